/*
 * Models the events published on the network LiveData: two shared singletons for gaining and
 * losing connectivity, and two value classes for capability and link-property changes. Every
 * instance captures InitialNetworkState.status at construction, so Available and Unavailable take
 * it once when their class loads, while each change event takes the value current at its creation.
 * Subclasses call the marker constructor with null, which only delegates to the private one.
 */
package app.network;

import android.net.LinkProperties;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NetworkState {
    private final NetworkStatus state;

    private NetworkState() {
        this.state = InitialNetworkState.status;
    }

    public NetworkState(DefaultConstructorMarker marker) {
        this();
    }

    public final NetworkStatus getState() {
        return this.state;
    }

    /**
     * One shared instance, so observers can compare it by identity.
     */
    public static final class Available extends NetworkState {
        public static final Available INSTANCE = new Available();

        private Available() {
            super(null);
        }
    }

    public static final class Unavailable extends NetworkState {
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
            super(null);
        }
    }

    /**
     * Equality compares the held capabilities by value, so two events with equal capabilities, or
     * both null, are equal.
     */
    public static final class CapabilitiesChanged extends NetworkState {
        private final NetworkCapabilities capabilities;

        public CapabilitiesChanged(NetworkCapabilities networkCapabilities) {
            super(null);
            this.capabilities = networkCapabilities;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof CapabilitiesChanged) && Intrinsics.areEqual(this.capabilities, ((CapabilitiesChanged) other).capabilities);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null capabilities hash to 0, which matches equals treating two nulls as equal.
            NetworkCapabilities networkCapabilities = this.capabilities;
            if (networkCapabilities != null) {
                return networkCapabilities.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // The text says old= because the monitor builds this event from the capabilities it
            // held before its update.
            return "NetworkCapabilityChanged(old=" + this.capabilities + ")";
        }
    }

    /**
     * Has the same value semantics as CapabilitiesChanged, applied to link properties.
     */
    public static final class LinkPropertiesChanged extends NetworkState {
        private final LinkProperties linkProperties;

        public LinkPropertiesChanged(LinkProperties linkProperties) {
            super(null);
            this.linkProperties = linkProperties;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof LinkPropertiesChanged) && Intrinsics.areEqual(this.linkProperties, ((LinkPropertiesChanged) other).linkProperties);
            }
            return true;
        }

        @Override
        public int hashCode() {
            LinkProperties linkProperties = this.linkProperties;
            if (linkProperties != null) {
                return linkProperties.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "LinkPropertyChanged(old=" + this.linkProperties + ")";
        }
    }
}
