/*
 * Rebuilds a ten-column grid of 32 dp cells from a winning ticket's numbers each time one is set,
 * painting the matched numbers as drawn; null leaves the grid empty.
 */
package com.sollevel.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.gridlayout.widget.GridLayout
import com.sollevel.core.extensions.dp
import com.sollevel.model.WinningTicket

/**
 * A winning ticket's numbers, the ones the draw matched marked drawn.
 */
class TicketSelectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    init {
        columnCount = 10
    }

    fun setWinningTicket(winningTicket: WinningTicket?) {
        // Old cells are cleared first, so setting a new ticket never adds to the previous ticket's
        // cells.
        removeAllViews()
        winningTicket ?: return
        winningTicket.ticket.numbers.forEach { number ->
            addView(CellView(context).apply {
                setNumber(number)
                if (number in winningTicket.matchingNumbers) markDrawn()
            }, LayoutParams().apply {
                width = 32.dp
                height = 32.dp
                setMargins(1.dp, 1.dp, 1.dp, 1.dp)
            })
        }
    }
}
