/*
 * A zero-argument function that reads the fragment's arguments on each call, so they can be
 * fetched lazily after the fragment is created.
 */
package com.sollevel.feature_add_ticket;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The fragment's navigation arguments.
 */
final class AddTicketArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    private final Fragment fragment;

    AddTicketArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        // Missing arguments fail loudly here rather than returning null.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
