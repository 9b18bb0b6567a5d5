/*
 * Evaluates tickets against a draw using the ohkeno KenoGame held in a static field, which
 * PrizeCalculator also reads for its option lists. findWinningTickets first keeps the tickets that
 * the game's isWinner accepts. For each kept ticket it then collects the numbers shared with the
 * draw, a hits-over-picks label and a prize. Ticket cost goes through PrizeCalculator.calculate.
 */
package app.lottery;

import lottery.keno.KenoGame;
import app.keno.log.Logger;

import com.sollevel.model.Draw;
import com.sollevel.model.Ticket;
import com.sollevel.model.WinningTicket;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TicketWinnings
{
  /**
   * Looked up once when the class loads; every rule check and payout here goes through it.
   */
  private static final KenoGame calculator = KenoGame.Companion.findGame("ohkeno");
  
  public static final float calcTicketCost(Ticket ticket)
  {
    Intrinsics.checkNotNullParameter(ticket, "$this$calcTicketCost");
    return PrizeCalculator.INSTANCE.calculate(ticket.getBet(), ticket.getDraws(), ticket.isMultiplied());
  }
  
  private static final List<Integer> matchingNumbers(Ticket ticket, Draw draw)
  {
    // intersect builds a set, so repeated numbers count once, and the result follows the ticket's
    // order.
    return CollectionsKt.toList(CollectionsKt.intersect(ticket.getNumbers(), draw.getNumbers()));
  }
  
  private static final float prize(Ticket ticket, int hit, int drawMultiplier)
  {
    float payout = calculator.payout(ticket.getPickCount(), hit);
    // The draw multiplier applies only to multiplied tickets. For example, payout 5, bet 2 and
    // draw multiplier 3 give 30 when multiplied and 10 otherwise.
    return payout * ticket.getBet() * (ticket.isMultiplied() ? drawMultiplier : 1);
  }
  
  public static final List<WinningTicket> findWinningTickets(List<Ticket> tickets, Draw draw)
  {
    Intrinsics.checkNotNullParameter(tickets, "$this$findWinningTickets");
    Intrinsics.checkNotNullParameter(draw, "draw");
    List<Ticket> winning = new ArrayList();
    for (Iterator<Ticket> ticketIterator = tickets.iterator(); ticketIterator.hasNext();)
    {
      Ticket ticket = ticketIterator.next();
      if (isWinning(ticket, draw)) {
        winning.add(ticket);
      }
    }
    
    List<WinningTicket> results = new ArrayList(CollectionsKt.collectionSizeOrDefault(winning, 10));
    for (Ticket ticket : winning)
    {
      List<Integer> numbers = matchingNumbers(ticket, draw);
      
      // The label reads "4 / 6" for 4 matched numbers on a ticket with pick count 6, and that same
      // hit count feeds prize.
      results.add(new WinningTicket(ticket, numbers, numbers.size() + " / " + ticket.getPickCount(), prize(ticket, numbers.size(), draw.getMultiplier())));
    }
    return results;
  }
  
  public static final KenoGame getCalculator()
  {
    return calculator;
  }
  
  public static final boolean isTicketWithNumbers(List<Ticket> tickets, List<Integer> numbers)
  {
    Intrinsics.checkNotNullParameter(tickets, "$this$isTicketWithNumbers");
    Intrinsics.checkNotNullParameter(numbers, "numbers");
    Iterator<Ticket> ticketIterator = tickets.iterator();
    while (ticketIterator.hasNext())
    {
      Ticket ticket = ticketIterator.next();
      Logger.log("compare " + ticket.getNumbers() + " with " + numbers);
      // Order is ignored: [3, 7] matches [7, 3] but not [3, 7, 9]. The first match returns at
      // once, so later tickets are not compared or logged.
      if ((ticket.getNumbers().size() == numbers.size()) && (ticket.getNumbers().containsAll(numbers)))
      {
        Logger.log("true");
        return true;
      }
    }
    Logger.log("false");
    
    return false;
  }
  
  private static final boolean isWinning(Ticket ticket, Draw draw)
  {
    return calculator.isWinner(ticket.getPickCount(), ticket.getNumbers(), draw.getNumbers());
  }
}
