package com.sollevel.feature_ticket_list.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.repository.TicketRepository;

import com.sollevel.feature_ticket_list.usecase.TicketSyncUseCase;

import j.y.c.p;
import j.y.d.j_2;
import j.y.d.k_2;
import j.y.d.v;

/**
 * Supplies TicketSyncUseCase to TicketListModule, which registers it with d_2.Single. The
 * parameters argument goes only to j_2.c.
 */
final class SyncUseCaseFactory extends k_2<TicketSyncUseCase>
        implements p<Scope, DefinitionParameters, TicketSyncUseCase> {
    public static final SyncUseCaseFactory INSTANCE = new SyncUseCaseFactory();

    SyncUseCaseFactory() {
        super(2);
    }

    @Override
    public final TicketSyncUseCase i(Scope scope, DefinitionParameters parameters) {
        j_2.c(scope, "$receiver");
        j_2.c(parameters, "it");
        // Both extra arguments are null. The cast below throws ClassCastException if the object
        // found is not a TicketRepository.
        Object repository = scope.get(v.b(TicketRepository.class), null, null);
        return new TicketSyncUseCase((TicketRepository) repository);
    }
}
