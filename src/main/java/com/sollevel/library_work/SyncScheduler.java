package com.sollevel.library_work;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

/**
 * The constraints and the request are built once in the constructor and reused by every schedule()
 * call.
 */
public final class SyncScheduler {
    private final Constraints constraints;
    private final PeriodicWorkRequest request;
    private final WorkManager workManager;

    public SyncScheduler(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // Runs whether or not the device charges, but not on a low battery.
        constraintsBuilder.setRequiresCharging(false);
        constraintsBuilder.setRequiresBatteryNotLow(true);
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints builtConstraints = constraintsBuilder.build();
        Intrinsics.checkNotNullExpressionValue(builtConstraints, "Constraints.Builder()\n//…NNECTED)\n        .build()");
        this.constraints = builtConstraints;
        // The period is 8 hours. The 3-hour value is the initial delay, set on the same builder.
        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(PeriodicSyncAndCleanupWorker.class, 8L, TimeUnit.HOURS);
        requestBuilder.setInitialDelay(3L, TimeUnit.HOURS);
        requestBuilder.setConstraints(builtConstraints);
        PeriodicWorkRequest builtRequest = requestBuilder.build();
        Intrinsics.checkNotNullExpressionValue(builtRequest, "PeriodicWorkRequestBuild…nts)\n            .build()");
        this.request = builtRequest;
    }

    public final void schedule() {
        // The name is unique and the policy is KEEP. If work named "sync_draws" is already
        // enqueued, calling again leaves that work and its timing in place.
        this.workManager.enqueueUniquePeriodicWork("sync_draws", ExistingPeriodicWorkPolicy.KEEP, this.request);
    }
}
