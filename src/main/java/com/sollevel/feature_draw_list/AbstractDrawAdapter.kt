/*
 * A list adapter over draws and ad items with three kinds of row: the base adapter's loading row,
 * draw rows bound to the shared view model, and ad rows. Subclasses pick the ad layout and may
 * bind other ad bindings. DIFF matches draws by id and any other item by identity, so a draw whose
 * data changes is updated in place rather than replaced.
 */
package com.sollevel.feature_draw_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ads.AdItem
import app.common.ads.AdHelper
import app.common.ads.databinding.AdItemBinding
import app.common.core.BaseListAdapter
import com.sollevel.feature_draw_list.databinding.DrawItemBinding
import com.sollevel.model.Draw
import com.sollevel.model.Listable

/**
 * The draws, each a compact draw row that opens the draw when tapped, with ad rows among them and
 * a loading row while the draws are fetched.
 */
abstract class AbstractDrawAdapter(
    protected val viewModel: DrawListViewModel,
    protected val adHelper: AdHelper,
    protected val spanCount: Int
) : BaseListAdapter<Listable>(DIFF) {

    /**
     * Positions the base adapter reports as progress keep its own view type; every other item is a
     * draw row if it is a Draw, otherwise an ad row.
     */
    override fun getItemViewType(position: Int): Int =
        if (isProgress(position)) super.getItemViewType(position)
        else if (getItem(position) is Draw) VIEW_TYPE_DRAW else VIEW_TYPE_AD

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        if (viewType == VIEW_TYPE_DRAW) R.layout.list_item_draw else adLayout(),
        parent,
        false
    )

    override fun bindItem(binding: ViewDataBinding, item: Listable) {
        when (binding) {
            is DrawItemBinding -> {
                binding.setViewModel(viewModel)
                binding.setModel(item as Draw)
            }
            is AdItemBinding -> {
                val adView = (item as AdItem).adView
                binding.setModel(item)
                (adView.parent as? ViewGroup)?.removeView(adView)
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(adView)
            }
            else -> bindAd(binding, item)
        }
    }

    override fun hasLoadingItem(): Boolean = true

    /**
     * The layout of this list's ad rows.
     */
    protected abstract fun adLayout(): Int

    protected open fun bindAd(binding: ViewDataBinding, item: Listable) {}

    companion object {
        private const val VIEW_TYPE_DRAW = 1
        private const val VIEW_TYPE_AD = 2

        private val DIFF = object : DiffUtil.ItemCallback<Listable>() {
            override fun areItemsTheSame(oldItem: Listable, newItem: Listable): Boolean =
                if (oldItem is Draw && newItem is Draw) oldItem.id == newItem.id else oldItem === newItem

            override fun areContentsTheSame(oldItem: Listable, newItem: Listable): Boolean = oldItem == newItem
        }
    }
}
