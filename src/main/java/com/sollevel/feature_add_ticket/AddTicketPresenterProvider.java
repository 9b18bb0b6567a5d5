/*
 * A ContainerProvider fixed to the Presenter type: the owner, qualifier and parameter supplier
 * given here go straight to the superclass, with Presenter.class as the requested type.
 */
package com.sollevel.feature_add_ticket;

import android.content.ComponentCallbacks;

import app.common.presenter.Presenter;
import app.di.ContainerProvider;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * The lazy Presenter of a add-ticket sheet.
 */
final class AddTicketPresenterProvider extends ContainerProvider<Presenter> {
    AddTicketPresenterProvider(ComponentCallbacks owner, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(owner, Presenter.class, qualifier, parameters);
    }
}
