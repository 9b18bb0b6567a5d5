package com.sollevel.feature_ticket_list.usecase;

import app.repository.TicketRepository;

import j.s;
import j.y.d.j_2;

public final class TicketSyncUseCase {
    private final TicketRepository repository;

    public TicketSyncUseCase(TicketRepository ticketRepository) {
        j_2.c(ticketRepository, "repository");
        this.repository = ticketRepository;
    }

    /**
     * Clears every stored ticket through clearTickets and fetches nothing. A result equal to j.v.i.b.c() passes
     * through unchanged, and any other result becomes s.a.
     */
    public final Object sync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object clearTickets = this.repository.clearTickets(continuation);
        return clearTickets == j.v.i.b.c() ? clearTickets : s.a;
    }
}
