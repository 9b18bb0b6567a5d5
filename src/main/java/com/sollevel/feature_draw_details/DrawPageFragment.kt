/*
 * One pager page for a single draw id, read from its arguments and passed as the parameter of its
 * DrawItemViewModel. It watches two streams: the draw resource, which sets the title and numbers
 * on success and otherwise shows the error text, and the winning-ticket rows, which fill the list.
 */
package com.sollevel.feature_draw_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.crash.extensions.observe
import app.resource.SuccessResource
import com.sollevel.common.view.DrawView
import com.sollevel.core.tools.ListSpacingDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One draw: its numbers and the player's tickets that won in it.
 */
class DrawPageFragment : Fragment() {

    /**
     * Reads the key that newInstance writes; a page made without arguments throws in
     * requireArguments.
     */
    private val viewModel: DrawItemViewModel by viewModel { parametersOf(requireArguments().getInt(ARG_DRAW_ID)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_draw_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = view.findViewById<TextView>(R.id.tvDrawTitle)
        val drawView = view.findViewById<DrawView>(R.id.drawView)
        val error = view.findViewById<TextView>(R.id.tvError)
        val adapter = DrawDetailsAdapter()
        view.findViewById<RecyclerView>(R.id.rvWinningTickets).apply {
            this.adapter = adapter
            addItemDecoration(ListSpacingDecoration(0, 0, true, 3, null))
        }
        observe(viewModel.draw) { resource ->
            if (resource is SuccessResource) {
                val draw = resource.data
                title.text = getString(R.string.format_draw_title, draw.id, draw.date, draw.time, draw.multiplier)
                drawView.setDraw(draw)
            }
            // Non-success states hide the draw view with INVISIBLE rather than GONE, so it keeps
            // its space while the error shows; the title keeps its last text.
            error.visibility = if (resource is SuccessResource) View.GONE else View.VISIBLE
            drawView.visibility = if (resource is SuccessResource) View.VISIBLE else View.INVISIBLE
        }
        // The rows stay empty until the draw loads successfully.
        observe(viewModel.items) { adapter.setItems(it) }
    }

    companion object {
        private const val ARG_DRAW_ID = "drawId"

        fun newInstance(drawId: Int) = DrawPageFragment().apply { arguments = bundleOf(ARG_DRAW_ID to drawId) }
    }
}
