/*
 * Tests of the background draw sync and the cache repository against a local DrawsServer whose URL
 * is written into Settings. runWorker enqueues one run of PeriodicSyncAndCleanupWorker and polls
 * WorkManager until the work finishes. The tests then read the stored draws back through
 * CacheRepository, make the feed unreachable to see the work fail, and check that app start has
 * enqueued the periodic sync.
 */
package com.sollevel.library_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import com.sollevel.AppTestCase;
import com.sollevel.model.Draw;

import app.core.settings.Settings;
import app.repository.CacheRepository;
import app.resource.ErrorResource;
import app.resource.Resource;
import app.resource.SuccessResource;
import drawsserver.DrawsServer;
import lottery.keno.StringUtilKt;

public class DrawSyncTest extends AppTestCase {
    private DrawsServer server;
    private WorkManager workManager;

    @Before
    public void setUp() throws Exception {
        // A fixed seed gives the same served draws on every run.
        server = new DrawsServer(new Random(7));
        inject(Settings.class).setDrawsUrl(server.getUrl());
        workManager = WorkManager.getInstance(ApplicationProvider.<Context>getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private WorkInfo.State runWorker() throws Exception {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(PeriodicSyncAndCleanupWorker.class);
        // Blocks until WorkManager has accepted the request, before its state is polled.
        workManager.enqueue(request).getResult().get();
        UUID id = request.getId();
        // Polls up to 500 times with 10 ms sleeps, about five seconds. Idling the main looper
        // between polls lets main-thread work the worker depends on run.
        for (int i = 0; i < 500; i++) {
            WorkInfo info = workManager.getWorkInfoById(id).get();
            if (info.getState().isFinished()) {
                return info.getState();
            }
            ShadowLooper.idleMainLooper();
            sleep(10);
        }
        throw new AssertionError("worker did not finish");
    }

    @Test
    public void workerStoresTheServedDraws() throws Exception {
        // Two draws are served. The test checks the second in detail and expects both to be
        // stored.
        server.draw();
        DrawsServer.Draw served = server.draw();

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker());

        Resource<Draw> resource = await(inject(CacheRepository.class).getDraw(served.id));
        Draw draw = ((SuccessResource<Draw>) resource).getData();
        assertEquals(served.numbers, draw.getNumbers());
        assertEquals(served.multiplier, draw.getMultiplier());
        // The served date is formatted with formatDate(..., false) first, because the cached draw
        // holds it in that form.
        assertEquals(StringUtilKt.formatDate(served.date, false), draw.getDate());
        assertEquals(served.time, draw.getTime());
        assertEquals(2, await(inject(CacheRepository.class).getDraws()).size());
    }

    @Test
    public void unknownDrawIsAnError() {
        // Nothing was stored for id 404, so the lookup yields an ErrorResource.
        assertTrue(await(inject(CacheRepository.class).getDraw(404)) instanceof ErrorResource);
    }

    @Test
    public void unreachableFeedFailsTheWork() throws Exception {
        // With the server stopped, the worker fails, and a direct refresh returns an
        // ErrorResource.
        server.stop();
        assertEquals(WorkInfo.State.FAILED, runWorker());
        Object refreshed = call(continuation -> inject(CacheRepository.class).refresh(continuation));
        assertTrue(refreshed instanceof ErrorResource);
    }

    @Test
    public void appStartEnqueuesThePeriodicSync() throws Exception {
        // App start must leave exactly one enqueued unique work named "sync_draws".
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("sync_draws").get();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }
}
