/*
 * Builds the analytics events the app logs. Each action enum maps a constant to a fixed event-name
 * string, and each create method wraps one such string in an AnalyticsEvent with a fixed event
 * group and parameter key. Draw, search and stats events can carry a suffix taken from an extra
 * argument, and their $default variants fill that argument with an empty string when the caller
 * leaves it out. The class keeps no state, and its shared instance only gives access to the create
 * methods, whose results have the shape AnalyticsTracker.logEvent takes.
 */
package app.analytics;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.model.AnalyticsEvent;

// All Analytics Events for the app
public final class AnalyticsEvents {
    /**
     * Shared instance. The constructor is private, so this is the only one, and every create
     * method works on its arguments alone.
     */
    public static final AnalyticsEvents instance = new AnalyticsEvents();

    private AnalyticsEvents() {
    }

    /**
     * Ticket screen actions. Each eventName becomes the action_type value of a ticket_actions
     * event, so renaming a string changes what analytics records for that action.
     */
    public enum TicketAction {
        ON_EDIT_TICKET("edit_ticket"),
        ON_ADD_TICKET("add_new_ticket"),
        ON_ADD_RANDOM_TICKET("add_new_random_ticket"),
        ON_SAVE_TICKET("save_ticket"),
        ON_DELETE_TICKET("delete_ticket"),
        ON_DELETE_TICKET_SWIPE("delete_ticket_swipe"),
        ON_RANDOM_NUMBERS("random_numbers_click"),
        ON_CLEAR_NUMBERS("clear_numbers_click"),
        ON_AMOUNT_PER_DRAW_CHANGE("ticket_amount_per_draw_changed"),
        ON_DRAW_COUNT_CHANGE("ticket_draw_count_applied"),
        ON_KENO_MULT_ENABLED("ticket_keno_mult_enabled"),
        ON_TICKET_SLOTS_FULL("ticket_slots_full"),
        ON_WATCH_TICKET_SLOT_AD("watch_ad_to_unlock_ticket_slot");

        private final String eventName;

        TicketAction(String eventName) {
            this.eventName = eventName;
        }

        public final String getEventName() {
            return eventName;
        }
    }

    /**
     * Draw actions, logged under draw_actions; their names may gain a suffix from createDrawEvent.
     */
    public enum DrawAction {
        ON_DRAW("open_draw"),
        ON_OPEN_DRAW_SEARCH_FILTERS("open_draws_filters"),
        ON_DRAW_FILTER("draws_filter_selected"),
        ON_TOGGLE_LIST_VIEWTYPE("toggle_draw_list_viewtype");

        private final String eventName;

        DrawAction(String eventName) {
            this.eventName = eventName;
        }

        public final String getEventName() {
            return eventName;
        }
    }

    /**
     * Search-by-numbers actions, logged under search_num_actions with an optional suffix.
     */
    public enum SearchAction {
        ON_SEARCH_NUMBERS("new_search_numbers"),
        ON_SEARCH_NUMBERS_DRAW("open_draw_search_numbers"),
        ON_SEARCH_NUMBERS_FILTER("search_numbers_filter_selected"),
        ON_TRY_SAVE_TICKET_FROM_SEARCH("try_save_ticket_search_numbers"),
        ON_TICKET_SAVED_FROM_SEARCH("ticket_saved_search_numbers"),
        ON_TRY_WIDER_SEARCH_NUMBERS("try_numbers_search_wider");

        private final String eventName;

        SearchAction(String eventName) {
            this.eventName = eventName;
        }

        public final String getEventName() {
            return eventName;
        }
    }

    /**
     * Stats screen actions, logged under stats_actions with an optional suffix.
     */
    public enum StatsAction {
        ON_OPEN_STATS_FILTERS("open_stats_filters"),
        ON_DRAW_STATS_FILTER("stats_filter_selected"),
        ON_NUMBERS_OVERVIEW_CARD("click_numbers_overview_card"),
        ON_PAIRS_OVERVIEW_CARD("click_numbers_pairs_card"),
        ON_TRIPLES_OVERVIEW_CARD("click_numbers_triples_card"),
        ON_QUADS_OVERVIEW_CARD("click_numbers_quads_card");

        private final String eventName;

        StatsAction(String eventName) {
            this.eventName = eventName;
        }

        public final String getEventName() {
            return eventName;
        }
    }

    /**
     * Content kinds for share events; their name goes under the content_type key instead of
     * action_type.
     */
    public enum ShareContent {
        APP("app");

        private final String contentName;

        ShareContent(String contentName) {
            this.contentName = contentName;
        }

        public final String getContentName() {
            return contentName;
        }
    }

    /**
     * Actions not tied to the ticket, draw, search or stats groups, logged under generic_actions.
     */
    public enum GenericAction {
        PROMOTED_AP_CLICKED("app_promotion_clicked"),
        DONATE("donate"),
        PLAYSTORE_REVIEW("rate_on_google_play"),
        PRIVACY_POLICY("privacy_policy"),
        CONTACT_EMAIL("contact_email"),
        SUGGEST("suggest_idea"),
        REPORT_BUG("report_bug_email"),
        THEME_CHANGE("theme_change");

        private final String eventName;

        GenericAction(String eventName) {
            this.eventName = eventName;
        }

        public final String getEventName() {
            return eventName;
        }
    }

    /**
     * Returns event ticket_actions with action_type set to the action's name, e.g. ON_SAVE_TICKET
     * gives action_type = save_ticket; ticket events have no suffix form.
     */
    public final AnalyticsEvent createTicketEvent(TicketAction ticketAction) {
        Intrinsics.checkNotNullParameter(ticketAction, "ticketAction");

        return new AnalyticsEvent(
                "ticket_actions",
                "action_type",
                ticketAction.getEventName()
        );
    }

    /**
     * extra must not be null, since the check throws; pass an empty string when there is nothing
     * to append.
     */
    public final AnalyticsEvent createDrawEvent(DrawAction drawAction, String extra) {
        Intrinsics.checkNotNullParameter(drawAction, "drawAction");
        Intrinsics.checkNotNullParameter(extra, "extra");

        // The extra is appended after " - " only when extra is not blank. E.g. ON_DRAW with "5"
        // gives "open_draw - 5"; otherwise the name is plain "open_draw".
        var eventName = !StringsKt.isBlank(extra)
                ? drawAction.getEventName() + " - " + extra
                : drawAction.getEventName();

        return new AnalyticsEvent(
                "draw_actions",
                "action_type",
                eventName
        );
    }

    /**
     * Entry used when extra is left out: bit 2 of mask marks it as omitted, so it becomes an empty
     * string and the event name has no suffix. With mask 0 the given extra is used as is.
     */
    public static AnalyticsEvent createDrawEvent$default(AnalyticsEvents analyticsEvents, DrawAction drawAction, String extra, int mask, Object marker) {
        if ((mask & 2) != 0) {
            extra = "";
        }
        return analyticsEvents.createDrawEvent(drawAction, extra);
    }

    /**
     * Same naming rule as createDrawEvent under search_num_actions, e.g. ON_SEARCH_NUMBERS_FILTER
     * with "last 10" gives "search_numbers_filter_selected - last 10".
     */
    public final AnalyticsEvent createSearchEvent(SearchAction action, String extra) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(extra, "extra");

        var eventName = !StringsKt.isBlank(extra)
                ? action.getEventName() + " - " + extra
                : action.getEventName();

        return new AnalyticsEvent(
                "search_num_actions",
                "action_type",
                eventName
        );
    }

    /**
     * Omitted-extra entry for search events; mask bit 2 swaps in an empty string.
     */
    public static AnalyticsEvent createSearchEvent$default(AnalyticsEvents analyticsEvents, SearchAction searchAction, String extra, int mask, Object marker) {
        if ((mask & 2) != 0) {
            extra = "";
        }
        return analyticsEvents.createSearchEvent(searchAction, extra);
    }

    /**
     * Stats version of the same rule. A whitespace-only extra such as "  " counts as blank, so
     * ON_OPEN_STATS_FILTERS with it gives just open_stats_filters.
     */
    public final AnalyticsEvent createStatsEvent(StatsAction statsAction, String extra) {
        Intrinsics.checkNotNullParameter(statsAction, "statsAction");
        Intrinsics.checkNotNullParameter(extra, "extra");

        var eventName = !StringsKt.isBlank(extra)
                ? statsAction.getEventName() + " - " + extra
                : statsAction.getEventName();

        return new AnalyticsEvent(
                "stats_actions",
                "action_type",
                eventName
        );
    }

    /**
     * Omitted-extra entry for stats events, with the same mask rule as the draw one.
     */
    public static AnalyticsEvent createStatsEvent$default(AnalyticsEvents analyticsEvents, StatsAction statsAction, String extra, int mask, Object marker) {
        if ((mask & 2) != 0) {
            extra = "";
        }
        return analyticsEvents.createStatsEvent(statsAction, extra);
    }

    /**
     * Share events use group share and key content_type, so APP yields content_type = app.
     */
    public final AnalyticsEvent createShareEvent(ShareContent shareContent) {
        Intrinsics.checkNotNullParameter(shareContent, "shareContent");

        return new AnalyticsEvent(
                "share",
                "content_type",
                shareContent.getContentName()
        );
    }

    /**
     * Generic events take no suffix, e.g. THEME_CHANGE gives generic_actions with action_type =
     * theme_change.
     */
    public final AnalyticsEvent createGenericEvent(GenericAction action) {
        Intrinsics.checkNotNullParameter(action, "action");

        return new AnalyticsEvent(
                "generic_actions",
                "action_type",
                action.getEventName()
        );
    }
}
