package com.sollevel.feature_ticket_list.usecase;

import app.repository.TicketRepository;

import com.sollevel.model.Ticket;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TicketSaveUseCase {
    private final TicketRepository repository;

    public TicketSaveUseCase(TicketRepository ticketRepository) {
        Intrinsics.checkNotNullParameter(ticketRepository, "repository");
        this.repository = ticketRepository;
    }

    /**
     * This delegates to insertTicket. A result equal to COROUTINE_SUSPENDED is returned as is, and
     * any other value is replaced by Unit.INSTANCE.
     */
    public final Object save(Ticket ticket, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object insertTicket = this.repository.insertTicket(ticket, continuation);
        return insertTicket == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? insertTicket : Unit.INSTANCE;
    }
}
