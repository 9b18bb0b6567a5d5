package com.sollevel;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric starts the real App for every test; its container is stopped after each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static <T> T inject(Class<T> type) {
        return GlobalContext.get().getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @After
    public void stopContainer() {
        GlobalContext.stop();
    }
}
