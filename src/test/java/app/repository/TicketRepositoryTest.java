/*
 * Runs TicketRepository from the Koin container, checking saving, reading back, replacing,
 * deleting and clearing tickets, and finding winners and matching numbers among them.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.sollevel.AppTestCase;
import com.sollevel.model.Draw;
import com.sollevel.model.Ticket;
import com.sollevel.model.WinningTicket;

public class TicketRepositoryTest extends AppTestCase {
    private TicketRepository repository;

    @Before
    public void setUp() {
        repository = inject(TicketRepository.class);
    }

    /**
     * insertTicket suspends, so it runs to completion through call before the next step reads.
     */
    private void save(Ticket ticket) throws InterruptedException {
        call(continuation -> repository.insertTicket(ticket, continuation));
    }

    @Test
    public void savedTicketsComeBackAndCanBeDeletedAndCleared() throws InterruptedException {
        save(new Ticket(0, 3, Arrays.asList(4, 8, 15), 2, 5, true, 1000L));
        save(new Ticket(0, 2, Arrays.asList(16, 23), 1, 1, false, 2000L));

        List<Ticket> tickets = await(repository.observeTickets());
        assertEquals(2, tickets.size());
        // The ticket saved first is second in the list returned.
        Ticket first = tickets.get(1);
        // The id 0 passed in is replaced by an assigned one, and every other field comes back as
        // saved.
        assertEquals(new Ticket(first.getId(), 3, Arrays.asList(4, 8, 15), 2, 5, true, 1000L), first);
        assertEquals(first, await(repository.observeTicket(first.getId())));
        assertEquals(Integer.valueOf(2), await(repository.observeTicketCount()));

        call(continuation -> repository.deleteTicket(first, continuation));
        assertEquals(Integer.valueOf(1), await(repository.observeTicketCount()));
        // an id with no row gives the placeholder ticket
        assertEquals(0, await(repository.observeTicket(first.getId())).getId());

        call(continuation -> repository.clearTickets(continuation));
        assertTrue(await(repository.observeTickets()).isEmpty());
    }

    @Test
    public void savingAnExistingIdReplacesTheTicket() throws InterruptedException {
        save(new Ticket(0, 2, Arrays.asList(16, 23), 1, 1, false, 2000L));
        Ticket saved = await(repository.observeTickets()).get(0);
        // Reusing the stored id makes this save a replacement: the numbers change and the count
        // stays 1.
        save(new Ticket(saved.getId(), 2, Arrays.asList(16, 24), 3, 1, false, 2000L));
        assertEquals(Arrays.asList(16, 24), await(repository.observeTicket(saved.getId())).getNumbers());
        assertEquals(Integer.valueOf(1), await(repository.observeTicketCount()));
    }

    @Test
    public void winningTicketsAndMatchingNumbersFollowTheStoredTickets() throws InterruptedException {
        save(new Ticket(0, 2, Arrays.asList(1, 2), 1, 3, false, 0L));
        save(new Ticket(0, 2, Arrays.asList(70, 71), 1, 1, false, 0L));
        Draw draw = new Draw(9, "Dec 16, 2026", "10:00", Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20), 2);

        // Only the ticket holding 1 and 2 hits the draw's numbers.
        List<WinningTicket> winners = await(repository.observeTicketsForDraw(draw));
        assertEquals(1, winners.size());
        assertEquals(Arrays.asList(1, 2), winners.get(0).getTicket().getNumbers());
        assertEquals("2 / 2", winners.get(0).getName());
        // 33 is a 2 of 2 payout of 11 times bet 3; the draw multiplier 2 is not used since the
        // ticket is not multiplied.
        assertEquals(33f, winners.get(0).getPriceTotal(), 0f);

        // Matching ignores order but needs the full set: 71, 70 finds the second ticket, while 70
        // alone finds none.
        assertTrue(await(repository.hasMatchingTicket(Arrays.asList(71, 70))));
        assertFalse(await(repository.hasMatchingTicket(Arrays.asList(70))));
    }
}
