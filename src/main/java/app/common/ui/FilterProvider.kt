package app.common.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.sollevel.model.Draw

/**
 * The filters of the draw list: all draws, or only those drawn with a multiplier.
 */
object FilterProvider {

    class DrawFilter(val caption: String, val keeps: (Draw) -> Boolean)

    fun filters(): List<DrawFilter> = listOf(
        DrawFilter("All draws") { true },
        DrawFilter("Draws with a multiplier") { it.multiplier > 1 }
    )

    /**
     * Sets [filter] to the filter at [position].
     */
    fun applyFilter(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        position: Int,
        filters: List<DrawFilter>,
        filter: MutableLiveData<DrawFilter>
    ) {
        filter.value = filters[position]
    }
}
