/*
 * Fixes ContainerProvider to AdController, passing the owner, qualifier and parameter supplier
 * through unchanged, so the ticket list can get its ad controller without naming the class token.
 */
package com.sollevel.feature_ticket_list;

import android.content.ComponentCallbacks;

import app.ads.AdController;
import app.di.ContainerProvider;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * The lazy AdController of a ticket list.
 */
final class AdControllerProvider extends ContainerProvider<AdController> {
    AdControllerProvider(ComponentCallbacks owner, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(owner, AdController.class, qualifier, parameters);
    }
}
