/*
 * Shows the two numbers of a HotnessStat in the first and third children of an inflated horizontal
 * row, and marks both as a pair.
 */
package com.sollevel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.get
import com.sollevel.common.R
import com.sollevel.model.HotnessStat

/**
 * A view to show a pair of numbers.
 *
 */
class PairCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pair, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Show the hotness statistic for this view.
     *
     * @param stat  the statistic.
     */
    fun setStatsItem(stat: HotnessStat?) {
        // A null stat leaves the view unchanged; otherwise numbers needs at least two entries.
        stat ?: return

        (this[0] as CellView).apply {
            setNumber(stat.numbers[0])
            markPairNumber()
        }
        (this[2] as CellView).apply {
            setNumber(stat.numbers[1])
            markPairNumber()
        }
    }
}
