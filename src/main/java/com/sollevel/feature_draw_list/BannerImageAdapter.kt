/*
 * Inserts one banner, created on first use and then reused, as the second row: draws [d3, d2, d1]
 * become [d3, banner, d2, d1], and an empty list gets no banner.
 */
package com.sollevel.feature_draw_list

import app.common.ads.AdHelper
import com.sollevel.model.Listable

/**
 * The draws with one banner row below the newest draw.
 */
class BannerImageAdapter(
    viewModel: DrawListViewModel,
    adHelper: AdHelper,
    private val bannerAdUnit: String,
    spanCount: Int
) : AbstractDrawAdapter(viewModel, adHelper, spanCount) {

    private val banner by lazy { adHelper.createBanner(bannerAdUnit) }

    override fun setItems(items: List<Listable>) {
        super.setItems(if (items.isEmpty()) items else listOf(items.first(), banner) + items.drop(1))
    }

    override fun adLayout(): Int = R.layout.list_item_ad
}
