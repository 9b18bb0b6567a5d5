package app.common.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * Counts how often a screen binds it, and presents on every [PresenterOptions.frequency]th
 * binding.
 */
class Presenter(private val context: Context) {

    private var bindings = 0

    /**
     * True when this binding is one to present on (always, when [immediate]).
     */
    fun bind(target: Any? = null, options: PresenterOptions, owner: LifecycleOwner, immediate: Boolean = false): Boolean {
        bindings++
        return immediate || bindings % options.frequency == 0
    }

    companion object {
        /**
         * Default-argument form the Java callers use: bit 1 of mask takes the default target, bit
         * 8 the default for immediate.
         */
        @JvmStatic
        fun bindDefault(
            presenter: Presenter, target: Any?, options: PresenterOptions, owner: LifecycleOwner,
            immediate: Boolean, mask: Int, marker: Any?
        ): Boolean = presenter.bind(
            if (mask and 1 != 0) null else target, options, owner, if (mask and 8 != 0) false else immediate
        )
    }
}
