/*
 * Shows drawn numbers in a ten-column grid of CellView children, in one of two layouts chosen once
 * at construction by the compact attribute. The full layout has 80 cells fixed to numbers 1 to 80,
 * and setDraw only marks each one as drawn or not. The compact layout has 20 cells whose numbers
 * come from the draw itself, so highlighting by number only matches cells after setDraw has filled
 * them.
 */
package com.sollevel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.gridlayout.widget.GridLayout
import com.sollevel.common.R
import com.sollevel.model.Draw

/**
 * Draw view that is displaying the drawn numbers.
 *
 */
class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    private var cellCount = CELL_COUNT
    private var compact = false

    init {
        if (attrs != null) {
            // compact stays false when the attribute is absent or no attributes are given.
            val a = context.obtainStyledAttributes(attrs, R.styleable.DrawView)
            compact = a.getBoolean(R.styleable.DrawView_compact, compact)
            a.recycle()
        }

        if (compact) {
            cellCount = CELL_COUNT_COMPACT
            LayoutInflater.from(context).inflate(R.layout.view_draw_compact, this)
        } else {
            // Inflate the view and set the number on each cell.
            cellCount = CELL_COUNT
            LayoutInflater.from(context).inflate(R.layout.view_draw, this)
            IntRange(0, cellCount - 1).forEach {
                (getChildAt(it) as CellView).setNumber(it + 1)
            }
        }

        columnCount = 10
    }

    fun setDraw(draw: Draw?) {
        draw?.let {
            if (compact) {
                it.numbers.toList().apply {
                    // Cell index i gets the i-th drawn number, so the draw must hold at least 20
                    // numbers or get(index) throws.
                    IntRange(start = 0, endInclusive = cellCount - 1).forEach { index ->
                        (getChildAt(index) as CellView).apply {
                            setNumber(get(index))
                            markDrawn()
                        }
                    }
                }
            } else {
                IntRange(start = 1, endInclusive = cellCount).forEach { number ->
                    (getChildAt(number - 1) as CellView).apply {
                        // Each cell's number is its index plus one, as set in init.
                        if (it.numbers.contains(number)) markDrawn() else markNotDrawn()
                    }
                }
            }
        }
    }

    /**
     * A null or empty list leaves the cells as they are, and in full mode the whole call does
     * nothing.
     */
    fun setHighlightedNumbers(numbers: List<Int>?) {
        numbers ?: return
        if (numbers.isEmpty()) return

        if (compact) {
            IntRange(start = 0, endInclusive = cellCount - 1).forEach { index ->
                (getChildAt(index) as CellView).apply {
                    if (numbers.contains(getNumber())) {
                        highlight(false)
                    }
                }
            }
        }
    }

    companion object {
        private const val CELL_COUNT = 80
        private const val CELL_COUNT_COMPACT = 20
    }
}
