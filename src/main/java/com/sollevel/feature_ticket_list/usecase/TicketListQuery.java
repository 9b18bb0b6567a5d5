package com.sollevel.feature_ticket_list.usecase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.repository.TicketRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.sollevel.model.Listable;

public final class TicketListQuery {
    private final TicketRepository repository;

    public TicketListQuery(TicketRepository ticketRepository) {
        Intrinsics.checkNotNullParameter(ticketRepository, "repository");
        this.repository = ticketRepository;
    }

    /**
     * Each call passes observeTickets() and SummaryMapper to Transformations.switchMap.
     * SummaryMapper turns every list into the tickets plus one trailing summary item, or into an
     * empty list when the list is null or empty.
     */
    public final LiveData<List<Listable>> getTickets() {
        LiveData<List<Listable>> tickets = Transformations.switchMap(this.repository.observeTickets(), SummaryMapper.INSTANCE::apply);
        Intrinsics.checkNotNullExpressionValue(tickets, "Transformations.switchMa…Data(finalList)\n        }");
        return tickets;
    }
}
