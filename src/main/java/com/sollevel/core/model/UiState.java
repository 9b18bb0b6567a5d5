/*
 * Models screen state as a closed set of subclasses: Loading, Empty and Idle as shared single
 * instances, and Error carrying a message text. The private base constructor keeps subclassing
 * inside this class. isLoading tests the runtime type, and Companion.error builds an Error.
 */
package com.sollevel.core.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {
    public static final Companion Companion = new Companion(null);

    private UiState() {
    }

    /**
     * True only for Loading; Empty, Idle and Error all give false.
     */
    public final boolean isLoading() {
        return this instanceof Loading;
    }

    /**
     * Lets the nested subclasses reach the private no-arg constructor; they pass null, and the
     * marker is ignored.
     */
    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends UiState {
        /**
         * Built once in the static block; Loading does not override equals, so comparison is by
         * identity or instanceof.
         */
        public static final Loading INSTANCE;

        static {
            Loading instance = new Loading();
            INSTANCE = instance;
        }

        private Loading() {
            super(null);
        }
    }

    public static final class Empty extends UiState {
        public static final Empty INSTANCE;

        static {
            Empty instance = new Empty();
            INSTANCE = instance;
        }

        private Empty() {
            super(null);
        }
    }

    public static final class Idle extends UiState {
        public static final Idle INSTANCE;

        static {
            Idle instance = new Idle();
            INSTANCE = instance;
        }

        private Idle() {
            super(null);
        }
    }

    public static final class Error extends UiState {
        private final String text;

        public Error(String text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public String toString() {
            return "Error(text=" + this.text + ")";
        }

        /**
         * Hash follows text only, matching equals, so two Errors built from the same text hash
         * alike.
         */
        public int hashCode() {
            String text = this.text;
            return text != null ? text.hashCode() : 0;
        }

        /**
         * Equal when it is the same instance, or another Error whose text matches by value.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Error) {
                    Error error = (Error) other;
                    if (Intrinsics.areEqual(this.text, error.text)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Equivalent to the Error constructor; rejects null text before building.
         */
        public final Error error(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            return new Error(text);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
