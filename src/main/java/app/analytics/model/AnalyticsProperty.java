package app.analytics.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A user property: its name and the value sent as text.
 */
public abstract class AnalyticsProperty {
    private final String name;
    private final Object value;

    private AnalyticsProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    // Marker constructor used by the subclasses
    public AnalyticsProperty(String name, Object value, DefaultConstructorMarker marker) {
        this(name, value);
    }

    public final String getName() {
        return this.name;
    }

    public final Object getValue() {
        return this.value;
    }
}
