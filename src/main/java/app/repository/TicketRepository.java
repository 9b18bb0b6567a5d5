package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.repository.mapper.TicketMapperKt;

import com.sollevel.cache.dao.StatsDao;
import com.sollevel.model.Draw;
import com.sollevel.model.Ticket;
import com.sollevel.model.WinningTicket;

import j.s;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j.y.d.j_2;

import java.util.List;

public final class TicketRepository {
    private final StatsDao ticketDao;

    public TicketRepository(StatsDao ticketDao) {
        j_2.c(ticketDao, "ticketDao");
        this.ticketDao = ticketDao;
    }

    /**
     * Deletes every stored ticket.
     */
    public Object clearTickets(Continuation<? super Unit> continuation) {
        Object result = this.ticketDao.deleteTickets(continuation);
        // When the dao result is the same object as j.v.i.b.c(), it is returned unchanged;
        // otherwise the call completes with s.a.
        if (result == j.v.i.b.c()) {
            return result;
        }
        return s.a;
    }

    public Object deleteTicket(Ticket ticket, Continuation<? super Unit> continuation) {
        Object result = this.ticketDao.deleteTicket(TicketMapperKt.toTicketEntity(ticket), continuation);
        if (result == j.v.i.b.c()) {
            return result;
        }
        return s.a;
    }

    public Object insertTicket(Ticket ticket, Continuation<? super Unit> continuation) {
        Object result = this.ticketDao.insertTicket(TicketMapperKt.toTicketEntity(ticket), continuation);
        if (result == j.v.i.b.c()) {
            return result;
        }
        return s.a;
    }

    public LiveData<Integer> observeTicketCount() {
        return this.ticketDao.getTicketCount();
    }

    /**
     * Each call creates a new mapped LiveData; every change to the ticket table reparses all
     * tickets and recomputes winnings for this draw.
     */
    public LiveData<List<WinningTicket>> observeTicketsForDraw(Draw draw) {
        j_2.c(draw, "draw");
        LiveData<List<WinningTicket>> data = Transformations.map(this.ticketDao.getTickets(), new WinningTicketsMapper(draw)::apply);
        j_2.b(data, "Transformations.map(\n   …ngTickets(draw)\n        }");
        return data;
    }

    public LiveData<List<Ticket>> observeTickets() {
        LiveData<List<Ticket>> data = Transformations.map(this.ticketDao.getTickets(), TicketListMapper.INSTANCE::apply);
        j_2.b(data, "Transformations.map(\n   … tickets.toTicketList() }");
        return data;
    }

    /**
     * If no row matches id, toTicket receives null and the observer gets a placeholder Ticket with
     * id 0 rather than null.
     */
    public LiveData<Ticket> observeTicket(int id) {
        LiveData<Ticket> data = Transformations.map(this.ticketDao.getTicket(id), TicketMapper.INSTANCE::apply);
        j_2.b(data, "Transformations.map(\n   …ticketEntity.toTicket() }");
        return data;
    }

    /**
     * Re-evaluated on every emission of the full ticket list, using the numbers list captured
     * here.
     */
    public LiveData<Boolean> hasMatchingTicket(List<Integer> numbers) {
        j_2.c(numbers, "numbers");
        LiveData<Boolean> data = Transformations.map(this.ticketDao.getTickets(), new MatchingNumbersMapper(numbers)::apply);
        j_2.b(data, "Transformations.map(\n   …umbers(numbers)\n        }");
        return data;
    }
}
