package app.analytics.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * User property named language whose value is the given language string; the null check runs only
 * after the superclass constructor has received the value.
 */
public final class LanguageProperty extends AnalyticsProperty {
    public LanguageProperty(String lang) {
        super("language", lang, null);

        Intrinsics.checkNotNullParameter(lang, "lang");
    }
}
