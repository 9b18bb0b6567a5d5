/*
 * Holds a fragment property's value and drops it when the fragment's lifecycle reaches ON_DESTROY.
 * The constructor registers the lifecycle observer. setValue stores a non-null value, and getValue
 * returns it. getValue throws while nothing is stored, which covers both before the first set and
 * after destroy.
 */
package com.sollevel.core.model;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class AutoClearedValue<T> implements ReadWriteProperty<Fragment, T> {

    public AutoClearedValue(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // The observer goes on the fragment's own lifecycle rather than its view lifecycle, so
        // clearing follows fragment destruction.
        fragment.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                value = null;
            }
        });
    }

    private T value;
    private final Fragment fragment;

    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Read once into a local so the null check and the return use the same reference.
        var valueTemp = value;
        if (valueTemp != null) {
            return valueTemp;
        } else {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        }
    }

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
