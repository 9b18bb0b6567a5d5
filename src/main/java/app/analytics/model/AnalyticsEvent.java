/*
 * Holds the three strings an analytics event needs: the event name Firebase logs, one parameter
 * key (type) and that parameter's value (name).
 */
package app.analytics.model;

import kotlin.jvm.internal.Intrinsics;

// Analytics event with a single parameter of the given type and name
public final class AnalyticsEvent {
    private final String event;
    private final String name;
    private final String type;

    /**
     * Arguments come in the order event, type, name, which differs from the field order; swapping
     * type and name would send the value as the key. None of them may be null.
     */
    public AnalyticsEvent(String event, String type, String name) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");

        this.event = event;
        this.name = name;
        this.type = type;
    }

    public final String getEvent() {
        return this.event;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }
}
