/*
 * Creates an AutoClearedValue bound to the given fragment, for use as a delegated property.
 */
package com.sollevel.core.model;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class AutoClearedKt {
    public static final <T> AutoClearedValue<T> autoCleared(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$autoCleared");
        return new AutoClearedValue<T>(fragment);
    }
}
