@file:JvmName("LiveDataExtensions")

package app.crash.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.sollevel.activity.ActivityEvent

/**
 * Runs [block] with each value while the fragment's view is shown.
 */
fun <T> Fragment.observe(data: LiveData<T>, block: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { block(it) }
}

/**
 * Like [observe], skipping null values.
 */
fun <T> Fragment.observeNonNull(data: LiveData<T>, block: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { if (it != null) block(it) }
}

/**
 * Runs [block] with each event not handled yet.
 */
fun <E : ActivityEvent<*>> Fragment.observeEvent(data: LiveData<E>, block: (E) -> Unit) {
    data.observe(viewLifecycleOwner) { if (!it.hasBeenHandled) block(it) }
}
