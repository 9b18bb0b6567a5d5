package com.sollevel.feature_add_ticket;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Gets the owner's AddTicketViewModel from the container when the lazy value is first read.
 */
final class AddTicketViewModelProvider extends Lambda<AddTicketViewModel> implements Function0<AddTicketViewModel> {
    private final LifecycleOwner owner;
    private final Qualifier qualifier;
    private final Function0<DefinitionParameters> parameters;

    AddTicketViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public AddTicketViewModel invoke() {
        return (AddTicketViewModel) LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(AddTicketViewModel.class), qualifier, parameters);
    }
}
