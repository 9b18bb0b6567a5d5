/*
 * Drives the network callback the app registered with the shadow connectivity manager and checks
 * what NetworkStateLiveData emits for each event, plus the connected flag of InitialNetworkState.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.sollevel.AppTestCase;

public class NetworkStateTest extends AppTestCase {
    /**
     * Idles the main looper first so that any value posted from the callback is delivered before
     * reading.
     */
    private static NetworkState emitted() {
        ShadowLooper.idleMainLooper();
        return NetworkStateLiveData.instance.getValue();
    }

    @Test
    public void appCallbackDrivesTheMonitor() {
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The first registered callback is taken; the app registers it while starting.
        ConnectivityManager.NetworkCallback callback = Shadows.shadowOf(connectivity).getNetworkCallbacks().iterator().next();

        callback.onAvailable(ShadowNetwork.newInstance(1));
        NetworkState available = emitted();
        assertSame(NetworkState.Available.INSTANCE, available);
        assertTrue(InitialNetworkState.status.isConnected());

        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), capabilities);
        // the first change carries the capabilities held before it: none
        assertEquals(new NetworkState.CapabilitiesChanged(null), emitted());
        // Here the capabilities given in the first change come out, one step behind the callback.
        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(1), ShadowNetworkCapabilities.newInstance());
        assertEquals(new NetworkState.CapabilitiesChanged(capabilities), emitted());

        callback.onLost(ShadowNetwork.newInstance(1));
        assertSame(NetworkState.Unavailable.INSTANCE, emitted());
        // Reading again gives the same Unavailable value, whose state reports no connection.
        assertFalse(emitted().getState().isConnected());
    }
}
