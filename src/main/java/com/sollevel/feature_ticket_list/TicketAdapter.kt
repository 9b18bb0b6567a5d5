/*
 * Lists the tickets and a summary row through ListAdapter, and appends one banner ad row to each
 * non-empty list submitted. The item's class picks the view type, and each type has its own
 * layout; rows use plain holders and look up views on each bind. DIFF matches tickets by id and
 * other rows by class, then compares contents with equals, so the single banner keeps its place
 * across updates.
 */
package com.sollevel.feature_ticket_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdController
import app.ads.AdItem
import com.robinhood.ticker.TickerView
import com.sollevel.feature_add_ticket.MoneyFormatKt
import com.sollevel.model.Listable
import com.sollevel.model.Ticket

/**
 * The tickets, their total row and, below them, one banner row.
 */
class TicketAdapter(
    private val viewModel: TicketListViewModel,
    private val adController: AdController,
    private val adUnitId: String
) : ListAdapter<Listable, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Created on the first non-empty submit and reused after, so every list carries the same
     * AdItem instance.
     */
    private val adItem by lazy { adController.createBannerAd(adUnitId) }

    override fun submitList(list: List<Listable>?) {
        // Null or empty lists pass through untouched, with no lone ad row. Example: [t1, t2,
        // total] becomes [t1, t2, total, ad].
        super.submitList(if (list.isNullOrEmpty()) list else list + adItem)
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Ticket -> TYPE_TICKET
        is SummaryItem -> TYPE_TOTAL
        else -> TYPE_AD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            TYPE_TICKET -> R.layout.list_item_ticket
            TYPE_TOTAL -> R.layout.list_item_ticket_total
            else -> R.layout.list_item_ad
        }
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position)) {
            is Ticket -> bindTicket(view, item)
            is SummaryItem -> MoneyFormatKt.formatMoney(view.findViewById<TickerView>(R.id.tickerTotal), item.total)
            is AdItem -> view.findViewById<FrameLayout>(R.id.adContainer).run {
                removeAllViews()
                (item.adView.parent as? ViewGroup)?.removeView(item.adView)
                addView(item.adView)
            }
        }
    }

    private fun bindTicket(view: View, ticket: Ticket) {
        view.setOnClickListener { viewModel.onTicketClicked(it, ticket) }
        view.findViewById<TextView>(R.id.tvNumbers).text = ticket.numbers.joinToString(" ")
        // The isMultiplied flag picks the format string, and both strings get the draw count and
        // the bet as arguments.
        view.findViewById<TextView>(R.id.tvDetails).text = view.resources.getString(
            if (ticket.isMultiplied) R.string.format_ticket_details_multiplied else R.string.format_ticket_details,
            ticket.draws, ticket.bet
        )
    }

    companion object {
        private const val TYPE_TICKET = 1
        private const val TYPE_TOTAL = 2
        private const val TYPE_AD = 3

        private val DIFF = object : DiffUtil.ItemCallback<Listable>() {
            override fun areItemsTheSame(oldItem: Listable, newItem: Listable): Boolean =
                if (oldItem is Ticket && newItem is Ticket) oldItem.id == newItem.id
                else oldItem.javaClass == newItem.javaClass

            override fun areContentsTheSame(oldItem: Listable, newItem: Listable): Boolean = oldItem == newItem
        }
    }
}
