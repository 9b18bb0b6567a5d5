package com.sollevel.feature_ticket_list.di;

import app.repository.TicketRepository;

import com.sollevel.feature_ticket_list.usecase.TicketListQuery;

import j.y.c.p;
import j.y.d.j_2;
import j.y.d.k_2;
import j.y.d.v;

/**
 * Supplies TicketListQuery to TicketListModule, which registers it with d_2.Single. The parameters
 * argument goes only to j_2.c.
 */
final class TicketListSourceFactory extends k_2<TicketListQuery>
        implements p<m.a.c.m.a, m.a.c.j.a, TicketListQuery> {
    public static final TicketListSourceFactory INSTANCE = new TicketListSourceFactory();

    TicketListSourceFactory() {
        super(2);
    }

    @Override
    public final TicketListQuery i(m.a.c.m.a scope, m.a.c.j.a parameters) {
        j_2.c(scope, "$receiver");
        j_2.c(parameters, "it");
        // Both extra arguments to scope.e are null. The cast below throws ClassCastException if
        // the object found is not a TicketRepository.
        Object repository = scope.e(v.b(TicketRepository.class), null, null);
        return new TicketListQuery((TicketRepository) repository);
    }
}
