/*
 * Plain JUnit tests of the KenoGame variants: lookup by name, the winner check against a draw of
 * 1..20, and payouts by pick size and hits.
 */
package lottery.keno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class KenoGameTest {
    private static final List<Integer> DRAW = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20);

    @Test
    public void findGameReturnsEachGameAndQuickDrawForAnUnknownName() {
        // Each known name maps to its singleton, and any other name such as "lotto" falls back to
        // the QuickDraw game.
        assertSame(KenoGame.OhKenoGame.INSTANCE, KenoGame.Companion.findGame("ohkeno"));
        assertSame(KenoGame.WvKenoGame.INSTANCE, KenoGame.Companion.findGame("wvkeno"));
        assertSame(KenoGame.DcKenoGame.INSTANCE, KenoGame.Companion.findGame("dckeno"));
        assertSame(KenoGame.PaKenoGame.INSTANCE, KenoGame.Companion.findGame("pakeno"));
        assertSame(KenoGame.QuickDrawGame.INSTANCE, KenoGame.Companion.findGame("quickdraw"));
        assertSame(KenoGame.QuickDrawGame.INSTANCE, KenoGame.Companion.findGame("lotto"));
        assertEquals("ohkeno.db", KenoGame.Companion.findGame("ohkeno").getDatabaseName());
    }

    @Test
    public void ohioWinnerNeedsTheHitsOfItsTable() {
        KenoGame game = KenoGame.OhKenoGame.INSTANCE;
        // 1, 2 and 3 are in the draw, so three hits on pick 5 win, while two hits on the next line
        // do not.
        assertTrue(game.isWinner(5, Arrays.asList(1, 2, 3, 40, 50), DRAW));
        assertFalse(game.isWinner(5, Arrays.asList(1, 2, 30, 40, 50), DRAW));
        // Pick 2 with one hit does not win.
        assertFalse(game.isWinner(2, Arrays.asList(1, 50), DRAW));
        // pick 10: no hit at all wins, as five or more do
        assertTrue(game.isWinner(10, Arrays.asList(41, 42, 43, 44, 45, 46, 47, 48, 49, 50), DRAW));
        // One hit on pick 10 falls between the winning counts of none and five or more.
        assertFalse(game.isWinner(10, Arrays.asList(1, 42, 43, 44, 45, 46, 47, 48, 49, 50), DRAW));
        // Pick 11 does not win even with eleven hits.
        assertFalse(game.isWinner(11, DRAW.subList(0, 11), DRAW));
    }

    @Test
    public void payoutFollowsEachGameTable() {
        KenoGame ohio = KenoGame.OhKenoGame.INSTANCE;
        assertEquals(410f, ohio.payout(5, 5), 0f);
        assertEquals(2f, ohio.payout(5, 3), 0f);
        assertEquals(0f, ohio.payout(5, 2), 0f);
        // Pick 10 with no hits pays 5, matching the no-hit win checked above.
        assertEquals(5f, ohio.payout(10, 0), 0f);
        assertEquals(100000f, ohio.payout(10, 10), 0f);
        // Pick 11 is outside the Ohio table and pays nothing.
        assertEquals(0f, ohio.payout(11, 5), 0f);
        for (String name : Arrays.asList("wvkeno", "dckeno", "pakeno", "quickdraw")) {
            KenoGame game = KenoGame.Companion.findGame(name);
            // For every other game, five hits on pick 5 pay more than four, and pick 0 pays
            // nothing.
            assertTrue(name, game.payout(5, 5) > game.payout(5, 4));
            assertEquals(name, 0f, game.payout(0, 0), 0f);
        }
    }
}
