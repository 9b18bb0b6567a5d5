/*
 * Shows the draw list as a grid and picks a native-ad adapter or a banner adapter from a remote
 * config flag. It observes the view model's items, its loading flag and its one-time events, and
 * it listens for requests to load native ads for a given set of draws. For each request it loads a
 * batch of native ads and, once the loader is done, passes them with the draws to the view model
 * to merge into the adapter's list. The fragment owns the loaded ads and destroys them when a new
 * batch starts and when the view is destroyed. A filter event opens a bottom sheet whose choice
 * goes back through FilterProvider.
 */
package com.sollevel.feature_draw_list

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.common.ads.AdHelper
import app.analytics.model.AnalyticsScreen
import app.common.config.RemoteConfig
import app.common.core.BaseListAdapter
import app.crash.extensions.getBoolean
import app.crash.extensions.getInteger
import app.crash.extensions.observe
import app.crash.extensions.observeEvent
import app.crash.extensions.observeNonNull
import app.crash.extensions.scrollToPosition
import app.common.ui.FilterProvider
import app.ui.base.BaseFragment
import app.ui.extensions.ToastExtensions
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.sollevel.core.model.AutoClearedKt
import com.sollevel.core.tools.GridSpacingDecoration
import com.sollevel.feature_draw_list.databinding.DrawListBinding
import com.sollevel.model.Draw
import com.sollevel.model.Listable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class DrawListFragment : BaseFragment<DrawListViewModel, DrawListBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_draw_list

    private val adHelper: AdHelper by inject { parametersOf(context) }
    private val remoteConfig: RemoteConfig by inject { parametersOf(context) }
    override val viewModel: DrawListViewModel by viewModel()

    /**
     * The screen is chosen once, when the fragment is created, so a later change of the flag does
     * not switch it.
     */
    override val screen: AnalyticsScreen =
        if (remoteConfig.isNativeAdsEnabled()) AnalyticsScreen.DRAW_LIST_NATIVE_ADS else AnalyticsScreen.DRAW_LIST

    /**
     * This is assigned in loadNativeAds before loadAds is called, so the load callbacks can read
     * isLoading.
     */
    private lateinit var adLoader: AdLoader
    /**
     * This holds only the current batch of ads, and it is emptied before a new batch and when the
     * view goes.
     */
    private val nativeAds = mutableListOf<UnifiedNativeAd>()

    private var adapter: AbstractDrawAdapter by AutoClearedKt.autoCleared(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.setModel(viewModel)

        // Without a context, the grid falls back to one column with edge spacing.
        val spanCount = (context?.getInteger(R.integer.col_span_draw_list)) ?: 1
        val includeEdge = (context?.getBoolean(R.bool.featured_draw)) ?: true

        // The same flag also gates processing in the nativeAdsLive observer, so the chosen adapter
        // and ad loading stay consistent.
        adapter = if (remoteConfig.isNativeAdsEnabled()) {
            NativeAdsImageAdapter(viewModel, adHelper, viewModel.isFeatured, spanCount)
        } else {
            val bannerAdUnit = getString(R.string.ad_unit_banner_draw_list)
            BannerImageAdapter(viewModel, adHelper, bannerAdUnit, spanCount)
        }

        viewBinding.rvDraws.apply {
            // Keeps up to 10 off-screen rows bound, so scrolling back does not rebind them.
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            adapter = this@DrawListFragment.adapter as RecyclerView.Adapter<*>
            addItemDecoration(GridSpacingDecoration(0, 0, spanCount, includeEdge, 3, null))
        }
    }

    override fun observeViewModel() {
        // The check runs before setItems, so it compares against the old list. Ads are filtered
        // out, so old IDs [3, 5] with an ad between them and new IDs [3, 5] do not scroll, while
        // new IDs [7, 3, 5] scroll to the top. An empty old list never scrolls.
        observe(viewModel.items) { items ->
            // update draw list
            val hasChangedItems = (adapter as? BaseListAdapter<*>)?.currentList?.let { listItems ->
                listItems.isNotEmpty() && listItems.filterIsInstance<Draw>().map { it.id } != items.map { it.id }
            } ?: false

            (adapter as? BaseListAdapter<Listable>)?.setItems(items)

            // scroll to 0 position
            if (hasChangedItems) viewBinding.rvDraws.scrollToPosition(0, true)
        }
        // Each emission is the list of draws that ads should be loaded for, and a null list loads
        // nothing.
        observe(viewModel.nativeAdsLive) { nativeAds ->
            // Check if native ads enabled before processing them.
            if (!remoteConfig.isNativeAdsEnabled()) return@observe
            // Load native ads for the received draws
            nativeAds?.let(::loadNativeAds)
        }
        // The adapter shows or hides its progress state to follow the view model's loading flag.
        observeNonNull(viewModel.loading) { loading ->
            adapter.setProgress(loading)
        }
        // Only SHOW_FILTERS opens the dialog; any other action shows a toast. An event is handled
        // once, so a view made again does not reopen the dialog.
        observeEvent(viewModel.events) { event ->
            event.getContentIfNotHandled()
            if (event.peekContent() == DrawListAction.SHOW_FILTERS) {
                showFilterDialog()
            } else {
                ToastExtensions.showToast(this, R.string.toast_unknown_event, Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Each call replaces the loader, so callbacks from an earlier loader read the new loader's
     * isLoading.
     */
    private fun loadNativeAds(images: List<Draw>) {
        // The ads of the previous batch are destroyed and dropped; this batch loads its own.
        nativeAds.onEach { it.destroy() }.clear()
        val builder = AdLoader.Builder(context, getString(R.string.ad_unit_native_draw_list))
            .forUnifiedNativeAd { nativeAd ->
                val isDestroyed = activity == null || activity?.isDestroyed ?: true
                if (isDestroyed) {
                    nativeAd.destroy()
                    return@forUnifiedNativeAd
                } else {
                    nativeAds.add(nativeAd)
                    // The ad is kept on every callback, but the list is merged only when the
                    // loader reports it has finished, so a batch of three ads rebuilds the list
                    // once rather than three times.
                    if (!adLoader.isLoading) {
                        updateImageList(images)
                    }
                }
            }
            .withAdListener(object : AdListener() {
                // A failed load still merges the draws, with whatever ads loaded before the
                // failure.
                override fun onAdFailedToLoad(errorCode: Int) {
                    val isDestroyed = activity == null || activity?.isDestroyed ?: true
                    if (!isDestroyed && !adLoader.isLoading) {
                        updateImageList(images)
                    }
                }
            })

        adLoader = builder.build()

        // The view model decides how many ads to request for this number of draws.
        val adCount = viewModel.adCount(images.size)
        adLoader.loadAds(adHelper.adRequest(), adCount)
    }

    override fun onDestroyView() {
        // The ads go with the view; a view made again loads new ones.
        nativeAds.onEach { it.destroy() }.clear()
        super.onDestroyView()
    }

    /**
     * A null merge result clears the list instead of keeping the old rows.
     */
    private fun updateImageList(images: List<Draw>) {
        // Merge the loaded native ads into the draw list.
        val listItems: List<Listable> = viewModel.mergeWithAds(nativeAds, images) ?: emptyList()

        (adapter as BaseListAdapter<Listable>).setItems(listItems)
    }

    /**
     * Without a context, no dialog is shown.
     */
    private fun showFilterDialog() {
        context?.let { context ->
            val drawerModal = BottomSheet(LayoutMode.WRAP_CONTENT)
            MaterialDialog(context, drawerModal).show {
                title(R.string.bottom_sheet_title_filters)
                val filters = FilterProvider.filters()
                // The tapped index refers to a fresh FilterProvider.filters() list, so both lists
                // must have the same order.
                listItems(items = filters.map { it.caption }) { _, index: Int, _ ->
                    // Apply selected filter.
                    FilterProvider.applyFilter(
                        context = context,
                        lifecycleOwner = viewLifecycleOwner,
                        position = index,
                        filters = FilterProvider.filters(),
                        filter = viewModel.sourceFilter
                    )
                }
                // Binds the dialog to the view's lifecycle, so it goes away with the view.
                lifecycleOwner(viewLifecycleOwner)
            }
        }
    }
}
