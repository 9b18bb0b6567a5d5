package com.sollevel.core.model;

import androidx.fragment.app.Fragment;

import j.y.d.j_2;

public final class AutoClearedKt {
    /**
     * Each call builds a separate holder tied to this fragment. Nothing is shared between
     * properties.
     */
    public static final <T> AutoClearedValue<T> autoCleared(Fragment fragment) {
        j_2.c(fragment, "$this$autoCleared");
        return new AutoClearedValue<T>(fragment);
    }
}
