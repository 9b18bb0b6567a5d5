package com.sollevel.feature_ticket_list.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.repository.TicketRepository;

import com.sollevel.feature_ticket_list.usecase.TicketListQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies TicketListQuery to TicketListModule, which registers it with Kind.Single. The parameters
 * argument goes only to Intrinsics.checkNotNullParameter.
 */
final class TicketListSourceFactory extends Lambda<TicketListQuery>
        implements Function2<Scope, DefinitionParameters, TicketListQuery> {
    public static final TicketListSourceFactory INSTANCE = new TicketListSourceFactory();

    TicketListSourceFactory() {
        super(2);
    }

    @Override
    public final TicketListQuery invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both extra arguments to scope.e are null. The cast below throws ClassCastException if
        // the object found is not a TicketRepository.
        Object repository = scope.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null);
        return new TicketListQuery((TicketRepository) repository);
    }
}
