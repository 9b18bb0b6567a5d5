package com.sollevel.feature_ticket_list;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Gets the owner's TicketListViewModel from the container when the lazy value is first read.
 */
final class TicketListViewModelProvider extends Lambda<TicketListViewModel> implements Function0<TicketListViewModel> {
    private final LifecycleOwner owner;
    private final Qualifier qualifier;
    private final Function0<DefinitionParameters> parameters;

    TicketListViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public TicketListViewModel invoke() {
        return (TicketListViewModel) LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(TicketListViewModel.class), qualifier, parameters);
    }
}
