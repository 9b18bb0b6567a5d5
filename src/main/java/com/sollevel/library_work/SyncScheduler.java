package com.sollevel.library_work;

import androidx.work.f_2;
import androidx.work.m_2;
import androidx.work.o_2;
import androidx.work.t;
import androidx.work.u;

import j.y.d.j_2;

import java.util.concurrent.TimeUnit;

/**
 * The constraints and the request are built once in the constructor and reused by every schedule()
 * call.
 */
public final class SyncScheduler {
    private final androidx.work.c constraints;
    private final o_2 request;
    private final t workManager;

    public SyncScheduler(t workManager) {
        j_2.c(workManager, "workManager");
        this.workManager = workManager;
        androidx.work.c.a constraintsBuilder = new androidx.work.c.a();
        constraintsBuilder.d(false);
        constraintsBuilder.c(true);
        constraintsBuilder.b(m_2.CONNECTED);
        androidx.work.c builtConstraints = constraintsBuilder.a();
        j_2.b(builtConstraints, "Constraints.Builder()\n//…NNECTED)\n        .build()");
        this.constraints = builtConstraints;
        // The period is 8 hours. The 3-hour value goes through f() on the same builder.
        o_2.a requestBuilder = new o_2.a(PeriodicSyncAndCleanupWorker.class, 8L, TimeUnit.HOURS);
        requestBuilder.f(3L, TimeUnit.HOURS);
        o_2.a periodicBuilder = requestBuilder;
        periodicBuilder.e(builtConstraints);
        u builtRequest = periodicBuilder.b();
        j_2.b(builtRequest, "PeriodicWorkRequestBuild…nts)\n            .build()");
        this.request = (o_2) builtRequest;
    }

    public final void schedule() {
        // The name is unique and the policy is f_2.KEEP. If work named "sync_draws" is already
        // enqueued, calling again leaves that work and its timing in place.
        this.workManager.a("sync_draws", f_2.KEEP, this.request);
    }
}
