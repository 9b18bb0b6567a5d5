/*
 * Base for data-bound screens. The binding is set in onCreateView and cleared in onDestroyView,
 * and viewBinding throws outside that span. observeViewModel runs once the view exists, and each
 * resume logs the screen to the injected analytics tracker.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.analytics.model.AnalyticsScreen
import org.koin.android.ext.android.inject

/**
 * A screen: inflates [layoutId] into its binding, observes its view model once the view exists
 * and logs [screen] each time it is shown.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {

    abstract val layoutId: Int

    protected abstract val viewModel: VM

    abstract val screen: AnalyticsScreen

    private var binding: B? = null

    val viewBinding: B
        get() = binding ?: throw IllegalStateException("No view")

    /**
     * Resolved from Koin on first read, which happens in onResume.
     */
    private val analytics: AnalyticsTracker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    protected abstract fun observeViewModel()

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen or app logs the screen again.
        analytics.logScreen(screen, activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views while the fragment itself may live on, e.g. on the back stack.
        binding = null
    }

    open fun clearViewCache() {}
}
