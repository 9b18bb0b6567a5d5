package app.network;

/**
 * The status each NetworkState carries: not connected until the App points it at its
 * NetworkMonitor.
 */
public final class InitialNetworkState {
    public static NetworkStatus status = () -> false;

    private InitialNetworkState() {
    }
}
