/*
 * Wraps the ticket dao for the rest of the app. Writes convert a Ticket to a TicketEntity and run
 * as suspending calls. Reads return LiveData that maps each dao emission through one of this
 * package's mapper classes. The winning-ticket and matching-number queries both read the full
 * ticket list and evaluate it in memory through TicketWinnings.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.repository.mapper.TicketMapperKt;

import com.sollevel.cache.dao.StatsDao;
import com.sollevel.model.Draw;
import com.sollevel.model.Ticket;
import com.sollevel.model.WinningTicket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TicketRepository {
    private final StatsDao ticketDao;

    public TicketRepository(StatsDao ticketDao) {
        Intrinsics.checkNotNullParameter(ticketDao, "ticketDao");
        this.ticketDao = ticketDao;
    }

    /**
     * Deletes every stored ticket.
     */
    public Object clearTickets(Continuation<? super Unit> continuation) {
        Object result = this.ticketDao.deleteTickets(continuation);
        // When the dao result is the same object as COROUTINE_SUSPENDED, it is returned unchanged;
        // otherwise the call completes with Unit.INSTANCE.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The ticket goes through toTicketEntity first. The result follows the same pattern as
     * clearTickets: a COROUTINE_SUSPENDED marker is passed back so the caller resumes later;
     * otherwise the call returns Unit.
     */
    public Object deleteTicket(Ticket ticket, Continuation<? super Unit> continuation) {
        Object result = this.ticketDao.deleteTicket(TicketMapperKt.toTicketEntity(ticket), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * toTicketEntity stores the ticket's numbers as one space-joined string, such as "4 11 60".
     */
    public Object insertTicket(Ticket ticket, Continuation<? super Unit> continuation) {
        Object result = this.ticketDao.insertTicket(TicketMapperKt.toTicketEntity(ticket), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the dao's LiveData as is, with no mapping.
     */
    public LiveData<Integer> observeTicketCount() {
        return this.ticketDao.getTicketCount();
    }

    public LiveData<List<WinningTicket>> observeTicketsForDraw(Draw draw) {
        Intrinsics.checkNotNullParameter(draw, "draw");
        // Each call creates a WinningTicketsMapper that holds this draw, so each call gets its own
        // LiveData. That LiveData recomputes the winners every time the ticket list emits.
        LiveData<List<WinningTicket>> data = Transformations.map(this.ticketDao.getTickets(), new WinningTicketsMapper(draw)::apply);
        // The message text is used only in the exception thrown if map returns null.
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(\n   …ngTickets(draw)\n        }");
        return data;
    }

    public LiveData<List<Ticket>> observeTickets() {
        LiveData<List<Ticket>> data = Transformations.map(this.ticketDao.getTickets(), TicketListMapper.INSTANCE::apply);
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(\n   … tickets.toTicketList() }");
        return data;
    }

    public LiveData<Ticket> observeTicket(int id) {
        // The entity is mapped through toTicket, so an emitted null becomes a default Ticket.
        LiveData<Ticket> data = Transformations.map(this.ticketDao.getTicket(id), TicketMapper.INSTANCE::apply);
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(\n   …ticketEntity.toTicket() }");
        return data;
    }

    public LiveData<Boolean> hasMatchingTicket(List<Integer> numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        // The numbers list is held by reference, not copied, so later changes by the caller affect
        // the results of later emissions.
        LiveData<Boolean> data = Transformations.map(this.ticketDao.getTickets(), new MatchingNumbersMapper(numbers)::apply);
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(\n   …umbers(numbers)\n        }");
        return data;
    }
}
