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
   * One shared "ohkeno" KenoGame decides winners and payouts; PrizeCalculator reaches it through
   * getCalculator.
   */
  private static final KenoGame calculator = KenoGame.Companion.findGame("ohkeno");
  
  public static final float calcTicketCost(Ticket $receiver)
  {
    Intrinsics.checkNotNullParameter($receiver, "$this$calcTicketCost");
    return PrizeCalculator.INSTANCE.calculate($receiver.getBet(), $receiver.getDraws(), $receiver.isMultiplied());
  }
  
  private static final List<Integer> matchingNumbers(Ticket $receiver, Draw draw)
  {
    return CollectionsKt.toList(CollectionsKt.intersect(($receiver.getNumbers()), draw.getNumbers()));
  }
  
  /**
   * Payout scales with the bet, and with the draw multiplier only on multiplied tickets. Example:
   * payout 2.0, bet 3, multiplier 4 gives 24.0 if multiplied, otherwise 6.0.
   */
  private static final float prize(Ticket $receiver, int hit, int drawMultiplier)
  {
    float payout = calculator.payout($receiver.getPickCount(), hit);
    return payout * $receiver.getBet() * ($receiver.isMultiplied() ? drawMultiplier : 1);
  }
  
  /**
   * First keeps the tickets isWinner accepts, then builds one WinningTicket per winner. Empty
   * input gives an empty list.
   */
  public static final List<WinningTicket> findWinningTickets(List<Ticket> $receiver, Draw draw)
  {
    Intrinsics.checkNotNullParameter($receiver, "$this$findWinningTickets");
    Intrinsics.checkNotNullParameter(draw, "draw");
    List<Ticket> winning = new ArrayList();
    for (Iterator<Ticket> ticketIterator = $receiver.iterator(); ticketIterator.hasNext();)
    {
      Ticket it = ticketIterator.next();
      if (isWinning(it, draw)) {
        winning.add(it);
      }
    }
    
    List<WinningTicket> results = new ArrayList(CollectionsKt.collectionSizeOrDefault(winning, 10));
    for (Ticket it : winning)
    {
      List<Integer> numbers = matchingNumbers(it, draw);
      
      // The label reads hits over picks, for example "3 / 5" for three matched numbers on a
      // five-number ticket.
      results.add(new WinningTicket(it, numbers, numbers.size() + " / " + it.getPickCount(), prize(it, numbers.size(), draw.getMultiplier())));
    }
    return results;
  }
  
  public static final KenoGame getCalculator()
  {
    return calculator;
  }
  
  /**
   * Order is ignored because sizes are compared and then containsAll is applied. With duplicates,
   * [1, 1, 2] matches [1, 2, 2].
   */
  public static final boolean isTicketWithNumbers(List<Ticket> $receiver, List<Integer> numbers)
  {
    Intrinsics.checkNotNullParameter($receiver, "$this$isTicketWithNumbers");
    Intrinsics.checkNotNullParameter(numbers, "numbers");
    Iterator<Ticket> ticketIterator = $receiver.iterator();
    while (ticketIterator.hasNext())
    {
      Ticket ticket = ticketIterator.next();
      Logger.log("compare " + ticket.getNumbers() + " with " + numbers);
      if ((ticket.getNumbers().size() == numbers.size()) && (ticket.getNumbers().containsAll(numbers)))
      {
        Logger.log("true");
        return true;
      }
    }
    Logger.log("false");
    
    return false;
  }
  
  private static final boolean isWinning(Ticket $receiver, Draw draw)
  {
    return calculator.isWinner($receiver.getPickCount(), $receiver.getNumbers(), draw.getNumbers());
  }
}
