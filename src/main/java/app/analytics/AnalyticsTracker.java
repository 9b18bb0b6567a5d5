/*
 * Sends analytics data to Firebase Analytics through the instance given at construction: user
 * properties, events built as AnalyticsEvent, and the current screen label. Each call forwards at
 * once, and the tracker holds no state beyond that instance.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.model.AnalyticsEvent;
import app.analytics.model.AnalyticsProperty;
import app.analytics.model.AnalyticsScreen;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

// Analytics wrapper using Firebase Analytics for explicitly tracking user events
public final class AnalyticsTracker {
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(FirebaseAnalytics fireBaseAnalytics) {
        Intrinsics.checkNotNullParameter(fireBaseAnalytics, "fireBaseAnalytics");

        this.firebaseAnalytics = fireBaseAnalytics;
    }

    /*
     * 1. Properties
     */

    public final void logProperty(AnalyticsProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");

        // User properties take string values, so the value's toString form is what Firebase
        // stores.
        firebaseAnalytics.setUserProperty(property.getName(), property.getValue().toString());
    }

    /*
     * 2. Events
     * All events logged from here
     */

    public final void logEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // The bundle holds one entry, with key = type and value = name, so a saved-ticket event
        // becomes logEvent("ticket_actions", {action_type: save_ticket}).
        Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to(event.getType(), event.getName())
        );

        firebaseAnalytics.logEvent(event.getEvent(), bundle);
    }

    /*
     * 3. Screen
     */

    public final void logScreen(AnalyticsScreen screen, Activity activity) {
        Intrinsics.checkNotNullParameter(screen, "screen");

        // With no activity nothing is recorded. Otherwise the label becomes the screen name and
        // the screen class is left null.
        if (activity != null) {
            firebaseAnalytics.setCurrentScreen(activity, screen.getLabel(), null);
        }
    }
}
