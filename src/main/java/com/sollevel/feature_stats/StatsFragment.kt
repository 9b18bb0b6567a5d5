/*
 * Builds the stats screen in code. It inflates fragment_stats, then adds two cards to statsCards:
 * one holding a HotnessStatsTableView of per-number stats, one holding a RecyclerView of pairs.
 * Each card is inflated from view_stats_card by data binding, gets its label and content, and logs
 * its own analytics action when tapped. The presenter's numberStats and pairStats feed the table
 * and the pair adapter, and each resume logs the screen.
 */
package com.sollevel.feature_stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.model.AnalyticsScreen
import app.crash.extensions.observe
import com.sollevel.common.view.HotnessStatsTableView
import com.sollevel.common.view.PairCellView
import com.sollevel.core.tools.EdgeSpacingDecoration
import com.sollevel.feature_stats.binding.StatsCardBinding
import com.sollevel.model.HotnessStat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Two stats cards: the hotness of every number, and the pairs drawn together most often.
 */
class StatsFragment : Fragment() {

    /**
     * viewModel() scopes the presenter to this fragment, so it outlives view recreation and
     * onViewCreated observes the same LiveData again.
     */
    private val presenter: StatsPresenter by viewModel()
    private val analytics: AnalyticsTracker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_stats, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cards = view.findViewById<LinearLayout>(R.id.statsCards)
        val table = HotnessStatsTableView(requireContext())
        // Cards appear in call order, numbers first and pairs second, since each addCard appends
        // to the container.
        addCard(cards, R.string.stats_card_numbers, AnalyticsEvents.StatsAction.ON_NUMBERS_OVERVIEW_CARD, table)
        val pairs = PairAdapter()
        val pairList = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pairs
            addItemDecoration(EdgeSpacingDecoration(0, 0, false, 3, null))
        }
        addCard(cards, R.string.stats_card_pairs, AnalyticsEvents.StatsAction.ON_PAIRS_OVERVIEW_CARD, pairList)
        // Each emission replaces the whole table or pair list, and a new one comes whenever the
        // cached draws change.
        observe(presenter.numberStats) { table.setStats(it) }
        observe(presenter.pairStats) { pairs.stats = it }
    }

    private fun addCard(cards: LinearLayout, label: Int, action: AnalyticsEvents.StatsAction, content: View) {
        // With attachToParent set to true, the card is added to cards at once, so no addView is
        // needed for it.
        val card: StatsCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_stats_card, cards, true)
        card.setLabel(getString(label))
        card.root.findViewById<FrameLayout>(R.id.cardContent).addView(content)
        // The whole card root is the tap target, not only its content.
        card.root.setOnClickListener { presenter.onCardOpened(action) }
    }

    override fun onResume() {
        super.onResume()
        analytics.logScreen(AnalyticsScreen.STATS, activity)
    }

    /**
     * One row per pair: its numbers and how many draws held both.
     */
    private class PairAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each assignment redraws every row; the list holds at most PAIR_COUNT pairs, because the
         * repository takes only that many.
         */
        var stats: List<HotnessStat> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = stats.size

        /**
         * The anonymous holder caches no views, so views are looked up by id on every bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_pair, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val stat = stats[position]
            holder.itemView.findViewById<PairCellView>(R.id.pairCell).setStatsItem(stat)
            // The count column shows power as plain digits.
            holder.itemView.findViewById<TextView>(R.id.tvPairCount).text = stat.power.toString()
        }
    }
}
