/*
 * Exposes the ticket count from TicketRepository as LiveData, with no mapping.
 */
package com.sollevel.feature_ticket_list.usecase;

import androidx.lifecycle.LiveData;

import app.repository.TicketRepository;

import kotlin.jvm.internal.Intrinsics;

public final class TicketCountQuery {
    private final TicketRepository repository;

    public TicketCountQuery(TicketRepository ticketRepository) {
        // A null repository is rejected here, so getCount never dereferences null.
        Intrinsics.checkNotNullParameter(ticketRepository, "repository");
        this.repository = ticketRepository;
    }

    public final LiveData<Integer> getCount() {
        // Each call returns observeTicketCount()'s result directly, with no wrapping or caching.
        return this.repository.observeTicketCount();
    }
}
