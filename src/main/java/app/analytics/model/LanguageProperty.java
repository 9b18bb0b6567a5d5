package app.analytics.model;

import j.y.d.j_2;

public final class LanguageProperty extends AnalyticsProperty {
    public LanguageProperty(String lang) {
        // User property "language", whose value is the language string given.
        super("language", lang, null);

        j_2.c(lang, "lang");
    }
}
