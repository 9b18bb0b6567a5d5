package app.network;

import androidx.lifecycle.LiveData;

import j.y.d.j_2;

/**
 * Single shared instance; NetworkMonitor publishes every change through emit.
 */
public final class NetworkStateLiveData extends LiveData<NetworkState> {
    public static final NetworkStateLiveData instance = new NetworkStateLiveData();
    private NetworkStateLiveData() {}

    public final void emit(NetworkState event) {
        j_2.c(event, "event");
        postValue(event);
    }
}
