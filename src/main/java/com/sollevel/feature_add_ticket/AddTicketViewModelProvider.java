/*
 * A ViewModelFromContainer fixed to AddTicketViewModel: the lifecycle owner, qualifier and
 * parameter supplier go straight to the superclass, with AddTicketViewModel.class as the requested
 * type.
 */
package com.sollevel.feature_add_ticket;

import androidx.lifecycle.LifecycleOwner;

import app.di.ViewModelFromContainer;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * The lazy AddTicketViewModel of a add-ticket sheet.
 */
final class AddTicketViewModelProvider extends ViewModelFromContainer<AddTicketViewModel> {
    AddTicketViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(owner, AddTicketViewModel.class, qualifier, parameters);
    }
}
