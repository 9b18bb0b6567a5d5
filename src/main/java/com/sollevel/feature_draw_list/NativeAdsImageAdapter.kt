/*
 * Gives the draw list the list_item_native_ad layout for ad rows and binds each one by handing its
 * NativeAdItem to a NativeAdBinding; the view model, ad helper and span count go to
 * AbstractDrawAdapter.
 */
package com.sollevel.feature_draw_list

import androidx.databinding.ViewDataBinding
import app.common.ads.AdHelper
import com.sollevel.feature_draw_list.databinding.NativeAdBinding
import com.sollevel.model.Listable

/**
 * The draws with the native ads the view model merged into them.
 */
class NativeAdsImageAdapter(
    viewModel: DrawListViewModel,
    adHelper: AdHelper,
    private val isFeatured: Boolean,
    spanCount: Int
) : AbstractDrawAdapter(viewModel, adHelper, spanCount) {

    override fun adLayout(): Int = R.layout.list_item_native_ad

    /**
     * Both casts throw ClassCastException unless the binding is a NativeAdBinding and the item a
     * NativeAdItem.
     */
    override fun bindAd(binding: ViewDataBinding, item: Listable) {
        (binding as NativeAdBinding).setModel(item as NativeAdItem)
    }
}
