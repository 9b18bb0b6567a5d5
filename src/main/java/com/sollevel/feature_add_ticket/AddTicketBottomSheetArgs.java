/*
 * Holds the ticketId navigation argument as an immutable value with value-based equals, hashCode
 * and toString. fromBundle reads the value from a Bundle and falls back to 0 when the key is
 * absent. The no-arg constructor and the mask constructor also default it to 0.
 */
package com.sollevel.feature_add_ticket;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddTicketBottomSheetArgs implements androidx.navigation.NavArgs {

    public final int getTicketId() {
        return this.ticketId;
    }

    public AddTicketBottomSheetArgs(int ticketId) {
        this.ticketId = ticketId;
    }

    // applies the default ticket id when flagged in defaultsMask
    public AddTicketBottomSheetArgs(int ticketId, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 of defaultsMask replaces ticketId with 0; for example, mask 1 with ticketId 5
        // gives 0, and mask 0 keeps 5.
        this((defaultsMask & 1) != 0 ? 0 : ticketId);
    }

    public AddTicketBottomSheetArgs() {
        // Passes mask 1, so this constructor always gives ticketId 0.
        this(0, 1, null);
    }

    public String toString() {
        return "AddTicketBottomSheetArgs(ticketId=" + this.ticketId + ")";
    }

    public int hashCode() {
        // The int itself is the hash, consistent with equals comparing only ticketId.
        return this.ticketId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddTicketBottomSheetArgs) {
                AddTicketBottomSheetArgs args = (AddTicketBottomSheetArgs) other;
                if (this.ticketId == args.ticketId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    private final int ticketId;

    /**
     * Static entry point that delegates to Companion.fromBundle.
     */
    public static final AddTicketBottomSheetArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final AddTicketBottomSheetArgs.Companion Companion = new AddTicketBottomSheetArgs.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final AddTicketBottomSheetArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the bundle's class loader to this class's loader before any read.
            bundle.setClassLoader(AddTicketBottomSheetArgs.class.getClassLoader());
            // The containsKey check makes a missing key give 0.
            int ticketId = bundle.containsKey("ticketId") ? bundle.getInt("ticketId") : 0;
            return new AddTicketBottomSheetArgs(ticketId);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
