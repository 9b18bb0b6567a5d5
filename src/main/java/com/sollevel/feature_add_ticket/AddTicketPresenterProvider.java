package com.sollevel.feature_add_ticket;

import android.content.ComponentCallbacks;

import app.common.presenter.Presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Gets the Presenter from the container with the given parameters, when the lazy value is first
 * read.
 */
final class AddTicketPresenterProvider extends Lambda<Presenter> implements Function0<Presenter> {
    private final ComponentCallbacks owner;
    private final Qualifier qualifier;
    private final Function0<DefinitionParameters> parameters;

    AddTicketPresenterProvider(ComponentCallbacks owner, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Presenter invoke() {
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(Presenter.class), qualifier, parameters);
    }
}
