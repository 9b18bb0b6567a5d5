package app.repository;

import j.y.d.j_2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchers {
    private final CoroutineDispatcher io;
    private final CoroutineDispatcher main;

    /**
     * Arguments come as (main, io) although the fields are declared io first; swapping them at a
     * call site compiles silently.
     */
    public CoroutineDispatchers(CoroutineDispatcher main, CoroutineDispatcher io) {
        j_2.c(main, "main");
        j_2.c(io, "io");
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
