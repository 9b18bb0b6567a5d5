package com.sollevel.feature_ticket_list.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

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
        implements p<Scope, DefinitionParameters, TicketSaveUseCase> {
    public static final SaveUseCaseFactory INSTANCE = new SaveUseCaseFactory();

    SaveUseCaseFactory() {
        super(2);
    }

    @Override
    public final TicketSaveUseCase i(Scope scope, DefinitionParameters parameters) {
        j_2.c(scope, "$receiver");
        j_2.c(parameters, "it");
        // Both extra arguments are null. The cast below throws ClassCastException if the object
        // found is not a TicketRepository.
        Object repository = scope.get(v.b(TicketRepository.class), null, null);
        return new TicketSaveUseCase((TicketRepository) repository);
    }
}
