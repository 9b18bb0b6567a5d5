/*
 * Shows a draw's winning tickets and a total footer in one list, where DiffUtil matches rows by
 * type only and a changed ticket or total is rebound. Each row's type picks its layout, and the
 * binding class found at bind time decides which model gets set. An ad row moves its ad view into
 * the row's container.
 */
package com.sollevel.feature_draw_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ads.AdItem
import app.common.ads.databinding.AdItemBinding
import app.common.core.BaseListAdapter
import com.sollevel.feature_draw_details.databinding.DrawDetailsBinding
import com.sollevel.feature_draw_details.databinding.TotalFooterBinding
import com.sollevel.model.Listable
import com.sollevel.model.WinningTicket

/**
 * The callback passed to the base class is the only diff logic, and positions are never matched by
 * ticket ID.
 */
internal class DrawDetailsAdapter :
    BaseListAdapter<Listable>(object : DiffUtil.ItemCallback<Listable>() {
        /**
         * Any two totals match and any two tickets match, so a ticket with new data is updated in
         * place rather than removed and inserted; any other item, such as an ad, never matches and
         * is always replaced.
         */
        override fun areItemsTheSame(oldItem: Listable, newItem: Listable): Boolean {
            return when (oldItem) {
                is TotalItem -> {
                    newItem is TotalItem
                }

                is WinningTicket -> {
                    newItem is WinningTicket
                }

                else -> {
                    false
                }
            }
        }

        /**
         * Items of mixed types, or of types other than ticket and total, never count as equal.
         */
        override fun areContentsTheSame(oldItem: Listable, newItem: Listable): Boolean {
            return when {
                oldItem is TotalItem && newItem is TotalItem -> oldItem == newItem
                // Tickets and totals count as unchanged only while equal, so a changed prize or
                // total is rebound by DiffUtil.
                oldItem is WinningTicket && newItem is WinningTicket -> oldItem == newItem
                else -> false
            }
        }
    }) {

    // Only a total is type 2, and every other item falls to type 1.
    override fun getItemViewType(index: Int): Int {
        return when (getItem(index)) {
            is TotalItem -> 2
            else -> 1
        }
    }

    // Type 1 and any unknown type both inflate the ticket layout, so only type 2 gets the footer.
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val layout = when (viewType) {
            1 -> R.layout.list_item_winning_ticket
            2 -> R.layout.list_footer_winning_tickets_total
            else -> R.layout.list_item_winning_ticket
        }
        val inflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate(inflater, layout, parent, false)
    }

    // Each cast relies on the binding class matching the item type; a mismatch throws
    // ClassCastException.
    override fun bindItem(binding: ViewDataBinding, item: Listable) {
        when (binding) {
            is DrawDetailsBinding -> binding.model = item as WinningTicket
            is TotalFooterBinding -> binding.model = item as TotalItem
            is AdItemBinding -> {
                val ad = item as AdItem
                val adView = ad.adView
                binding.model = ad
                // A view can have only one parent, so the ad view is first detached from any
                // earlier row, and the container is emptied so it holds just this ad.
                val container = binding.adContainer as ViewGroup
                if (container.childCount > 0) container.removeAllViews()
                if (adView.parent != null) (adView.parent as ViewGroup).removeView(adView)
                container.addView(adView)
            }
        }
    }

    // This list never adds a loading row at its end.
    override fun hasLoadingItem(): Boolean = false

}
