/*
 * Robolectric tests of the draw details screen. Before each test a local server serves draws and
 * the cache is refreshed from it, so the screen reads its data from the cache. Tickets are stored
 * through TicketRepository, then MainActivity is launched and navigated to the details fragment
 * for a draw id. Each draw is a ViewPager2 page, found by the tag "f" plus the draw id. Assertions
 * read the page adapter's current list and the laid-out row views. The fields server, newest and
 * controller are shared by the helpers, and openDraw must run before page or rows can find
 * anything.
 */
package com.sollevel.feature_draw_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sollevel.AppTestCase;
import com.sollevel.R;
import com.sollevel.activity.MainActivity;
import com.sollevel.model.Listable;
import com.sollevel.model.Ticket;
import com.sollevel.model.WinningTicket;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.repository.CacheRepository;
import app.repository.TicketRepository;
import drawsserver.DrawsServer;

public class DrawDetailsScreenTest extends AppTestCase {
    private DrawsServer server;
    private DrawsServer.Draw newest;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // serveDraws comes from AppTestCase. The extra draw() call adds one more draw, and newest
        // keeps it as the latest draw in the feed.
        server = serveDraws(2);
        newest = server.draw();
        // The cache must hold the served draws before any screen opens, or openDraw would find no
        // data for newest.id.
        call(continuation -> inject(CacheRepository.class).refresh(continuation));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void save(List<Integer> numbers, boolean multiplied) throws InterruptedException {
        // Arguments are id, pick count, numbers, draws played, bet and the multiplier flag, so a
        // list of three numbers plays pick 3 for one draw at a bet of 2.
        Ticket ticket = new Ticket(0, numbers.size(), numbers, 1, 2, multiplied, 0L);
        call(continuation -> inject(TicketRepository.class).insertTicket(ticket, continuation));
    }

    private DrawDetailsFragment openDraw(int drawId) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the start destination finish loading so that shownFragment returns a fragment with
        // a NavController.
        settle();
        Bundle arguments = new Bundle();
        arguments.putInt("drawId", drawId);
        NavHostFragment.findNavController(shownFragment(controller.get())).navigate(R.id.action_drawList_to_drawDetails, arguments);
        // navigate returns before the new fragment is shown, so the test waits for the details
        // fragment to become the shown one.
        waitUntil(() -> shownFragment(controller.get()) instanceof DrawDetailsFragment);
        DrawDetailsFragment details = (DrawDetailsFragment) shownFragment(controller.get());
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so this
        // wait ends once the page for drawId exists.
        waitUntil(() -> details.getChildFragmentManager().findFragmentByTag("f" + drawId) != null);
        settle();
        return details;
    }

    private static View page(DrawDetailsFragment details, int drawId) {
        // Returns null if no page carries that tag, so callers open the draw first with openDraw.
        Fragment page = details.getChildFragmentManager().findFragmentByTag("f" + drawId);
        return page.getView();
    }

    private static List<Listable> rows(View page) {
        // The list holds the winning ticket rows followed by one TotalItem.
        return ((DrawDetailsAdapter) ((RecyclerView) page.findViewById(R.id.rvWinningTickets)).getAdapter()).getCurrentList();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void winningTicketShowsWithItsLabelPrizeAndTotal() throws InterruptedException {
        // The first three drawn numbers give pick 3 with 3 hits on a multiplied ticket.
        save(newest.numbers.subList(0, 3), true);
        List<Integer> missed = new ArrayList<>();
        // Collects the three smallest numbers from 1 upward that are not in the draw. For example,
        // if the draw holds 1 and 3, missed becomes 2, 4, 5, and that ticket has no hits.
        for (int number = 1; missed.size() < 3; number++) {
            if (!newest.numbers.contains(number)) {
                missed.add(number);
            }
        }
        save(missed, false);
        View page = page(openDraw(newest.id), newest.id);
        RecyclerView list = page.findViewById(R.id.rvWinningTickets);
        // The losing ticket yields no row, so two rows are expected: the winner and the total. The
        // second condition waits until the first row has been laid out.
        waitUntil(() -> rows(page).size() == 2 && list.getLayoutManager().findViewByPosition(0) != null);

        List<Listable> rows = rows(page);
        assertEquals(2, rows.size());
        WinningTicket winner = (WinningTicket) rows.get(0);
        assertEquals("3 / 3", winner.getName());
        // pick 3, 3 hits pays 27, bet 2, multiplied by the draw's multiplier
        assertEquals(27f * 2 * newest.multiplier, winner.getPriceTotal(), 0f);
        // With one winner, the total row equals that winner's total.
        assertEquals(new TotalItem(winner.getPriceTotal()), rows.get(1));
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("3 / 3", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivWinning).getVisibility());

        // a second winner while the page is shown: the total row shows the new total
        save(newest.numbers.subList(3, 6), false);
        // The new winner is inserted before the total, so the total moves to index 2.
        waitUntil(() -> rows(page).size() == 3);
        settle();
        float total = ((TotalItem) rows(page).get(2)).getTotal();
        // The second ticket is not multiplied, so it adds 27 * 2 = 54 to the first winner's total.
        assertEquals(winner.getPriceTotal() + 27f * 2, total, 0f);
        TextView footer = list.getLayoutManager().findViewByPosition(2).findViewById(R.id.totalValue);
        // The footer shows "$ " and the total in US grouping. For example, 1234.5 shows as "$
        // 1,234.5".
        assertEquals("$ " + NumberFormat.getNumberInstance(Locale.US).format(total), footer.getText().toString());
    }

    @Test
    public void drawWithoutWinnersShowsOnlyItsNumbersAndUnknownDrawShowsTheError() {
        View page = page(openDraw(newest.id), newest.id);
        // The draw view becomes visible once the draw has loaded, even though no ticket has won.
        waitUntil(() -> page.findViewById(R.id.drawView).getVisibility() == View.VISIBLE);
        assertTrue(rows(page).isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.drawView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvError).getVisibility());

        // No draw 999 is served, yet the pager still creates a page tagged "f999", and that page
        // shows the error text.
        View missing = page(openDraw(999), 999);
        waitUntil(() -> missing.findViewById(R.id.tvError).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, missing.findViewById(R.id.tvError).getVisibility());
    }

    @Test
    public void swipingShowsTheNextDraw() {
        DrawDetailsFragment details = openDraw(newest.id);
        ViewPager2 pager = details.getView().findViewById(R.id.drawPager);
        assertEquals(0, pager.getCurrentItem());
        // Jumps to index 1 without smooth scrolling. Pages run from newest down, so index 1 is
        // draw newest.id - 1.
        pager.setCurrentItem(1, false);
        // The page appears before its data is bound, so the test also waits for a non-empty title.
        waitUntil(() -> details.getChildFragmentManager().findFragmentByTag("f" + (newest.id - 1)) != null
                && ((TextView) page(details, newest.id - 1).findViewById(R.id.tvDrawTitle)).length() > 0);
        TextView title = page(details, newest.id - 1).findViewById(R.id.tvDrawTitle);
        assertTrue(title.getText().toString().startsWith("Draw " + (newest.id - 1) + ","));
    }
}
