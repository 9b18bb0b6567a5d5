package com.sollevel.feature_add_ticket.usecase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.repository.TicketRepository;

import com.sollevel.model.Ticket;

/**
 * The saved ticket with this id, or null when there is none.
 */
public final class GetTicketUseCase {
    private final TicketRepository repository;

    public GetTicketUseCase(TicketRepository repository) {
        this.repository = repository;
    }

    // The repository gives a placeholder with id 0 for a missing row.
    public LiveData<Ticket> execute(int id) {
        return Transformations.map(repository.observeTicket(id), ticket -> ticket.getId() == 0 ? null : ticket);
    }
}
