package com.sollevel.feature_ticket_list.usecase;

import app.repository.TicketRepository;

import com.sollevel.model.Ticket;

import j.s;
import j.y.d.j_2;

public final class TicketSaveUseCase {
    private final TicketRepository repository;

    public TicketSaveUseCase(TicketRepository ticketRepository) {
        j_2.c(ticketRepository, "repository");
        this.repository = ticketRepository;
    }

    /**
     * This delegates to insertTicket. A result equal to j.v.i.b.c() is returned as is, and any
     * other value is replaced by s.a.
     */
    public final Object save(Ticket ticket, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object insertTicket = this.repository.insertTicket(ticket, continuation);
        return insertTicket == j.v.i.b.c() ? insertTicket : s.a;
    }
}
