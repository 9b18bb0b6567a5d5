/*
 * Keeps the latest connectivity facts and republishes each change through NetworkStateLiveData as
 * a NetworkState. Setting the connected flag emits Available or Unavailable. Setting capabilities
 * or link properties emits a change event.
 */
package app.network;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkMonitor implements NetworkStatus {
    private Network network;
    private boolean connected;
    private NetworkCapabilities capabilities;
    private LinkProperties linkProperties;

    @Override
    public boolean isConnected() {
        return this.connected;
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public void setConnected(boolean isConnected) {
        this.connected = isConnected;
        NetworkStateLiveData.instance.emit(isConnected ? NetworkState.Available.INSTANCE : NetworkState.Unavailable.INSTANCE);
    }

    public void setNetworkCapabilities(NetworkCapabilities networkCapabilities) {
        // The event is built before the field is replaced, so it carries the previous
        // capabilities, not the new ones; the first call carries null.
        NetworkState.CapabilitiesChanged change = new NetworkState.CapabilitiesChanged(this.capabilities);
        this.capabilities = networkCapabilities;
        NetworkStateLiveData.instance.emit(change);
    }

    public void setLinkProperties(LinkProperties linkProperties) {
        // As with capabilities, the event holds the link properties from before this update.
        NetworkState.LinkPropertiesChanged change = new NetworkState.LinkPropertiesChanged(this.linkProperties);
        this.linkProperties = linkProperties;
        NetworkStateLiveData.instance.emit(change);
    }
}
