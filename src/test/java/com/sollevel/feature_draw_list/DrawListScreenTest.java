/*
 * Robolectric tests of the draw list start screen, backed by a local feed of twelve served draws.
 * showDraws launches MainActivity, takes the DrawListFragment it shows, and waits until loading
 * has ended, twelve Draw items are in the adapter and the first row is laid out. The tests then
 * push values into the view model's LiveData, refresh the cache, click through the filter dialog
 * or navigate to details, and check the list, scroll offset, toasts and analytics log. The
 * controller field is set by showDraws and read by the filter test.
 */
package com.sollevel.feature_draw_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevel.AppTestCase;
import com.sollevel.R;
import com.sollevel.activity.ActivityEvent;
import com.sollevel.activity.MainActivity;
import com.sollevel.common.view.CellView;
import com.sollevel.model.Draw;
import com.sollevel.model.Listable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.repository.CacheRepository;
import drawsserver.DrawsServer;

public class DrawListScreenTest extends AppTestCase {
    private DrawsServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = serveDraws(12);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private DrawListFragment showDraws() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        DrawListFragment fragment = (DrawListFragment) shownFragment(controller.get());
        RecyclerView list = fragment.getViewBinding().rvDraws;
        // All three conditions are needed: loading must be over, all twelve draws present, and row
        // 0 laid out so that findViewByPosition finds it.
        waitUntil(() -> !fragment.getViewModel().getLoading().getValue() && draws(list).size() == 12 && list.getLayoutManager().findViewByPosition(0) != null);
        settle();
        return fragment;
    }

    private static List<Draw> draws(RecyclerView list) {
        List<Draw> draws = new ArrayList<>();
        // Skips items that are not Draw, such as the loading row, so that counts and equality
        // compare only draws.
        for (Listable item : ((AbstractDrawAdapter) list.getAdapter()).getCurrentList()) {
            if (item instanceof Draw) {
                draws.add((Draw) item);
            }
        }
        return draws;
    }

    @Test
    public void listShowsEachDrawWithItsNumbersAndALoadingRow() {
        DrawListFragment fragment = showDraws();
        RecyclerView list = fragment.getViewBinding().rvDraws;
        List<Draw> draws = draws(list);
        assertEquals(12, draws.size());
        // The newest draw, id 12, comes first.
        assertEquals(12, draws.get(0).getId());

        ViewGroup cells = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.drawView);
        // Each of the twenty cells shows one drawn number, in the same order as the draw's number
        // list.
        assertEquals(20, cells.getChildCount());
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            shown.add(((CellView) cells.getChildAt(i)).getNumber());
        }
        assertEquals(draws.get(0).getNumbers(), shown);

        // Forcing loading to true appends one row after the existing ones. View type -1 marks that
        // row as the loading row, not a draw.
        int rows = list.getAdapter().getItemCount();
        ((MutableLiveData<Boolean>) fragment.getViewModel().getLoading()).setValue(true);
        settle();
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        assertEquals(-1, list.getAdapter().getItemViewType(rows));
    }

    @Test
    public void newDrawsMoveTheListToTheTop() throws InterruptedException {
        RecyclerView list = showDraws().getViewBinding().rvDraws;
        // Scrolls to the last row so that any later jump back to the top can be seen.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        call(continuation -> inject(CacheRepository.class).refresh(continuation));
        settle();
        // A refresh that brings no new draw leaves the scroll position alone.
        assertTrue(list.computeVerticalScrollOffset() > 0);

        // draw() adds a thirteenth draw to the feed, and the refresh that follows must move the
        // list back to the top.
        server.draw();
        call(continuation -> inject(CacheRepository.class).refresh(continuation));
        settle();
        assertEquals(13, draws(list).size());
        assertEquals(0, list.computeVerticalScrollOffset());
    }

    @Test
    public void chosenFilterNarrowsTheList() {
        DrawListFragment fragment = showDraws();
        // The expected result is computed before filtering: the draws with a multiplier above 1,
        // in list order.
        List<Draw> withMultiplier = new ArrayList<>();
        for (Draw draw : draws(fragment.getViewBinding().rvDraws)) {
            if (draw.getMultiplier() > 1) {
                withMultiplier.add(draw);
            }
        }
        controller.get().findViewById(R.id.filtersButton).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The filter choices are in the Material Dialogs list inside the latest dialog.
        RecyclerView filters = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_recyclerview_content);
        // The second choice, at position 1, is the one the assertion below shows keeps only
        // multiplied draws.
        filters.getLayoutManager().findViewByPosition(1).performClick();
        settle();

        // Guards the check below: with no multiplied draws, or all twelve, equal lists would not
        // show that any filtering happened.
        assertTrue(withMultiplier.size() > 0 && withMultiplier.size() < 12);
        assertEquals(withMultiplier, draws(fragment.getViewBinding().rvDraws));

        // back from a draw's details, the handled event does not open the filters again
        fragment.getViewBinding().rvDraws.getLayoutManager().findViewByPosition(0).performClick();
        settle();
        NavHostFragment.findNavController(fragment).popBackStack();
        settle();
        // The same dialog object means no new filter dialog was shown after returning.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void otherEventShowsUnknownEventToast() {
        DrawListFragment fragment = showDraws();
        ((MutableLiveData<ActivityEvent<Object>>) (MutableLiveData) fragment.getViewModel().getEvents()).setValue(new ActivityEvent<>("other"));
        // Settling delivers the event set above with the payload "other", which the fragment
        // answers with the "Unknown event" toast.
        settle();
        assertEquals("Unknown event", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingADrawOpensItsDetails() {
        DrawListFragment fragment = showDraws();
        RecyclerView list = fragment.getViewBinding().rvDraws;
        list.getLayoutManager().findViewByPosition(0).performClick();
        settle();

        NavController navController = NavHostFragment.findNavController(fragment);
        // Row 0 is draw 12, so the details destination receives drawId 12.
        assertEquals(R.id.drawDetailsFragment, navController.getCurrentDestination().getId());
        assertEquals(12, navController.getCurrentBackStackEntry().getArguments().getInt("drawId"));
        boolean logged = false;
        // ShadowLog captures analytics logging under the "FirebaseAnalytics" tag. Any message
        // containing "open_draw - 12" passes.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            logged |= item.msg.contains("open_draw - 12");
        }
        assertTrue(logged);
    }
}
