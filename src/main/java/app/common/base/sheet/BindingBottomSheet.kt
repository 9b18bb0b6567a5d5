/*
 * Base for bottom sheets whose view is a data-binding layout. The binding is set in onCreateView
 * and cleared in onDestroyView, and binding throws outside that span. Once the view exists, each
 * unhandled toast event shows a short toast and each unhandled close event dismisses the sheet.
 * After that, the subclass observes its own state.
 */
package app.common.base.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.crash.extensions.observeEvent
import app.ui.extensions.ToastExtensions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollevel.core.viewmodel.BaseViewModel

/**
 * A bottom sheet that inflates [layoutId] into its binding, shows its view model's toasts and
 * closes when the view model asks.
 */
abstract class BindingBottomSheet<VM : BaseViewModel, B : ViewDataBinding> : BottomSheetDialogFragment() {

    abstract val layoutId: Int

    protected abstract val viewModel: VM

    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding ?: throw IllegalStateException("No view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers follow the view lifecycle, so they stop with the view and are added
        // again for a new one.
        observeEvent(viewModel.toasts) { event ->
            event.getContentIfNotHandled()?.let { ToastExtensions.showToast(this, it, Toast.LENGTH_SHORT) }
        }
        observeEvent(viewModel.close) { event ->
            event.getContentIfNotHandled()?.let { dismiss() }
        }
        observeState()
    }

    protected abstract fun observeState()

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    open fun clearViewCache() {}
}
