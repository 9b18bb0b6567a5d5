/*
 * Stateless map function for TicketRepository.observeTicket that forwards to
 * TicketMapperKt.toTicket, so a null entity becomes a default Ticket instead of failing.
 */
package app.repository;

import androidx.arch.core.util.Function;

import app.repository.mapper.TicketMapperKt;

import com.sollevel.cache.entity.TicketEntity;
import com.sollevel.model.Ticket;

final class TicketMapper implements Function<TicketEntity, Ticket> {
    public static final TicketMapper INSTANCE = new TicketMapper();

    TicketMapper() {
    }

    public final Ticket apply(TicketEntity ticketEntity) {
        return TicketMapperKt.toTicket(ticketEntity);
    }
}
