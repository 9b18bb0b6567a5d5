/*
 * Checks the analytics layer through what it writes to the log under the FirebaseAnalytics tag,
 * which Robolectric keeps. One test builds events of each kind and compares their event, type and
 * name. One reads the user properties the app logs while starting. One drives the tracker taken
 * from the Koin container.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import com.sollevel.AppTestCase;
import com.sollevel.activity.MainActivity;

import app.analytics.model.AnalyticsEvent;
import app.analytics.model.AnalyticsScreen;
import app.analytics.model.ThemeProperty;

public class AnalyticsTest extends AppTestCase {
    /**
     * Collects the captured messages for that tag in logging order, across the whole test
     * including app start.
     */
    private static List<String> sent() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static void assertEvent(AnalyticsEvent event, String name, String type, String value) {
        assertEquals(name, event.getEvent());
        assertEquals(type, event.getType());
        assertEquals(value, event.getName());
    }

    @Test
    public void eventsAreBuiltForEachKind() {
        AnalyticsEvents events = AnalyticsEvents.instance;
        assertEvent(events.createTicketEvent(AnalyticsEvents.TicketAction.ON_SAVE_TICKET), "ticket_actions", "action_type", "save_ticket");
        assertEvent(events.createDrawEvent(AnalyticsEvents.DrawAction.ON_DRAW, "5"), "draw_actions", "action_type", "open_draw - 5");
        // Mask 2 leaves the second argument to its default, so the name carries no " - " suffix; a
        // single space or an empty value gives no suffix either, as the checks below show.
        assertEvent(AnalyticsEvents.createDrawEvent$default(events, AnalyticsEvents.DrawAction.ON_DRAW, null, 2, null), "draw_actions", "action_type", "open_draw");
        assertEvent(AnalyticsEvents.createSearchEvent$default(events, AnalyticsEvents.SearchAction.ON_SEARCH_NUMBERS, null, 2, null), "search_num_actions", "action_type", "new_search_numbers");
        assertEvent(events.createSearchEvent(AnalyticsEvents.SearchAction.ON_SEARCH_NUMBERS, " "), "search_num_actions", "action_type", "new_search_numbers");
        assertEvent(events.createSearchEvent(AnalyticsEvents.SearchAction.ON_TICKET_SAVED_FROM_SEARCH, ""), "search_num_actions", "action_type", "ticket_saved_search_numbers");
        // Mask 0 keeps every argument, so "x" is appended after " - ".
        assertEvent(AnalyticsEvents.createStatsEvent$default(events, AnalyticsEvents.StatsAction.ON_PAIRS_OVERVIEW_CARD, "x", 0, null), "stats_actions", "action_type", "click_numbers_pairs_card - x");
        assertEvent(events.createShareEvent(AnalyticsEvents.ShareContent.APP), "share", "content_type", "app");
        assertEvent(events.createGenericEvent(AnalyticsEvents.GenericAction.DONATE), "generic_actions", "action_type", "donate");
    }

    @Test
    public void appReportsLanguageAndThemeAtStart() {
        // These properties come from app start, before the test body runs; the test logs nothing
        // itself.
        assertTrue(sent().contains("property language=en"));
        assertTrue(sent().contains("property app_theme=light"));
    }

    @Test
    public void trackerFromTheContainerLogsEventsPropertiesAndScreens() {
        AnalyticsTracker tracker = inject(AnalyticsTracker.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        tracker.logEvent(AnalyticsEvents.instance.createTicketEvent(AnalyticsEvents.TicketAction.ON_ADD_TICKET));
        tracker.logProperty(new ThemeProperty("dark"));
        tracker.logScreen(AnalyticsScreen.TICKET_LIST, activity);
        // With no activity given, no screen line is written, as the last check shows.
        tracker.logScreen(AnalyticsScreen.STATS, null);

        List<String> sent = sent();
        // The event line holds more than its name, so the test only looks for its start and the
        // action pair; the full list serves as the failure message.
        assertTrue(sent.toString(), sent.stream().anyMatch(m -> m.startsWith("event ticket_actions") && m.contains("action_type=add_new_ticket")));
        assertTrue(sent.contains("property app_theme=dark"));
        assertTrue(sent.contains("screen Ticket List in MainActivity"));
        assertTrue(sent.stream().noneMatch(m -> m.startsWith("screen Stats")));
    }
}
