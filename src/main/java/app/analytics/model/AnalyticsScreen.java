/*
 * Lists the screens reported to analytics, each with the readable label that
 * AnalyticsTracker.logScreen sends as the screen name.
 */
package app.analytics.model;

// All analytics screen labels
public enum AnalyticsScreen {
    DRAW_LIST("Draw List"),
    DRAW_LIST_NATIVE_ADS("Draw List - Native Ads"),
    DRAW_CAROUSEL_DRAW("Draw Carousel - Draw"),
    DRAW_CAROUSEL_ADV("Draw Carousel - Adv"),
    DRAW_CAROUSEL_ADV_NATIVE("Draw Carousel - Adv Native"),
    TICKET_LIST("Ticket List"),
    SEARCH_NUMBERS("Search Numbers"),
    SEARCH_NUMBERS_CREATOR("Search Numbers Creator"),
    STATS("Stats"),
    STATS_OVERVIEW("Stats - Overview"),
    STATS_NUMBERS("Stats - Numbers"),
    STATS_PAIRS("Stats - Pairs"),
    STATS_TRIPLES("Stats - Triples"),
    STATS_QUADS("Stats - Quads"),
    INTRO("App Intro"),
    MENU("App Menu");

    /**
     * Changing a label changes the name recorded for that screen from then on.
     */
    private final String label;

    AnalyticsScreen(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
