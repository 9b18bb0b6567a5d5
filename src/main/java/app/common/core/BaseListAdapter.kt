/*
 * Base adapter for lists of bound rows, diffed by ListAdapter. A loading row follows the last item
 * only while progress is on and hasLoadingItem is true; it has view type -1, a plain layout and no
 * binding. Every other row is type 0, gets its binding from createBinding, is filled by bindItem
 * and is executed at once.
 */
package app.common.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollevel.R

/**
 * A list whose rows are bound layouts, with a loading row at its end while [setProgress] is on,
 * for the lists that have one.
 */
abstract class BaseListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseListAdapter.ViewHolder>(diffCallback) {

    private var progress = false
    private var recyclerView: RecyclerView? = null

    /**
     * The first items of a list show from its top, not below a loading row that was there.
     */
    open fun setItems(items: List<T>) {
        // Read before submitting, since currentList changes once the new list is applied and the
        // callback runs.
        val wasEmpty = currentList.isEmpty()
        submitList(items) { if (wasEmpty) recyclerView?.scrollToPosition(0) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Notifies only when the loading row actually appears or disappears. For example, with 10
     * items, turning progress on inserts position 10, and setting the same value again notifies
     * nothing.
     */
    fun setProgress(loading: Boolean) {
        val shown = showsProgress()
        progress = loading
        if (shown && !showsProgress()) notifyItemRemoved(currentList.size)
        if (!shown && showsProgress()) notifyItemInserted(currentList.size)
    }

    private fun showsProgress() = progress && hasLoadingItem()

    /**
     * The loading row sits at index currentList.size, one past the last item.
     */
    protected fun isProgress(position: Int) = showsProgress() && position == currentList.size

    override fun getItemCount(): Int = super.getItemCount() + if (showsProgress()) 1 else 0

    override fun getItemViewType(position: Int): Int = if (isProgress(position)) VIEW_TYPE_PROGRESS else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (viewType == VIEW_TYPE_PROGRESS) {
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_progress, parent, false), null)
        } else {
            createBinding(parent, viewType).let { ViewHolder(it.root, it) }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the loading row lacks a binding, so getItem is called only for positions below
        // currentList.size.
        holder.binding?.let {
            bindItem(it, getItem(position))
            it.executePendingBindings()
        }
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    abstract fun bindItem(binding: ViewDataBinding, item: T)

    abstract fun hasLoadingItem(): Boolean

    class ViewHolder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)

    companion object {
        const val VIEW_TYPE_PROGRESS = -1
    }
}
