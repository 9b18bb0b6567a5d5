/*
 * Exposes the cached draws, kept by the current source filter, as items, along with a loading flag
 * and one-shot screen events. The mediator recomputes items whenever the repository's draws or
 * sourceFilter changes. Construction starts one repository refresh in viewModelScope. Each click
 * handler logs an analytics event, then either posts SHOW_FILTERS or navigates to the draw
 * details. adCount and mergeWithAds size the native ad rows and place them among the draws.
 */
package com.sollevel.feature_draw_list

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.common.ui.FilterProvider
import app.repository.CacheRepository
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.sollevel.activity.ActivityEvent
import com.sollevel.model.Draw
import com.sollevel.model.Listable
import kotlinx.coroutines.launch

/**
 * The cached draws, newest first, through the chosen filter; refreshed from the draws feed when
 * the list opens.
 */
class DrawListViewModel(
    private val repository: CacheRepository,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    // No draw row is shown larger than the others.
    val isFeatured = false

    /**
     * Starts on the first filter FilterProvider offers, so items can be computed as soon as draws
     * arrive.
     */
    val sourceFilter = MutableLiveData(FilterProvider.filters().first())

    private val draws = repository.getDraws()

    val items: LiveData<List<Draw>> = MediatorLiveData<List<Draw>>().apply {
        fun update() {
            // While either source has no value yet, the update returns early and leaves items
            // unset rather than emitting an empty list.
            val filter = sourceFilter.value ?: return
            value = (draws.value ?: return).filter(filter.keeps)
        }
        addSource(draws) { update() }
        addSource(sourceFilter) { update() }
    }

    /**
     * The draws to load native ads for.
     */
    val nativeAdsLive: LiveData<List<Draw>> = items

    private val loadingData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingData

    private val eventData = MutableLiveData<ActivityEvent<DrawListAction>>()
    val events: LiveData<ActivityEvent<DrawListAction>> = eventData

    init {
        viewModelScope.launch {
            // loading is true only while the suspending refresh runs; both writes happen on the
            // coroutine's own dispatcher.
            loadingData.value = true
            repository.refresh()
            loadingData.value = false
        }
    }

    fun onFiltersClicked() {
        analytics.logEvent(AnalyticsEvents.instance.createDrawEvent(AnalyticsEvents.DrawAction.ON_OPEN_DRAW_SEARCH_FILTERS, ""))
        eventData.value = ActivityEvent(DrawListAction.SHOW_FILTERS)
    }

    fun onDrawClicked(view: View, draw: Draw) {
        analytics.logEvent(AnalyticsEvents.instance.createDrawEvent(AnalyticsEvents.DrawAction.ON_DRAW, draw.id.toString()))
        // The draw id travels in the argument bundle under the key drawId.
        Navigation.findNavController(view).navigate(R.id.action_drawList_to_drawDetails, bundleOf("drawId" to draw.id))
    }

    /**
     * One native ad for every [AD_INTERVAL] draws.
     */
    fun adCount(drawCount: Int): Int = drawCount / AD_INTERVAL

    /**
     * The draws with one of the ads after every [AD_INTERVAL] draws, while ads last.
     */
    fun mergeWithAds(ads: MutableList<UnifiedNativeAd>, draws: List<Draw>): List<Listable>? {
        // One iterator serves the whole pass, so each ad is placed at most once. With 25 draws and
        // 3 ads, ads follow the 10th and 20th draws (indices 9 and 19) and the third ad stays
        // unused, matching adCount(25) = 2. With 25 draws and 1 ad, only the 10th draw gets one.
        val remaining = ads.iterator()
        return draws.flatMapIndexed { index, draw ->
            if ((index + 1) % AD_INTERVAL == 0 && remaining.hasNext()) listOf(draw, NativeAdItem(remaining.next()))
            else listOf(draw)
        }
    }

    companion object {
        const val AD_INTERVAL = 10
    }
}
