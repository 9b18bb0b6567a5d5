/*
 * Hands the stats screen two LiveData streams from StatsRepository, taken once at construction:
 * per-number stats and the top PAIR_COUNT pairs. The repository recomputes both whenever the
 * cached draws change. onCardOpened only logs which card was tapped, with an empty label.
 */
package com.sollevel.feature_stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.core.component.TicketComponent
import app.core.errors.ErrorReporter
import app.repository.CoroutineDispatchers
import com.sollevel.feature_stats.repository.StatsRepository
import com.sollevel.model.HotnessStat

/**
 * The stats screen: each number's and the most frequent pairs' counts in the cached draws.
 */
class StatsPresenter(
    repository: StatsRepository,
    private val ticketComponent: TicketComponent,
    private val dispatchers: CoroutineDispatchers,
    private val analytics: AnalyticsTracker,
    private val errorReporter: ErrorReporter
) : ViewModel() {

    val numberStats: LiveData<List<HotnessStat>> = repository.getNumberStats()

    val pairStats: LiveData<List<HotnessStat>> = repository.getPairStats(PAIR_COUNT)

    fun onCardOpened(action: AnalyticsEvents.StatsAction) {
        analytics.logEvent(AnalyticsEvents.instance.createStatsEvent(action, ""))
    }

    companion object {
        /**
         * getPairStats keeps the first 10 pairs after sorting by count, then by their numbers.
         */
        const val PAIR_COUNT = 10
    }
}
