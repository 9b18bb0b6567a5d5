/*
 * Shows 80 numbered cells in ten columns and colours each one by its power, splitting the range
 * between the lowest and highest power into four bands. setStats computes the band bounds and
 * writes them into the four legend labels. It then applies stat i to the cell numbered i + 1, so
 * the list can hold at most 80 entries.
 */
package com.sollevel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import com.sollevel.common.R
import com.sollevel.core.extensions.getColorCompat
import com.sollevel.model.HotnessStat

/**
 * View with a material table that contains the hotness stats.
 *
 */
class HotnessStatsTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    private var cellCount = 80

    init {
        // Inflate the view and set the number on each cell.
        LayoutInflater.from(context).inflate(R.layout.view_hotness_table, this)
        IntRange(0, cellCount - 1).forEach {
            (getChildAt(it) as CellView).setNumber(it + 1)
        }

        columnCount = 10
    }

    /**
     * Set the hotness stats in the view.
     */
    fun setStats(stats: List<HotnessStat>?) {
        val tvLabel1 = findViewById<TextView>(R.id.tvLabel1)
        val tvLabel2 = findViewById<TextView>(R.id.tvLabel2)
        val tvLabel3 = findViewById<TextView>(R.id.tvLabel3)
        val tvLabel4 = findViewById<TextView>(R.id.tvLabel4)
        // A null or empty list falls back to a maximum of 0 and a minimum of 1.
        val maximumPower = stats?.maxByOrNull { it.power }?.power ?: 0
        val minimumPower = stats?.minByOrNull { it.power }?.power ?: 1
        val cStart = minimumPower
        // Example: powers from 2 to 10 give cEnd 6, bStart 4, bEnd 8, aStart 7 and aEnd 9, so the
        // labels read <= 4, 5 - 6, 7 - 8 and 9 +.
        val cEnd = (cStart + maximumPower) / 2
        val bStart = (cEnd + minimumPower) / 2
        val bEnd = (cEnd + maximumPower) / 2
        val aStart = cEnd + 1
        val aEnd = bEnd + 1

        val label1 = " <= $bStart"
        val label2 = if (bStart + 1 == cEnd) (bStart + 1).toString() else "${bStart + 1} - $cEnd"
        val label3 = if (aStart == bEnd) aStart.toString() else "$aStart - $bEnd"
        val label4 = "$aEnd + "

        tvLabel1.text = label1
        tvLabel2.text = label2
        tvLabel3.text = label3
        tvLabel4.text = label4

        tvLabel1.setBackgroundColor(context.getColorCompat(R.color.color_hotness1))
        tvLabel2.setBackgroundColor(context.getColorCompat(R.color.color_hotness2))
        tvLabel3.setBackgroundColor(context.getColorCompat(R.color.color_hotness3))
        tvLabel4.setBackgroundColor(context.getColorCompat(R.color.color_hotness4))
        tvLabel1.setTextColor(context.getColorCompat(R.color.color_surface))
        tvLabel2.setTextColor(context.getColorCompat(R.color.color_surface))
        tvLabel3.setTextColor(context.getColorCompat(R.color.color_surface))
        tvLabel4.setTextColor(context.getColorCompat(R.color.color_surface))

        // Populate data inside grid.
        stats?.forEachIndexed { i: Int, stat: HotnessStat ->
            val cellView = getChildAt(i) as CellView
            cellView.apply {
                setPower(stat.power.toString())
                val power = stat.power
                // The ranges overlap at their ends, so the first matching branch wins. With the
                // bounds above, a power of 4 is level 1, 6 is level 2 and 8 is level 3. A negative
                // power matches no branch and keeps its previous level.
                if (power in 0..bStart) {
                    setHotnessLevel(1)
                } else if (power in bStart..cEnd) {
                    setHotnessLevel(2)
                } else if (power in cEnd..bEnd) {
                    setHotnessLevel(3)
                } else if (power in bEnd..Int.MAX_VALUE) {
                    setHotnessLevel(4)
                }
            }
        }
    }
}
