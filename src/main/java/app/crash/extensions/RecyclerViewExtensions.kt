/*
 * Scrolls to a position, either animated or at once.
 */
@file:JvmName("RecyclerViewExtensions")

package app.crash.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToPosition(position: Int, smooth: Boolean) {
    // The member scrollToPosition wins over this extension, so the else branch does not recurse.
    if (smooth) smoothScrollToPosition(position) else scrollToPosition(position)
}
