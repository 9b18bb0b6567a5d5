/*
 * Holds the main and IO coroutine dispatchers, fixed at construction, so callers can receive both
 * from one injected object.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchers {
    private final CoroutineDispatcher io;
    private final CoroutineDispatcher main;

    /**
     * Argument order is main and then io; swapping the arguments swaps where work is dispatched.
     */
    public CoroutineDispatchers(CoroutineDispatcher main, CoroutineDispatcher io) {
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(io, "io");
        this.main = main;
        this.io = io;
    }

    public final CoroutineDispatcher getIo() {
        return this.io;
    }

    public final CoroutineDispatcher getMain() {
        return this.main;
    }
}
