/*
 * Converts tickets between the stored TicketEntity, which keeps the numbers as one string, and the
 * Ticket model, which keeps them as a list of Integers. toTicketEntity joins the numbers with
 * single spaces and toTicket splits on single spaces, so a round trip keeps the numbers in order.
 */
package app.repository.mapper;

import com.sollevel.cache.entity.TicketEntity;
import com.sollevel.model.Ticket;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class TicketMapperKt {
    public static final Ticket toTicket(TicketEntity ticketEntity) {
        Ticket ticket;
        if (ticketEntity != null) {
            int id = ticketEntity.getId();
            int multiplier = ticketEntity.getMultiplier();
            // A stored ticket needs at least one number: an empty string splits into one empty
            // token, and parseInt throws on it.
            List<String> serialisedNumbersToList = StringsKt.split(ticketEntity.getNumbers(), new String[]{" "}, false, 0);
            ArrayList<Integer> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serialisedNumbersToList, 10));
            for (String str : serialisedNumbersToList) {
                numbers.add(Integer.valueOf(Integer.parseInt(str)));
            }
            ticket = new Ticket(id, multiplier, numbers, ticketEntity.getDraws(), ticketEntity.getAmount(), ticketEntity.getKinoBonus(), ticketEntity.getDate());
        } else {
            // A null entity gives a Ticket whose fields all take Ticket's own default values,
            // rather than throwing.
            ticket = new Ticket(0, 0, null, 0, 0, false, 0, 127, null);
        }
        return ticket;
    }

    public static final TicketEntity toTicketEntity(Ticket ticket) {
        Intrinsics.checkNotNullParameter(ticket, "$this$toTicketEntity");
        int id = ticket.getId();
        int multiplier = ticket.getPickCount();
        // Numbers are joined with single spaces and have no prefix, postfix or length limit, so
        // [4, 11, 60] is stored as "4 11 60".
        return new TicketEntity(id, multiplier, CollectionsKt.joinToString(ticket.getNumbers(), " ", "", "", -1, "...", null), ticket.getDraws(), ticket.getBet(), ticket.isMultiplied(), ticket.getDate());
    }

    public static final List<Ticket> toTicketList(List<TicketEntity> list) {
        Intrinsics.checkNotNullParameter(list, "$this$toTicketList");
        // The result has one Ticket per entity, in input order; null entries become default
        // Tickets through toTicket.
        List<Ticket> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TicketEntity ticketEntity : list) {
            arrayList.add(toTicket(ticketEntity));
        }
        return arrayList;
    }
}
