package com.sollevel.feature_ticket_list.di;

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
        implements p<m.a.c.m.a, m.a.c.j.a, TicketSyncUseCase> {
    public static final SyncUseCaseFactory INSTANCE = new SyncUseCaseFactory();

    SyncUseCaseFactory() {
        super(2);
    }

    @Override
    public final TicketSyncUseCase i(m.a.c.m.a scope, m.a.c.j.a parameters) {
        j_2.c(scope, "$receiver");
        j_2.c(parameters, "it");
        // Both extra arguments are null. The cast below throws ClassCastException if the object
        // found is not a TicketRepository.
        Object repository = scope.e(v.b(TicketRepository.class), null, null);
        return new TicketSyncUseCase((TicketRepository) repository);
    }
}
