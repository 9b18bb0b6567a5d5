/*
 * Turns each emitted entity list into the winning tickets for one captured Draw.
 * TicketRepository.observeTicketsForDraw builds one per call. Entities are converted to tickets
 * before TicketWinnings.findWinningTickets runs.
 */
package app.repository;

import androidx.arch.core.util.Function;

import app.lottery.TicketWinnings;
import app.repository.mapper.TicketMapperKt;

import com.sollevel.cache.entity.TicketEntity;
import com.sollevel.model.Draw;
import com.sollevel.model.WinningTicket;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class WinningTicketsMapper implements Function<List<TicketEntity>, List<WinningTicket>> {
    final Draw draw;

    WinningTicketsMapper(Draw draw) {
        this.draw = draw;
    }

    public final List<WinningTicket> apply(List<TicketEntity> data) {
        Intrinsics.checkNotNullExpressionValue(data, "data");
        return TicketWinnings.findWinningTickets(TicketMapperKt.toTicketList(data), this.draw);
    }
}
