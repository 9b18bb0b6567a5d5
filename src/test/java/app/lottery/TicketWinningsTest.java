/*
 * Checks the ticket pricing and matching helpers against a draw of 1 to 20 with multiplier 3, and
 * the random and manual ticket builders of PrizeCalculator.
 */
package app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import com.sollevel.AppTestCase;
import com.sollevel.model.Draw;
import com.sollevel.model.Ticket;
import com.sollevel.model.WinningTicket;

import lottery.keno.KenoGame;

public class TicketWinningsTest extends AppTestCase {
    private static final Draw DRAW = new Draw(7, "2026-12-16", "10:00", Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20), 3);

    @Test
    public void ticketCostIsBetTimesDrawsDoubledWhenMultiplied() {
        // Cost is bet 2 times draws 3, so 6, doubled to 12 when the ticket is multiplied.
        assertEquals(12f, TicketWinnings.calcTicketCost(new Ticket(0, 5, Arrays.asList(1, 2, 3, 4, 5), 3, 2, true, 0)), 0f);
        assertEquals(6f, TicketWinnings.calcTicketCost(new Ticket(0, 5, Arrays.asList(1, 2, 3, 4, 5), 3, 2, false, 0)), 0f);
    }

    @Test
    public void winningTicketsCarryLabelAndPrize() {
        Ticket multiplied = new Ticket(1, 5, Arrays.asList(1, 2, 3, 50, 60), 1, 2, true, 0);
        // This ticket matches only 1 of its five numbers and is left out of the winners.
        Ticket loser = new Ticket(2, 5, Arrays.asList(1, 50, 51, 52, 53), 1, 1, false, 0);
        Ticket plain = new Ticket(3, 5, Arrays.asList(1, 2, 3, 4, 5), 1, 1, false, 0);

        List<WinningTicket> winners = TicketWinnings.findWinningTickets(Arrays.asList(multiplied, loser, plain), DRAW);

        // Winners keep the order of the input tickets.
        assertEquals(2, winners.size());
        assertEquals(multiplied, winners.get(0).getTicket());
        assertEquals("3 / 5", winners.get(0).getName());
        assertEquals(Arrays.asList(1, 2, 3), winners.get(0).getMatchingNumbers());
        // payout 2 for 3 of 5, bet 2, draw multiplier 3
        assertEquals(12f, winners.get(0).getPriceTotal(), 0f);
        assertEquals("5 / 5", winners.get(1).getName());
        // 410 is the plain 5 of 5 payout at bet 1; no draw multiplier applies to an unmultiplied
        // ticket.
        assertEquals(410f, winners.get(1).getPriceTotal(), 0f);
    }

    @Test
    public void ticketWithNumbersIgnoresOrderButNotSize() {
        // A ticket matches only the same set of numbers: order is ignored, but a subset or one
        // different number does not match.
        List<Ticket> tickets = Arrays.asList(new Ticket(1, 3, Arrays.asList(1, 2, 3), 1, 1, false, 0));
        assertTrue(TicketWinnings.isTicketWithNumbers(tickets, Arrays.asList(3, 1, 2)));
        assertFalse(TicketWinnings.isTicketWithNumbers(tickets, Arrays.asList(1, 2)));
        assertFalse(TicketWinnings.isTicketWithNumbers(tickets, Arrays.asList(1, 2, 4)));
    }

    @Test
    public void generatedTicketUsesTheGameOptions() {
        KenoGame game = TicketWinnings.getCalculator();
        // Tickets are random, so twenty are checked.
        for (int i = 0; i < 20; i++) {
            Ticket ticket = PrizeCalculator.INSTANCE.generateTicket();
            // pickCount must equal the number of distinct numbers, so duplicates would fail here.
            assertEquals(ticket.getPickCount(), new HashSet<>(ticket.getNumbers()).size());
            assertTrue(ticket.getPickCount() >= 1 && ticket.getPickCount() <= 10);
            // The draws count is checked against getPickOptions and the bet against
            // getSpotOptions.
            assertTrue(game.getPickOptions().contains(ticket.getDraws()));
            assertTrue(game.getSpotOptions().contains(ticket.getBet()));
        }
    }

    @Test
    public void createdTicketPlaysOnceUnmultiplied() {
        Ticket ticket = PrizeCalculator.INSTANCE.createTicket(Arrays.asList(9, 4, 4));
        assertEquals(3, ticket.getPickCount());
        // Numbers come back sorted, and the duplicate 4 is kept and counted in pickCount.
        assertEquals(Arrays.asList(4, 4, 9), ticket.getNumbers());
        assertEquals(1, ticket.getDraws());
        assertEquals(1, ticket.getBet());
        assertFalse(ticket.isMultiplied());
    }

    @Test
    public void randomNumbersAreDistinctWithinOneToEighty() {
        // Twenty distinct values out of 80 checks both uniqueness and range; zero is the empty
        // edge case.
        List<Integer> numbers = PrizeCalculator.INSTANCE.generateRandomNumbers(20);
        assertEquals(20, new HashSet<>(numbers).size());
        for (int number : numbers) {
            assertTrue(number >= 1 && number <= 80);
        }
        assertTrue(PrizeCalculator.INSTANCE.generateRandomNumbers(0).isEmpty());
    }
}
