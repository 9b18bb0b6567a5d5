package com.sollevel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollevel.activity.MainActivity;

import app.core.settings.Settings;
import drawsserver.DrawsServer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric starts the real App for every test; its container is stopped after each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static <T> T inject(Class<T> type) {
        return GlobalContext.get().getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * The first value the live data gives, waiting for background work to post it.
     */
    protected static <T> T await(LiveData<T> data) {
        AtomicReference<T> value = new AtomicReference<>();
        boolean[] given = {false};
        Observer<T> observer = it -> {
            value.set(it);
            given[0] = true;
        };
        data.observeForever(observer);
        for (int i = 0; i < 500 && !given[0]; i++) {
            ShadowLooper.idleMainLooper();
            sleep(10);
        }
        data.removeObserver(observer);
        if (!given[0]) {
            throw new AssertionError("no value");
        }
        return value.get();
    }

    /**
     * Runs a suspending call to its end.
     */
    protected static Object call(Function1<Continuation<Object>, Object> suspending) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> suspending.invoke((Continuation<Object>) continuation));
    }

    /**
     * MainActivity started, on the tab of the given menu item; returns the fragment shown.
     */
    protected static Fragment showTab(ActivityController<MainActivity> controller, int itemId) {
        MainActivity activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(itemId);
        ShadowLooper.idleMainLooper();
        return shownFragment(activity);
    }

    protected static Fragment shownFragment(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Idles the main thread long enough for background work and animations to end.
     */
    protected static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            sleep(10);
        }
    }

    /**
     * Idles the main thread until the condition holds, for ten seconds at most.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            sleep(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met");
        }
    }

    /**
     * The draws server stand-in with this many draws, the setting pointed at it.
     */
    protected static DrawsServer serveDraws(int count) throws IOException {
        DrawsServer server = new DrawsServer(new Random(11));
        for (int i = 0; i < count; i++) {
            server.draw();
        }
        inject(Settings.class).setDrawsUrl(server.getUrl());
        return server;
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopContainer() {
        GlobalContext.stop();
    }
}
