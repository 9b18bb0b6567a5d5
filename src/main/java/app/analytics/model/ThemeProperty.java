package app.analytics.model;

import j.y.d.j_2;

public final class ThemeProperty extends AnalyticsProperty {
    public ThemeProperty(String theme) {
        // User property "app_theme", whose value is the theme string.
        super("app_theme", theme, null);

        j_2.c(theme, "theme");
    }
}
