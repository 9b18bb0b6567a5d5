/*
 * An 80-cell, ten-column grid numbered 1 to 80, whose selected set is kept as a sorted list. A tap
 * toggles the tapped number, repaints every cell through setSelections and then reports the new
 * list to the callback; setSelections alone repaints without reporting.
 */
package com.sollevel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.gridlayout.widget.GridLayout
import com.sollevel.common.R

/**
 * The 80 numbers of a ticket: tapping one selects or deselects it, and the callback hears the
 * selected numbers in order.
 */
class TicketCreationTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    private var callback: SelectionCallback? = null
    private var selections: List<Int> = emptyList()

    init {
        // The inflated layout must hold 80 CellView children in order; the cell at index i shows
        // number i + 1.
        LayoutInflater.from(context).inflate(R.layout.view_draw, this)
        IntRange(0, CELL_COUNT - 1).forEach { index ->
            (getChildAt(index) as CellView).apply {
                setNumber(index + 1)
                setOnClickListener {
                    val number = getNumber()
                    // Example: with [3, 9] selected, tapping 5 gives [3, 5, 9], and tapping 9 next
                    // gives [3, 5].
                    val selected = if (number in selections) selections - number else (selections + number).sorted()
                    setSelections(selected)
                    callback?.onNumbersSelected(selected)
                }
            }
        }
        columnCount = 10
    }

    fun setCallback(callback: SelectionCallback?) {
        this.callback = callback
    }

    /**
     * Shows these numbers selected, without telling the callback.
     */
    fun setSelections(numbers: List<Int>?) {
        // A null list clears every selection.
        selections = numbers.orEmpty()
        IntRange(0, CELL_COUNT - 1).forEach { index ->
            (getChildAt(index) as CellView).apply {
                if (getNumber() in selections) select() else deselect()
            }
        }
    }

    interface SelectionCallback {
        fun onNumbersSelected(numbers: List<Int?>)
    }

    companion object {
        private const val CELL_COUNT = 80
    }
}
