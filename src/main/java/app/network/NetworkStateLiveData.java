/*
 * App-wide LiveData that carries NetworkState events to observers.
 */
package app.network;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateLiveData extends LiveData<NetworkState> {
    public static final NetworkStateLiveData instance = new NetworkStateLiveData();
    private NetworkStateLiveData() {}

    public final void emit(NetworkState event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // postValue works from any thread. If posts arrive faster than the main thread handles
        // them, observers see only the last one.
        postValue(event);
    }
}
