package com.sollevel.feature_ticket_list;

import android.content.ComponentCallbacks;

import app.ads.AdController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Gets the AdController from the container with the given parameters, when the lazy value is
 * first read.
 */
final class AdControllerProvider extends Lambda<AdController> implements Function0<AdController> {
    private final ComponentCallbacks owner;
    private final Qualifier qualifier;
    private final Function0<DefinitionParameters> parameters;

    AdControllerProvider(ComponentCallbacks owner, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public AdController invoke() {
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(AdController.class), qualifier, parameters);
    }
}
