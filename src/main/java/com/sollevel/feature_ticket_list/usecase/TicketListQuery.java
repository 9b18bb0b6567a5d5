package com.sollevel.feature_ticket_list.usecase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.x;

import app.repository.TicketRepository;

import j.y.d.j_2;

import java.util.List;

import com.sollevel.model.Listable;

public final class TicketListQuery {
    private final TicketRepository repository;

    public TicketListQuery(TicketRepository ticketRepository) {
        j_2.c(ticketRepository, "repository");
        this.repository = ticketRepository;
    }

    /**
     * Each call passes observeTickets() and SummaryMapper to x.b. SummaryMapper turns every list
     * into the tickets plus one trailing summary item, or into j_2.g() when the list is null or
     * empty.
     */
    public final LiveData<List<Listable>> getTickets() {
        LiveData<List<Listable>> tickets = x.b(this.repository.observeTickets(), SummaryMapper.INSTANCE);
        j_2.b(tickets, "Transformations.switchMa…Data(finalList)\n        }");
        return tickets;
    }
}
