package com.sollevel.feature_ticket_list.usecase;

import app.repository.TicketRepository;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TicketSyncUseCase {
    private final TicketRepository repository;

    public TicketSyncUseCase(TicketRepository ticketRepository) {
        Intrinsics.checkNotNullParameter(ticketRepository, "repository");
        this.repository = ticketRepository;
    }

    /**
     * Clears every stored ticket through clearTickets and fetches nothing. A result equal to
     * COROUTINE_SUSPENDED passes through unchanged, and any other result becomes Unit.INSTANCE.
     */
    public final Object sync(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object clearTickets = this.repository.clearTickets(continuation);
        return clearTickets == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? clearTickets : Unit.INSTANCE;
    }
}
