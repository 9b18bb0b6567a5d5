/*
 * Runs as a WorkManager job that blocks its worker thread on two suspending repository calls in
 * order. Clean-up runs whatever the refresh returned, and only a SuccessResource from the refresh
 * makes the job succeed.
 */
package com.sollevel.library_work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.repository.CacheRepository
import app.resource.SuccessResource
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Fetches the draws feed into the cache, then drops the oldest cached draws.
 */
class PeriodicSyncAndCleanupWorker(context: Context, params: WorkerParameters) :
    Worker(context, params), KoinComponent {

    private val repository: CacheRepository by inject()

    override fun doWork(): Result = runBlocking {
        val synced = repository.refresh()
        repository.cleanUp()
        if (synced is SuccessResource) Result.success() else Result.failure()
    }
}
