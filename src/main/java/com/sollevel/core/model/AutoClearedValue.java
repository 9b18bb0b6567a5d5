package com.sollevel.core.model;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.f_2;
import androidx.lifecycle.t;

import j.c0.g_2;
import j.y.d.j_2;

/**
 * Holds one value per fragment and drops it when the fragment reaches ON_DESTROY. Reading it
 * before the first set or after that point throws instead of returning null.
 */
public final class AutoClearedValue<T> implements j.z.c<Fragment, T> {

    public AutoClearedValue(Fragment fragment) {
        j_2.c(fragment, "fragment");
        this.fragment = fragment;
        // The observer is registered once, in the constructor, so each holder clears only for the
        // fragment it was built with.
        fragment.a().a(new androidx.lifecycle.j_2() {
            @t(f_2.a.ON_DESTROY)
            public final void onDestroy() {
                value = null;
            }
        });
    }

    private T value;
    private final Fragment fragment;

    @Override
    public T b(Fragment thisRef, g_2<?> property) {
        j_2.c(thisRef, "thisRef");
        j_2.c(property, "property");
        var valueTemp = value;
        if (valueTemp != null) {
            return valueTemp;
        } else {
            // A null value is rejected here, whether it was never set or was cleared on destroy.
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        }
    }

    @Override
    public void a(Fragment thisRef, g_2<?> property, T value) {
        j_2.c(thisRef, "thisRef");
        j_2.c(property, "property");
        j_2.c(value, "value");
        this.value = value;
    }
}
