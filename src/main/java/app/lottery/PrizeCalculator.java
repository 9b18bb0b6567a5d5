/*
 * Builds keno tickets and prices them. generateTicket fills a ticket with random values: a count
 * of 1 to 10, a pick and a spot taken from the option lists of the game held by TicketWinnings,
 * that many numbers from generateRandomNumbers, and a random multiply flag. createTicket wraps
 * numbers that were already chosen, and calculate gives the cost that
 * TicketWinnings.calcTicketCost relies on.
 */
package app.lottery;

import app.keno.core.DateUtils;
import lottery.keno.KenoGame;

import com.sollevel.model.Ticket;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class PrizeCalculator
{
  public static final PrizeCalculator INSTANCE = new PrizeCalculator();
  
  public final float calculate(int bet, int draws, boolean multiplied)
  {
    // When multiplied, the multiplier is the ohkeno game's maximum selection count. For example,
    // bet 2 over 3 draws with a maximum of M gives 6·M, and unmultiplied it gives 6.
    int multiplier = multiplied ? KenoGame.Companion.findGame("ohkeno").getMaxSelections() : 1;
    return bet * draws * multiplier;
  }
  
  public final Ticket generateTicket()
  {
    List<Integer> pickOptions = TicketWinnings.getCalculator().getPickOptions();
    
    List<Integer> spotOptions = TicketWinnings.getCalculator().getSpotOptions();
    
    // count is between 1 and 10 inclusive and sets how many distinct numbers the ticket gets.
    int count = RangesKt.random(new IntRange(1, 10), kotlin.random.Random.Default);
    int pick = CollectionsKt.random(pickOptions, kotlin.random.Random.Default);
    int spot = CollectionsKt.random(spotOptions, kotlin.random.Random.Default);
    List<Integer> numbers = generateRandomNumbers(count);
    boolean multiply = new Random().nextBoolean();
    long time = DateUtils.now().getTime();
    return new Ticket(0, count, CollectionsKt.sorted(numbers), pick, spot, multiply, time);
  }
  
  public final Ticket createTicket(List<Integer> numbers)
  {
    Intrinsics.checkNotNullParameter(numbers, "numbers");
    // pick is the list size, so three chosen numbers give 3 as the second Ticket argument; the
    // next two arguments are fixed at 1 and multiplication is off.
    int pick = numbers.size();
    
    long time = DateUtils.now().getTime();
    return new Ticket(0, pick, CollectionsKt.sorted(numbers), 1, 1, false, time);
  }
  
  // Picks the given amount of distinct numbers between 1 and 80
  public final List<Integer> generateRandomNumbers(int amount)
  {
    List<Integer> randomNumbers = new ArrayList();
    // An amount of zero or less skips the loop and returns an empty list.
    if (1 <= amount)
    {
      int count = 1;
      while (true)
      {
        int number = RangesKt.random(new IntRange(1, 80), kotlin.random.Random.Default);
        if (!randomNumbers.contains(Integer.valueOf(number)))
        {
          randomNumbers.add(Integer.valueOf(number));
          // The check follows the add, so the loop stops once the list holds amount numbers. With
          // amount 2 it adds one number, count becomes 2, and it breaks after the next new number;
          // a redrawn duplicate leaves count unchanged.
          if (count == amount) {
            break;
          }
          count += 1;
        }
      }
    }
    return CollectionsKt.sorted(randomNumbers);
  }
  
  private PrizeCalculator() {}
}
