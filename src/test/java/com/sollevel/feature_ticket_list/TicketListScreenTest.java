/*
 * Robolectric tests of the ticket list tab. Tickets are inserted through TicketRepository before
 * MainActivity is launched and the tab is shown. The list then holds the tickets, one summary
 * total row and one ad row. The tests check the total, the scroll reaction to a new ticket, the
 * add button's slot limit with rewarded ads, and the ad view's lifecycle. The controller field is
 * set by showList and used by tapAdd and the lifecycle test.
 */
package com.sollevel.feature_ticket_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.robinhood.ticker.TickerView;
import com.sollevel.AppTestCase;
import com.sollevel.R;
import com.sollevel.activity.MainActivity;
import com.sollevel.model.Listable;
import com.sollevel.model.Ticket;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdItem;
import app.core.settings.Settings;
import app.lottery.TicketWinnings;
import app.repository.TicketRepository;

public class TicketListScreenTest extends AppTestCase {
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Clears RewardedAd's static test flag so that the next test starts with no loaded ad.
        RewardedAd.markLoadedForTest(false);
    }

    private static Ticket save(int id, int draws, int bet, boolean multiplied) throws InterruptedException {
        // Every ticket is pick 3 on the numbers id+1, id+2 and id+3, with the given draws played,
        // bet and multiplier flag.
        Ticket ticket = new Ticket(id, 3, Arrays.asList(id + 1, id + 2, id + 3), draws, bet, multiplied, 0L);
        call(continuation -> inject(TicketRepository.class).insertTicket(ticket, continuation));
        return ticket;
    }

    private RecyclerView showList() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        TicketListFragment fragment = (TicketListFragment) showTab(controller, R.id.ticketListFragment);
        settle();
        return fragment.getViewBinding().rvTickets;
    }

    private static List<Listable> items(RecyclerView list) {
        return ((TicketAdapter) list.getAdapter()).getCurrentList();
    }

    private void tapAdd() {
        controller.get().findViewById(R.id.addButton).performClick();
        settle();
    }

    @Test
    public void listShowsTheTicketsAndTheirTotal() throws InterruptedException {
        float total = 0;
        for (int i = 1; i <= 3; i++) {
            // Ticket i plays i draws at bet 2, and only ticket 2 is multiplied. The expected total
            // is summed with the same calcTicketCost the screen result is compared with.
            total += TicketWinnings.calcTicketCost(save(i, i, 2, i == 2));
        }
        RecyclerView list = showList();
        // Five items: three tickets, the summary at index 3 and the ad at index 4.
        waitUntil(() -> items(list).size() == 5 && list.getLayoutManager().findViewByPosition(3) != null);

        List<Listable> items = items(list);
        assertEquals(5, items.size());
        assertEquals(new SummaryItem(total), items.get(3));
        assertTrue(items.get(4) instanceof AdItem);
        View totalRow = list.getLayoutManager().findViewByPosition(3);
        // The ticker shows "$ " and the whole part of the total, because the int cast drops any
        // fraction.
        assertEquals("$ " + (int) total, ((TickerView) totalRow.findViewById(R.id.tickerTotal)).getText());
    }

    @Test
    public void emptyListHasNoTotalRow() {
        // With no tickets there is neither a summary row nor an ad row.
        assertTrue(items(showList()).isEmpty());
    }

    @Test
    public void oneMoreTicketScrollsToTheTop() throws InterruptedException {
        for (int i = 1; i <= 12; i++) {
            save(i, 1, 1, false);
        }
        RecyclerView list = showList();
        // Fourteen items: twelve tickets plus the summary and the ad.
        waitUntil(() -> items(list).size() == 14);
        list.scrollToPosition(items(list).size() - 1);
        settle();
        assertTrue(list.computeVerticalScrollOffset() > 0);

        // Saving id 5 again with other draws and bet does not move the scrolled list.
        save(5, 2, 2, false);
        settle();
        assertTrue(list.computeVerticalScrollOffset() > 0);

        // A ticket with the new id 0 raises the count to 15 and sends the list back to the top.
        save(0, 1, 1, false);
        waitUntil(() -> items(list).size() == 15);
        settle();
        assertEquals(0, list.computeVerticalScrollOffset());
    }

    @Test
    public void fullSlotsAskForARewardedAdThatAddsASlot() throws InterruptedException {
        for (int i = 1; i <= Settings.FREE_TICKET_SLOTS; i++) {
            save(i, 1, 1, false);
        }
        RecyclerView shown = showList();
        // All free slots are taken: FREE_TICKET_SLOTS tickets plus the summary and ad rows.
        waitUntil(() -> items(shown).size() == Settings.FREE_TICKET_SLOTS + 2);
        tapAdd();
        // With full slots and no loaded rewarded ad, tapping add only shows this toast.
        assertEquals("The ad is not ready yet", ShadowToast.getTextOfLatestToast());

        // Once an ad counts as loaded, a tap shows it and the reward grants one slot.
        RewardedAd.markLoadedForTest(true);
        tapAdd();
        Settings settings = inject(Settings.class);
        assertEquals(Settings.FREE_TICKET_SLOTS + 1, settings.getTicketSlots());

        // the shown ad was replaced by a new one, which can earn the next slot
        save(0, 1, 1, false);
        RecyclerView list = controller.get().findViewById(R.id.rvTickets);
        // The granted slot lets one more ticket in, so the list gains one row.
        waitUntil(() -> items(list).size() == Settings.FREE_TICKET_SLOTS + 3);
        tapAdd();
        // Tapping again earns a second extra slot.
        assertEquals(Settings.FREE_TICKET_SLOTS + 2, settings.getTicketSlots());
    }

    @Test
    public void adRowsFollowTheScreen() throws InterruptedException {
        save(1, 1, 1, false);
        RecyclerView list = showList();
        // One ticket, the summary and the ad give three items, with the ad at index 2.
        waitUntil(() -> items(list).size() == 3);
        AdView adView = ((AdItem) items(list).get(2)).getAdView();

        // Pausing and resuming the activity is passed on to the ad view.
        controller.pause();
        assertEquals(AdView.PAUSED, adView.getState());
        controller.resume();
        assertEquals(AdView.RESUMED, adView.getState());
        // Switching to another tab destroys the ad view.
        showTab(controller, R.id.statsFragment);
        assertEquals(AdView.DESTROYED, adView.getState());
    }
}
