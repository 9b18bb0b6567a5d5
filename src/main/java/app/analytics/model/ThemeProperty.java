package app.analytics.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * User property named app_theme that holds the given theme string; as with the language property,
 * the null check runs after the superclass constructor.
 */
public final class ThemeProperty extends AnalyticsProperty {
    public ThemeProperty(String theme) {
        super("app_theme", theme, null);

        Intrinsics.checkNotNullParameter(theme, "theme");
    }
}
