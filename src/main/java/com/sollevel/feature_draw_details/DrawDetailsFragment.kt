/*
 * A pager over cached draw ids, with one DrawPageFragment per id. The draw being viewed lives in
 * DrawStateViewModel: it is set from the drawId argument only while it is still NO_DRAW and is
 * updated on each page change, so a recreated view returns to the last page seen. Each new id list
 * from DrawViewModel replaces the adapter's data and jumps, without animation, to the current
 * draw.
 */
package com.sollevel.feature_draw_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsTracker
import app.analytics.model.AnalyticsScreen
import app.crash.extensions.observe
import com.sollevel.core.tools.ZoomOutPageTransformer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pages through the cached draws, newest first, starting at the draw given as `drawId`.
 */
class DrawDetailsFragment : Fragment() {

    private val viewModel: DrawViewModel by viewModel()
    private val state: DrawStateViewModel by viewModel()
    private val analytics: AnalyticsTracker by inject()
    private var drawIds: List<Int> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_draw_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (state.currentDrawId == DrawStateViewModel.NO_DRAW) {
            state.currentDrawId = requireArguments().getInt(ARG_DRAW_ID)
        }
        val pager = view.findViewById<ViewPager2>(R.id.drawPager)
        val pages = object : FragmentStateAdapter(this) {
            override fun getItemCount() = drawIds.size
            override fun createFragment(position: Int) = DrawPageFragment.newInstance(drawIds[position])
            // Draw ids double as stable item ids, so a draw keeps its page fragment when the list
            // shifts, for example when a newer draw is added at the front.
            override fun getItemId(position: Int) = drawIds[position].toLong()
            override fun containsItem(itemId: Long) = drawIds.contains(itemId.toInt())
        }
        pager.adapter = pages
        pager.setPageTransformer(ZoomOutPageTransformer())
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull skips positions that fall outside the current id list.
                drawIds.getOrNull(position)?.let { state.currentDrawId = it }
            }
        })
        observe(viewModel.drawIds) { ids ->
            // A draw that is not cached gets a page of its own, which shows the error.
            drawIds = if (state.currentDrawId in ids) ids else listOf(state.currentDrawId) + ids
            pages.notifyDataSetChanged()
            // Example: current draw 500 with cached ids [502, 501, 500] selects position 2; if 500
            // were not cached, the list becomes [500, 502, 501] and position 0 is shown.
            pager.setCurrentItem(drawIds.indexOf(state.currentDrawId), false)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.logScreen(AnalyticsScreen.DRAW_CAROUSEL_DRAW, activity)
    }

    companion object {
        const val ARG_DRAW_ID = "drawId"
    }
}
