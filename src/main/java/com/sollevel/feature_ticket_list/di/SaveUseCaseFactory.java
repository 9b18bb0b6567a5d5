package com.sollevel.feature_ticket_list.di;

import app.repository.TicketRepository;

import com.sollevel.feature_ticket_list.usecase.TicketSaveUseCase;

import j.y.c.p;
import j.y.d.j_2;
import j.y.d.k_2;
import j.y.d.v;

/**
 * Supplies TicketSaveUseCase to TicketListModule, which registers it with d_2.Single. The
 * parameters argument goes only to j_2.c.
 */
final class SaveUseCaseFactory extends k_2<TicketSaveUseCase>
        implements p<m.a.c.m.a, m.a.c.j.a, TicketSaveUseCase> {
    public static final SaveUseCaseFactory INSTANCE = new SaveUseCaseFactory();

    SaveUseCaseFactory() {
        super(2);
    }

    @Override
    public final TicketSaveUseCase i(m.a.c.m.a scope, m.a.c.j.a parameters) {
        j_2.c(scope, "$receiver");
        j_2.c(parameters, "it");
        // Both extra arguments are null. The cast below throws ClassCastException if the object
        // found is not a TicketRepository.
        Object repository = scope.e(v.b(TicketRepository.class), null, null);
        return new TicketSaveUseCase((TicketRepository) repository);
    }
}
