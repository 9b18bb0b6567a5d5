package com.sollevel.core.model;

import j.y.d.g_2;
import j.y.d.j_2;

/**
 * The no-argument constructor is private, so the only states are the nested Loading, Empty, Idle
 * and Error.
 */
public abstract class UiState {
    public static final Companion Companion = new Companion(null);

    private UiState() {
    }

    /**
     * True only for Loading. Empty, Idle and Error all report false.
     */
    public final boolean isLoading() {
        return this instanceof Loading;
    }

    /**
     * The nested subclasses call this constructor with null so they can reach the private
     * constructor.
     */
    public UiState(g_2 marker) {
        this();
    }

    public static final class Loading extends UiState {
        /**
         * A single shared instance, so a Loading state can be compared by identity.
         */
        public static final Loading INSTANCE;

        static {
            Loading instance = new Loading();
            INSTANCE = instance;
        }

        private Loading() {
            super((g_2) null);
        }
    }

    public static final class Empty extends UiState {
        public static final Empty INSTANCE;

        static {
            Empty instance = new Empty();
            INSTANCE = instance;
        }

        private Empty() {
            super((g_2) null);
        }
    }

    public static final class Idle extends UiState {
        public static final Idle INSTANCE;

        static {
            Idle instance = new Idle();
            INSTANCE = instance;
        }

        private Idle() {
            super((g_2) null);
        }
    }

    public static final class Error extends UiState {
        private final String text;

        public Error(String text) {
            super((g_2) null);
            j_2.c(text, "text");
            this.text = text;
        }

        public String toString() {
            return "Error(text=" + this.text + ")";
        }

        public int hashCode() {
            String text = this.text;
            return text != null ? text.hashCode() : 0;
        }

        /**
         * Two Error states are equal when their text matches, even if they are different objects.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Error) {
                    Error error = (Error) other;
                    if (j_2.a(this.text, error.text)) {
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
         * Same as calling new Error(text). Each call returns a new, unshared instance.
         */
        public final Error error(String text) {
            j_2.c(text, "text");
            return new Error(text);
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
