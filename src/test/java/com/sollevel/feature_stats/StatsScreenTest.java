/*
 * Robolectric tests of the stats tab. The tests that need data write ten known draws directly
 * through PageDao, then open the tab with showTab. Assertions read the first card's
 * HotnessStatsTableView (each number's count, hotness colour and band labels) and the second
 * card's pair list. One test checks the band labels with no draws at all, and another checks that
 * opening a card is logged to analytics.
 */
package com.sollevel.feature_stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevel.AppTestCase;
import com.sollevel.R;
import com.sollevel.activity.MainActivity;
import com.sollevel.cache.dao.PageDao;
import com.sollevel.cache.entity.DrawEntity;
import com.sollevel.common.view.CellView;
import com.sollevel.common.view.HotnessStatsTableView;
import com.sollevel.common.view.PairCellView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class StatsScreenTest extends AppTestCase {
    /**
     * Ten draws: 1 in each, and 2..80 twice or, for 2..33, three times.
     */
    private static void cacheKnownDraws() throws InterruptedException {
        List<DrawEntity> draws = new ArrayList<>();
        for (int draw = 0; draw < 10; draw++) {
            StringBuilder numbers = new StringBuilder("1");
            for (int i = 0; i < 19; i++) {
                // Number 2 + (19 * draw + i) % 79 walks 190 positions over the values 2..80. Since
                // 190 = 2 * 79 + 32, the values 2..33 come up three times and 34..80 twice.
                // Nineteen consecutive positions never repeat a value within one draw.
                numbers.append(' ').append(2 + (19 * draw + i) % 79);
            }
            // Ids run 1..10, all draws share one date and time, and the numbers are stored as one
            // space-separated string.
            draws.add(new DrawEntity(draw + 1, "2026-12-16", "10:00", numbers.toString(), 1));
        }
        call(continuation -> inject(PageDao.class).insertDraws(draws, continuation));
    }

    private StatsFragment showStats() {
        StatsFragment stats = (StatsFragment) showTab(Robolectric.buildActivity(MainActivity.class).setup(), R.id.statsFragment);
        settle();
        return stats;
    }

    private static HotnessStatsTableView table(View stats) {
        ViewGroup cards = stats.findViewById(R.id.statsCards);
        // The first card's content holds the hotness table as its first child.
        return (HotnessStatsTableView) ((ViewGroup) cards.getChildAt(0).findViewById(R.id.cardContent)).getChildAt(0);
    }

    private static String label(View table, int id) {
        return ((TextView) table.findViewById(id)).getText().toString();
    }

    private static int color(View view) {
        // Assumes the cell background is a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void eachNumberShowsItsCountAndHotness() throws InterruptedException {
        cacheKnownDraws();
        HotnessStatsTableView table = table(showStats().getView());
        // A cell's text gains a newline once its count is appended, which shows the stats have
        // been applied.
        waitUntil(() -> ((CellView) table.getChildAt(0)).getText().toString().contains("\n"));

        CellView one = (CellView) table.getChildAt(0);
        // Number 1 is in all ten draws, giving count 10 and the hottest colour.
        assertEquals("1\n10", one.getText().toString());
        assertEquals(ContextCompat.getColor(table.getContext(), R.color.color_hotness4), color(one));
        CellView two = (CellView) table.getChildAt(1);
        // Number 2 appears three times, giving the coolest colour.
        assertEquals("2\n3", two.getText().toString());
        assertEquals(ContextCompat.getColor(table.getContext(), R.color.color_hotness1), color(two));
        // minimum 2 and maximum 10, as the bands' comment tells
        assertEquals(" <= 4", label(table, R.id.tvLabel1));
        assertEquals("5 - 6", label(table, R.id.tvLabel2));
        assertEquals("7 - 8", label(table, R.id.tvLabel3));
        assertEquals("9 + ", label(table, R.id.tvLabel4));
    }

    @Test
    public void mostFrequentPairComesFirst() throws InterruptedException {
        cacheKnownDraws();
        ViewGroup cards = showStats().getView().findViewById(R.id.statsCards);
        // The second card's content holds the pair list as its first child.
        RecyclerView pairs = (RecyclerView) ((ViewGroup) cards.getChildAt(1).findViewById(R.id.cardContent)).getChildAt(0);
        waitUntil(() -> pairs.getLayoutManager().findViewByPosition(0) != null);
        View first = pairs.getLayoutManager().findViewByPosition(0);
        PairCellView pair = first.findViewById(R.id.pairCell);
        // The pair 1 and 2 comes first. Number 1 is in every draw and no other number appears more
        // than three times, so count 3 is the highest any pair reaches.
        assertEquals(1, ((CellView) pair.getChildAt(0)).getNumber());
        assertEquals(2, ((CellView) pair.getChildAt(2)).getNumber());
        assertEquals("3", ((TextView) first.findViewById(R.id.tvPairCount)).getText().toString());
    }

    @Test
    public void noDrawsFallBackToMinimumOneMaximumZero() {
        StatsFragment stats = showStats();
        HotnessStatsTableView table = table(stats.getView());
        // With no draws, the bands fall back to minimum one and maximum zero, giving these labels.
        assertEquals(" <= 0", label(table, R.id.tvLabel1));
        assertEquals("1 - 0", label(table, R.id.tvLabel2));
        assertEquals("1 + ", label(table, R.id.tvLabel4));
        // Setting null stats keeps the same fallback labels.
        table.setStats(null);
        assertEquals(" <= 0", label(table, R.id.tvLabel1));
    }

    @Test
    public void openingACardLogsItsAction() {
        ViewGroup cards = showStats().getView().findViewById(R.id.statsCards);
        // Clicking the second card logs its action under the analytics tag.
        cards.getChildAt(1).performClick();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            logged |= item.msg.contains("click_numbers_pairs_card");
        }
        assertTrue(logged);
    }
}
