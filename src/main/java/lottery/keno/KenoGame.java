/*
 * Defines the ticket rules of five keno variants. Each variant is a singleton subclass of one
 * abstract base, and a lookup picks a variant by its name string. Every variant carries a name, a
 * database file name, two option lists and a selection limit, all held in static final fields. It
 * answers two questions: isWinner turns a mult value and the number of values common to ticket and
 * draw into a yes or no, and payout turns mult and a match count into a float amount. For mult 1
 * and 2, payout never reads the match count, so its amount means something only after isWinner has
 * said yes.
 */
package lottery.keno;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class KenoGame
{
    /**
     * The one shared Companion instance, built through its marker constructor with null. Callers
     * reach the name lookup as KenoGame.Companion.findGame(name); the Companion holds no fields of
     * its own.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Serves as the lookup key in Companion.findGame, compared with exact, case-sensitive String
     * equality. Names must stay distinct across variants, or the variant that findGame checks
     * earlier would always be returned.
     */
    public abstract String getGameName();
    /**
     * Returns 2 in WvKenoGame, DcKenoGame, QuickDrawGame and OhKenoGame, and 3 in PaKenoGame.
     */
    public abstract int getMaxSelections();
    /**
     * Each variant returns the same static list object on every call, so all callers of one
     * variant share it.
     */
    public abstract List<Integer> getPickOptions();
    /**
     * The spot lists match across variants except OhKenoGame, whose list has 20 where the others
     * have 4.
     */
    public abstract List<Integer> getSpotOptions();
    /**
     * Decides whether a ticket wins from mult and the size of the intersection of the two lists.
     * Every game returns false for a mult outside 1 to 10.
     */
    public abstract boolean isWinner(int mult, List<Integer> ticketSelections, List<Integer> drawNumbers);
    /**
     * Maps mult and a match count to a float amount. A mult outside 1 to 10 gives 0.0 in every
     * variant, and so does any count that a variant does not list for that mult. The match count
     * is meant to be the same intersection size that isWinner tested.
     */
    public abstract float payout(int mult, int wins);
    /**
     * Returns a fixed file name per variant. Four follow the lower-case name plus ".db" pattern;
     * QuickDrawGame and PaKenoGame do not.
     */
    public abstract String getDatabaseName();

    /**
     * Because this constructor is private, the marker constructor below is the route the
     * subclasses take. It only delegates here, and the marker value is never read, so passing null
     * is accepted.
     */
    private KenoGame() {}

    // Constructor taking a marker argument, used by the nested games
    public KenoGame(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Singleton variant named "wvkeno". Its pick list is the only one reaching 50 and 100. Among
     * its mults, only mult 10 pays on zero matches.
     */
    public static final class WvKenoGame extends KenoGame
    {
        private static final String gameName = "wvkeno";
        private static final String databaseFile = "wvkeno.db";
        private static final List<Integer> pickOptions;
        private static final List<Integer> spotOptions;
        /**
         * This value is shared with DcKenoGame, QuickDrawGame and OhKenoGame; only PaKenoGame uses
         * 3.
         */
        private static final int maxSelections = 2;
        /**
         * The single instance, built in the static block. The constructor is private, so no other
         * instance can exist.
         */
        public static final WvKenoGame INSTANCE;

        static {
            // INSTANCE is built before the two lists are assigned, so the constructor must not
            // read pickOptions or spotOptions: during construction they are still null. Both are
            // set before class initialisation finishes, so any caller outside the class sees them
            // filled.
            INSTANCE = new WvKenoGame();

            // This is the only pick list without 3 and 4 and with 50 and 100; the other four
            // variants use 1, 2, 3, 4, 5, 10, 20.
            pickOptions = CollectionsKt.listOf(1, 2, 5, 10, 20, 50, 100);
            spotOptions = CollectionsKt.listOf(1, 2, 3, 4, 5, 10);
        }

        private WvKenoGame() {
            super(null);
        }

        @Override
        public String getDatabaseName() {
            return databaseFile;
        }

        @Override
        public int getMaxSelections() {
            return maxSelections;
        }

        @Override
        public String getGameName() {
            return gameName;
        }

        @Override
        public List<Integer> getSpotOptions() {
            return spotOptions;
        }

        @Override
        public List<Integer> getPickOptions() {
            return pickOptions;
        }

        @Override
        public boolean isWinner(int mult, List<Integer> ticketSelections, List<Integer> drawNumbers)
        {
            // Thresholds on the size of the intersection: mult 1 and 2 need exactly that size, 3
            // and 4 need at least 2, 5 to 7 need at least 3, and 8 and 9 need at least 4.
            switch (mult)
            {
                // CollectionsKt.intersect returns a set of the distinct values present in both
                // lists, so a value repeated in either list counts once. For example, ticket [7,
                // 7] against a draw holding 7 gives size 1: it wins at mult 1 but not at mult 2.
                // Each case recomputes the intersection from scratch.
                case 1: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() == 1);
                case 2: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() == 2);
                case 3: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 1);
                case 4: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 1);
                case 5: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2);
                case 6: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2);
                case 7: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2);
                case 8: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 3);
                case 9: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 3);
                // The negation reduces to size == 0 or size >= 5. With 3 matches both inner tests
                // hold and the result is false. With 0 matches the second test fails, so the
                // ticket wins, which lines up with the 5.0 that payout gives for zero wins at mult
                // 10.
                case 10: return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 4) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
            }

            return false;
        }

        @Override
        public float payout(int mult, int wins) {

            // Every inner switch returns on all its paths, so control never falls from one mult's
            // block into the next.
            switch (mult)
            {
                // Mult 1 and 2 return their fixed amount whatever wins is. So payout(1, 0) gives
                // 2.0 even though isWinner at mult 1 is false for zero matches; the isWinner check
                // has to come first.
                case 1: {
                    return 2.0F;
                }
                case 2: {
                    return 10.0F;
                }
                case 3: {
                    switch (wins) {
                        case 2: {
                            return 2.0F;
                        }
                        case 3: {
                            return 25.0F;
                        }
                        // Counts of 0 or 1 land here and pay 0.0. These are the same counts that
                        // isWinner rejects for mult 3, where it needs more than 1 match.
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 4: {
                    switch (wins) {
                        case 2: {
                            return 1.0F;
                        }
                        case 3: {
                            return 5.0F;
                        }
                        case 4: {
                            return 50.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Example: mult 5 with 4 matches returns 15.0. With 2 matches the inner default
                // gives 0.0, agreeing with isWinner's false for fewer than 3.
                case 5: {
                    switch (wins) {
                        case 3: {
                            return 2.0F;
                        }
                        case 4:
                            return 15.0F;
                        case 5: {
                            return 400.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 6: {
                    switch (wins) {
                        case 3: {
                            return 1.0F;
                        }
                        case 4: {
                            return 5.0F;
                        }
                        case 5: {
                            return 50.0F;
                        }
                        case 6: {
                            return 1500.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 7: {
                    switch (wins) {
                        case 3: {
                            return 1.0F;
                        }
                        case 4: {
                            return 2.0F;
                        }
                        case 5: {
                            return 15.0F;
                        }
                        case 6: {
                            return 125.0F;
                        }
                        case 7: {
                            return 5000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Worked range: 4 matches, the least isWinner accepts at mult 8, pays 2.0, and 8
                // of 8 pays 10000.0.
                case 8: {
                    switch (wins) {
                        case 4: {
                            return 2.0F;
                        }
                        case 5: {
                            return 10.0F;
                        }
                        case 6: {
                            return 50.0F;
                        }
                        case 7: {
                            return 500.0F;
                        }
                        case 8: {
                            return 10000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 9: {
                    switch (wins) {
                        case 4: {
                            return 1.0F;
                        }
                        case 5: {
                            return 4.0F;
                        }
                        case 6: {
                            return 25.0F;
                        }
                        case 7: {
                            return 200.0F;
                        }
                        case 8: {
                            return 2500.0F;
                        }
                        case 9: {
                            return 25000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Zero matches pays 5.0, and counts 1 to 4 fall to the default 0.0, the same range
                // that isWinner rejects for mult 10.
                case 10: {
                    switch (wins) {
                        case 0: {
                            return 5.0F;
                        }
                        case 5: {
                            return 2.0F;
                        }
                        case 6: {
                            return 10.0F;
                        }
                        case 7: {
                            return 50.0F;
                        }
                        case 8: {
                            return 400.0F;
                        }
                        case 9: {
                            return 4000.0F;
                        }
                        case 10: {
                            return 100000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
            }
            // Reached only for mult outside 1 to 10, since every case above returns on every path.
            return 0.0F;
        }
    }

    /**
     * Singleton variant named "dckeno". Its isWinner matches WvKenoGame for mult 1 to 6. From mult
     * 7 upward, zero matches also wins, and its payout lists a zero-match amount for each of mult
     * 7 to 10.
     */
    public static final class DcKenoGame extends KenoGame
    {
        private static final String gameName = "dckeno";
        private static final String databaseFile = "dckeno.db";
        private static final List<Integer> pickOptions;
        private static final List<Integer> spotOptions;
        private static final int maxSelections = 2;
        public static final DcKenoGame INSTANCE;

        static {
            // As in WvKenoGame, INSTANCE exists before the lists are assigned. The private
            // constructor, declared at the end of the class, reads neither list, so the order is
            // harmless.
            INSTANCE = new DcKenoGame();

            // Same pick list as QuickDrawGame, PaKenoGame and OhKenoGame.
            pickOptions = CollectionsKt.listOf(1, 2, 3, 4, 5,10, 20);
            spotOptions = CollectionsKt.listOf(1, 2, 3, 4, 5, 10);
        }

        @Override
        public String getDatabaseName() {
            return databaseFile;
        }

        @Override
        public int getMaxSelections() {
            return maxSelections;
        }

        @Override
        public String getGameName() {
            return gameName;
        }

        @Override
        public List<Integer> getSpotOptions() {
            return spotOptions;
        }

        @Override
        public List<Integer> getPickOptions() {
            return pickOptions;
        }

        @Override
        public boolean isWinner(int mult, List<Integer> ticketSelections, List<Integer> drawNumbers) {
            // Mult 1 and 2 need exactly 1 and 2 distinct shared values. Mult 3 and 4 need at least
            // 2, and mult 5 and 6 need at least 3. Any other mult reaches the trailing return
            // false.
            switch (mult)
            {
                case 1: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() == 1);
                case 2: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() == 2);
                case 3: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 1);
                case 4: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 1);
                case 5: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2);
                case 6: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2);
                // For mult 7 to 9, the negated test reduces to size == 0 or size >= 4. With 2
                // matches it is false; with 0 or 4 matches it is true. Mult 10 raises the bar to
                // size == 0 or size >= 5.
                case 7: return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 3) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
                case 8: return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 3) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
                case 9: return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 3) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
                case 10: return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 4) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
            }
            return false;
        }

        @Override
        public float payout(int mult, int wins)
        {
            switch (mult)
            {
                // A fixed 2.5 for mult 1 and 10.0 for mult 2, with wins unread, so the caller must
                // already know the ticket won.
                case 1: {
                    return 2.5F;
                }
                case 2: {
                    return 10.0F;
                }
                case 3: {
                    switch (wins) {
                        case 2: {
                            return 2.0F;
                        }
                        case 3: {
                            return 23.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 4: {
                    switch (wins) {
                        case 2: {
                            return 1.0F;
                        }
                        case 3: {
                            return 5.0F;
                        }
                        case 4: {
                            return 65.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 5: {
                    switch (wins) {
                        case 3: {
                            return 3.0F;
                        }
                        case 4: {
                            return 10.0F;
                        }
                        case 5: {
                            return 400.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 6: {
                    switch (wins) {
                        case 3: {
                            return 1.0F;
                        }
                        case 4: {
                            return 5.0F;
                        }
                        case 5: {
                            return 53.0F;
                        }
                        case 6: {
                            return 1500.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // The zero-match row pays 1.0 and 4 matches pays 2.0. Counts 1 to 3 give 0.0, the
                // same counts that isWinner rejects for mult 7.
                case 7: {
                    switch (wins) {
                        case 0: {
                            return 1.0F;
                        }
                        case 4: {
                            return 2.0F;
                        }
                        case 5: {
                            return 20.0F;
                        }
                        case 6: {
                            return 150.0F;
                        }
                        case 7: {
                            return 5000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Mult 8 pays 2.0 for zero matches and 1.0 for 4 matches. Counts 1 to 3 give 0.0,
                // in step with the isWinner rule for mult 8.
                case 8: {
                    switch (wins) {
                        case 0: {
                            return 2.0F;
                        }
                        case 4: {
                            return 1.0F;
                        }
                        case 5: {
                            return 7.0F;
                        }
                        case 6: {
                            return 50.0F;
                        }
                        case 7: {
                            return 500.0F;
                        }
                        case 8: {
                            return 10000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Mult 9 follows the same shape: 0 matches pays 2.0, 4 pays 1.0, then 5.0 up to
                // 20000.0 for 9 of 9.
                case 9: {
                    switch (wins) {
                        case 0: {
                            return 2.0F;
                        }
                        case 4: {
                            return 1.0F;
                        }
                        case 5: {
                            return 5.0F;
                        }
                        case 6: {
                            return 15.0F;
                        }
                        case 7: {
                            return 100.0F;
                        }
                        case 8: {
                            return 2000.0F;
                        }
                        case 9: {
                            return 20000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Mult 10 pays on 0 matches or on 5 to 10. With 4 matches the default gives 0.0,
                // matching isWinner's false for 1 to 4.
                case 10: {
                    switch (wins) {
                        case 0: {
                            return 5.0F;
                        }
                        case 5: {
                            return 2.0F;
                        }
                        case 6: {
                            return 10.0F;
                        }
                        case 7: {
                            return 46.0F;
                        }
                        case 8: {
                            return 500.0F;
                        }
                        case 9: {
                            return 5000.0F;
                        }
                        case 10: {
                            return 100000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
            }
            // Reached only for mult outside 1 to 10.
            return 0.0F;
        }
    /**
     * The constructor is declared after the methods. That placement has no effect: the static
     * block calls it once, the first time the class is initialised.
     */
    private DcKenoGame() { super(null); }
    }

    /**
     * Singleton variant named "quickdraw". Companion.findGame also returns it for any name it does
     * not recognise. Its isWinner switches to the zero-or-many rule at mult 7, and from mult 8 it
     * requires at least 5 matches.
     */
    public static final class QuickDrawGame extends KenoGame
    {
        private static final String gameName = "quickdraw";
        private static final String databaseFile = "nyquickdrawlottery.db";
        private static final List<Integer> pickOptions;
        private static final List<Integer> spotOptions;
        private static final int maxSelections = 2;
        public static final QuickDrawGame INSTANCE;

        static {
            // INSTANCE is built before the lists are assigned, the same order as the other
            // variants, so the constructor must not read them.
            INSTANCE = new QuickDrawGame();

            pickOptions = CollectionsKt.listOf(1, 2, 3, 4, 5,10, 20);
            spotOptions = CollectionsKt.listOf(1, 2, 3, 4, 5, 10);
        }

        @Override
        public String getDatabaseName() {
            return databaseFile;
        }

        @Override
        public int getMaxSelections() {
            return maxSelections;
        }

        @Override
        public String getGameName() {
            return gameName;
        }

        @Override
        public List<Integer> getSpotOptions() {
            return spotOptions;
        }

        @Override
        public List<Integer> getPickOptions() {
            return pickOptions;
        }

        @Override
        public boolean isWinner(int mult, List<Integer> ticketSelections, List<Integer> drawNumbers) {
            switch (mult)
            {
                // Mult 1 to 6 use the same thresholds as WvKenoGame and DcKenoGame, counted over
                // distinct shared values.
                case 1: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() == 1);
                case 2: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() == 2);
                case 3: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 1);
                case 4: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 1);
                case 5: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2);
                case 6: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2);
                // Mult 7 wins on 0 matches or on 4 or more.
                case 7: return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 3) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
                // Mult 8 to 10 win on 0 matches or on 5 or more. For example, 4 matches makes both
                // inner tests true and returns false.
                case 8: return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 4) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
                case 9: return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 4) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
                case 10: return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 4) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
            }
            return false;
        }

        @Override
        public float payout(int mult, int wins)
        {

            switch (mult)
            {
                // A fixed 2.0 for mult 1 and 10.0 for mult 2, regardless of wins.
                case 1: {
                    return 2.0F;
                }
                case 2: {
                    return 10.0F;
                }
                case 3: {
                    switch (wins) {
                        case 2: {
                            return 2.0F;
                        }
                        case 3: {
                            return 23.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 4: {
                    switch (wins) {
                        case 2: {
                            return 1.0F;
                        }
                        case 3: {
                            return 5.0F;
                        }
                        case 4: {
                            return 55.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 5: {
                    switch (wins) {
                        case 3: {
                            return 2.0F;
                        }
                        case 4: {
                            return 20.0F;
                        }
                        case 5: {
                            return 300.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 6: {
                    switch (wins) {
                        case 3: {
                            return 1.0F;
                        }
                        case 4: {
                            return 6.0F;
                        }
                        case 5: {
                            return 55.0F;
                        }
                        case 6: {
                            return 1000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Mult 7 pays 1.0 for no matches and 2.0 for 4. Counts 1 to 3 give 0.0, in step
                // with isWinner.
                case 7: {
                    switch (wins) {
                        case 0: {
                            return 1.0F;
                        }
                        case 4: {
                            return 2.0F;
                        }
                        case 5: {
                            return 20.0F;
                        }
                        case 6: {
                            return 100.0F;
                        }
                        case 7: {
                            return 5000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Mult 8 has no row for 4 matches, which fits isWinner's need for 5 here. Zero
                // pays 2.0 and 5 pays 6.0.
                case 8: {
                    switch (wins) {
                        case 0: {
                            return 2.0F;
                        }
                        case 5: {
                            return 6.0F;
                        }
                        case 6: {
                            return 75.0F;
                        }
                        case 7: {
                            return 550.0F;
                        }
                        case 8: {
                            return 10000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Mult 9 likewise starts at 5 matches, which pays 5.0. Zero pays 2.0, and counts 1
                // to 4 give 0.0.
                case 9: {
                    switch (wins) {
                        case 0: {
                            return 2.0F;
                        }
                        case 5: {
                            return 5.0F;
                        }
                        case 6: {
                            return 20.0F;
                        }
                        case 7: {
                            return 125.0F;
                        }
                        case 8: {
                            return 3000.0F;
                        }
                        case 9: {
                            return 30000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Mult 10: zero pays 5.0, 5 to 10 matches pay from 2.0 up to 100000.0, and counts
                // 1 to 4 give 0.0.
                case 10: {
                    switch (wins) {
                        case 0: {
                            return 5.0F;
                        }
                        case 5: {
                            return 2.0F;
                        }
                        case 6: {
                            return 10.0F;
                        }
                        case 7: {
                            return 45.0F;
                        }
                        case 8: {
                            return 300.0F;
                        }
                        case 9: {
                            return 5000.0F;
                        }
                        case 10: {
                            return 100000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
            }
            // Reached only for mult outside 1 to 10.
            return 0.0F;
        }
        private QuickDrawGame() { super(null); }
    }

    /**
     * Singleton variant named "pakeno", the only one with a selection limit of 3. Its isWinner
     * matches WvKenoGame for mult 1 to 8 and uses the zero-or-at-least-five rule at mult 9 and 10.
     * Both its switches end in a default branch instead of a trailing return.
     */
    public static final class PaKenoGame extends KenoGame {
        private static final String gameName = "pakeno";
        private static final String databaseFile = "PaKeno.db";
        private static final List<Integer> pickOptions;
        private static final List<Integer> spotOptions;
        private static final int maxSelections = 3;
        public static final KenoGame.PaKenoGame INSTANCE;

        @Override
        public String getDatabaseName() {
            return databaseFile;
        }

        @Override
        public int getMaxSelections() {
            return maxSelections;
        }

        @Override
        public String getGameName() {
            return gameName;
        }

        @Override
        public List<Integer> getSpotOptions() {
            return spotOptions;
        }

        @Override
        public List<Integer> getPickOptions() {
            return pickOptions;
        }

        @Override
        public boolean isWinner(int mult, List<Integer> ticketSelections, List<Integer> drawNumbers) {
            // Mult 1 and 2 need exactly that many shared values. Mult 3 and 4 need at least 2,
            // mult 5 to 7 at least 3, and mult 8 at least 4.
            switch (mult) {
                case 1: {
                    return CollectionsKt.intersect(ticketSelections, drawNumbers).size() == 1;
                }
                case 2: {
                    return CollectionsKt.intersect(ticketSelections, drawNumbers).size() == 2;
                }
                case 3: {
                    return CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 1;
                }
                case 4: {
                    return CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 1;
                }
                case 5: {
                    return CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2;
                }
                case 6: {
                    return CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2;
                }
                case 7: {
                    return CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2;
                }
                case 8: {
                    return CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 3;
                }
                case 9: {
                    // Mult 9 and 10 both reduce to size == 0 or size >= 5. Example: 4 matches
                    // makes both inner tests true, so the ticket loses; 0 matches makes the second
                    // test false, so it wins.
                    return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 4) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
                }
                case 10: {
                    return !((CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 4) && (CollectionsKt.intersect(ticketSelections, drawNumbers).size() != 0));
                }
                // This default covers every mult outside 1 to 10.
                default:
                    return false;
            }
        }

        @Override
        public float payout(int mult, int wins) {
            switch (mult) {
                // A fixed 2.5 for mult 1 and 10.0 for mult 2; wins is not read.
                case 1: {
                    return 2.5f;
                }
                case 2: {
                    return 10.0f;
                }
                case 3: {
                    switch (wins) {
                        case 2: {
                            return 2.0f;
                        }
                        case 3: {
                            return 25.0f;
                        }
                        default: {
                            return 0.0f;
                        }
                    }
                }
                // Mult 4 pays 1.0 for 2 matches, 3.0 for 3, and 100.0 for all 4.
                case 4: {
                    switch (wins) {
                        case 2: {
                            return 1.0f;
                        }
                        case 3: {
                            return 3.0f;
                        }
                        case 4: {
                            return 100.0f;
                        }
                        default: {
                            return 0.0f;
                        }
                    }
                }
                case 5: {
                    switch (wins) {
                        case 3: {
                            return 2.0f;
                        }
                        case 4: {
                            return 15.0f;
                        }
                        case 5: {
                            return 450.0f;
                        }
                        default: {
                            return 0.0f;
                        }
                    }
                }
                case 6: {
                    switch (wins) {
                        case 3: {
                            return 1.0f;
                        }
                        case 4: {
                            return 7.0f;
                        }
                        case 5: {
                            return 50.0f;
                        }
                        case 6: {
                            return 1200.0f;
                        }
                        default: {
                            return 0.0f;
                        }
                    }
                }
                case 7: {
                    switch (wins) {
                        case 3: {
                            return 1.0f;
                        }
                        case 4: {
                            return 2.0f;
                        }
                        case 5: {
                            return 20.0f;
                        }
                        case 6: {
                            return 100.0f;
                        }
                        case 7: {
                            return 5000.0f;
                        }
                        default: {
                            return 0.0f;
                        }
                    }
                }
                case 8: {
                    switch (wins) {
                        case 4: {
                            return 2.0f;
                        }
                        case 5: {
                            return 10.0f;
                        }
                        case 6: {
                            return 70.0f;
                        }
                        case 7: {
                            return 500.0f;
                        }
                        case 8: {
                            return 10000.0f;
                        }
                        default: {
                            return 0.0f;
                        }
                    }
                }
                // Mult 9 pays 2.0 for zero matches and 5.0 for 5. Counts 1 to 4 give 0.0, the
                // range that isWinner rejects here.
                case 9: {
                    switch (wins) {
                        case 0: {
                            return 2.0f;
                        }
                        case 5: {
                            return 5.0f;
                        }
                        case 6: {
                            return 25.0f;
                        }
                        case 7: {
                            return 130.0f;
                        }
                        case 8: {
                            return 3000.0f;
                        }
                        case 9: {
                            return 30000.0f;
                        }
                        default: {
                            return 0.0f;
                        }
                    }
                }
                // Zero matches at mult 10 pays 4.0 in this variant, against 5.0 in the other four.
                case 10: {
                    switch (wins) {
                        case 0: {
                            return 4.0f;
                        }
                        case 5: {
                            return 2.0f;
                        }
                        case 6: {
                            return 15.0f;
                        }
                        case 7: {
                            return 50.0f;
                        }
                        case 8: {
                            return 500.0f;
                        }
                        case 9: {
                            return 5000.0f;
                        }
                        case 10: {
                            return 100000.0f;
                        }
                        default: {
                            return 0.0f;
                        }
                    }
                }
                // Covers every mult outside 1 to 10, so the method has no trailing return.
                default: {
                    return 0.0f;
                }
            }
        }
        static {
            // This static block follows the methods but still runs once at class initialisation.
            // INSTANCE is built first, so the constructor must not read the lists, which are still
            // null at that point.
            INSTANCE = new KenoGame.PaKenoGame();
            pickOptions = CollectionsKt.listOf(1, 2, 3, 4, 5, 10, 20);
            spotOptions = CollectionsKt.listOf(1, 2, 3, 4, 5, 10);
        }
        private PaKenoGame() { super(null); }
    }

    /**
     * Singleton variant named "ohkeno". Its isWinner follows the WvKenoGame thresholds, including
     * the zero-or-at-least-five rule at mult 10. Its spot list differs from every other variant.
     */
    public static final class OhKenoGame extends KenoGame
    {
        private static final String gameName = "ohkeno";
        private static final String databaseFile = "ohkeno.db";
        private static final List<Integer> pickOptions;
        private static final List<Integer> spotOptions;
        private static final int maxSelections = 2;
        public static final OhKenoGame INSTANCE;

        @Override
        public String getDatabaseName() {
            return databaseFile;
        }

        @Override
        public int getMaxSelections() {
            return maxSelections;
        }

        @Override
        public String getGameName() {
            return gameName;
        }

        @Override
        public List<Integer> getSpotOptions() {
            return spotOptions;
        }

        @Override
        public List<Integer> getPickOptions() {
            return pickOptions;
        }

        @Override
        public boolean isWinner(int mult, List<Integer> ticketSelections, List<Integer> drawNumbers) {
            switch (mult)
            {
                // Same thresholds as WvKenoGame for mult 1 to 9, over distinct shared values.
                case 1: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() == 1);
                case 2: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() == 2);
                case 3: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 1);
                case 4: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 1);
                case 5: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2);
                case 6: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2);
                case 7: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 2);
                case 8: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 3);
                case 9: return (CollectionsKt.intersect(ticketSelections, drawNumbers).size() > 3);
                // This reduces to size == 0 or size >= 5. Here isEmpty stands in for the size != 0
                // test the other variants use, which gives the same outcome.
                case 10: return !(CollectionsKt.intersect(ticketSelections, drawNumbers).size() <= 4 && !(CollectionsKt.intersect(ticketSelections, drawNumbers).isEmpty()));
            }

            return false;

        }

        @Override
        public float payout(int mult, int wins) {

            switch (mult)
            {
                // Wins is ignored for mult 1 and 2. Mult 2 pays 11.0 here, where the other
                // variants pay 10.0.
                case 1: {
                    return 2.0F;
                }
                case 2: {
                    return 11.0F;
                }
                case 3: {
                    switch (wins) {
                        case 2: {
                            return 2.0F;
                        }
                        case 3: {
                            return 27.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 4: {
                    switch (wins) {
                        case 2: {
                            return 1.0F;
                        }
                        case 3: {
                            return 5.0F;
                        }
                        case 4: {
                            return 72.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 5: {
                    switch (wins) {
                        case 3: {
                            return 2.0F;
                        }
                        case 4: {
                            return 18.0F;
                        }
                        case 5: {
                            return 410.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 6: {
                    switch (wins) {
                        case 3: {
                            return 1.0F;
                        }
                        case 4: {
                            return 7.0F;
                        }
                        case 5: {
                            return 57.0F;
                        }
                        case 6: {
                            return 1100.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Mult 7 pays 1.0 for 3 matches, up to 2000.0 for 7. Counts 0 to 2 give 0.0,
                // matching isWinner's need for at least 3.
                case 7: {
                    switch (wins) {
                        case 3: {
                            return 1.0F;
                        }
                        case 4: {
                            return 5.0F;
                        }
                        case 5: {
                            return 11.0F;
                        }
                        case 6: {
                            return 100.0F;
                        }
                        case 7: {
                            return 2000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                case 8: {
                    switch (wins) {
                        case 4: {
                            return 2.0F;
                        }
                        case 5: {
                            return 15.0F;
                        }
                        case 6: {
                            return 50.0F;
                        }
                        case 7: {
                            return 300.0F;
                        }
                        case 8: {
                            return 10000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }

                // Mult 9 starts at 4 matches, which pays 2.0, in step with isWinner needing more
                // than 3.
                case 9: {
                    switch (wins) {
                        case 4: {
                            return 2.0F;
                        }
                        case 5: {
                            return 5.0F;
                        }
                        case 6: {
                            return 20.0F;
                        }
                        case 7: {
                            return 100.0F;
                        }
                        case 8: {
                            return 2000.0F;
                        }
                        case 9: {
                            return 25000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
                // Mult 10 pays 5.0 on zero matches and 2.0 to 100000.0 for 5 to 10 matches.
                case 10: {
                    switch (wins) {
                        case 0: {
                            return 5.0F;
                        }
                        case 5: {
                            return 2.0F;
                        }
                        case 6: {
                            return 10.0F;
                        }
                        case 7: {
                            return 50.0F;
                        }
                        case 8: {
                            return 500.0F;
                        }
                        case 9: {
                            return 5000.0F;
                        }
                        case 10: {
                            return 100000.0F;
                        }
                        default: {
                            return 0.0F;
                        }
                    }
                }
            }
            // Reached only for mult outside 1 to 10.
            return 0.0F;
        }

        static {
            // As in the other variants, INSTANCE is created before the lists are assigned, so the
            // constructor must not touch them.
            INSTANCE = new KenoGame.OhKenoGame();
            pickOptions = CollectionsKt.listOf(1, 2, 3, 4, 5,10, 20);
            // This list has 20 in place of the 4 used by the other four spot lists.
            spotOptions = CollectionsKt.listOf(1, 2, 3, 5, 10, 20);
        }

        private OhKenoGame() { super(null); }
    }

    /**
     * Holds the name-to-variant lookup. It keeps no state, so one shared instance, the
     * KenoGame.Companion field, serves all callers.
     */
    public static final class Companion {
        public final KenoGame findGame(String name) {
            // A null name makes this call throw before any comparison is made.
            Intrinsics.checkNotNullParameter(name, "name");
            // Compares name against each variant's name in the order quickdraw, pakeno, dckeno,
            // wvkeno, ohkeno, and the first exact match is returned. Any other string falls back
            // to QuickDrawGame.INSTANCE, including one differing only in case such as "WVKENO", or
            // an empty one. Reading each INSTANCE here initialises that nested class if it has not
            // been initialised yet.
            return Intrinsics.areEqual(name, KenoGame.QuickDrawGame.INSTANCE.getGameName()) ? KenoGame.QuickDrawGame.INSTANCE :
                    (Intrinsics.areEqual(name, KenoGame.PaKenoGame.INSTANCE.getGameName()) ? KenoGame.PaKenoGame.INSTANCE :
                            (Intrinsics.areEqual(name, KenoGame.DcKenoGame.INSTANCE.getGameName()) ? KenoGame.DcKenoGame.INSTANCE :
                                    (Intrinsics.areEqual(name, KenoGame.WvKenoGame.INSTANCE.getGameName()) ? KenoGame.WvKenoGame.INSTANCE :
                                            (Intrinsics.areEqual(name, KenoGame.OhKenoGame.INSTANCE.getGameName()) ? KenoGame.OhKenoGame.INSTANCE :
                                                    KenoGame.QuickDrawGame.INSTANCE))));

        }
        private Companion() {}

        /**
         * The marker is ignored and only delegates to the private constructor; the static
         * Companion field passes null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
