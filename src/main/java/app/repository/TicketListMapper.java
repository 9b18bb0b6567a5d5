/*
 * Stateless map function that converts the dao's ticket entity list into Ticket models;
 * TicketRepository.observeTickets reuses the single INSTANCE.
 */
package app.repository;

import androidx.arch.core.util.Function;

import app.repository.mapper.TicketMapperKt;

import com.sollevel.cache.entity.TicketEntity;
import com.sollevel.model.Ticket;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class TicketListMapper implements Function<List<TicketEntity>, List<Ticket>> {
    public static final TicketListMapper INSTANCE = new TicketListMapper();

    TicketListMapper() {
    }

    public final List<Ticket> apply(List<TicketEntity> tickets) {
        // A null list throws here instead of mapping to an empty list.
        Intrinsics.checkNotNullExpressionValue(tickets, "tickets");
        return TicketMapperKt.toTicketList(tickets);
    }
}
