/*
 * Fixes ViewModelFromContainer to TicketListViewModel, passing the owner, qualifier and parameter
 * supplier through unchanged, so the ticket list can get its view model without naming the class
 * token.
 */
package com.sollevel.feature_ticket_list;

import androidx.lifecycle.LifecycleOwner;

import app.di.ViewModelFromContainer;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * The lazy TicketListViewModel of a ticket list.
 */
final class TicketListViewModelProvider extends ViewModelFromContainer<TicketListViewModel> {
    TicketListViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(owner, TicketListViewModel.class, qualifier, parameters);
    }
}
