/*
 * A centred text cell that shows an optional symbol, its number and an optional second line, and
 * paints itself in one of several background and text colour pairs. The setters for number, symbol
 * and second line each rebuild the whole text, so they can be called in any order. Only select and
 * deselect change the view's selected flag; the other markers just repaint.
 */
package com.sollevel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.sollevel.common.R
import com.sollevel.core.extensions.getColorCompat

/**
 * One number of a table or picker. Its colours tell its state: plain, selected, drawn,
 * highlighted, part of a pair, or its hotness level.
 */
class CellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var number = 0
    private var symbol = ""
    private var power: String? = null

    /**
     * Starts deselected, so a fresh cell has the plain colours and isSelected false.
     */
    init {
        gravity = Gravity.CENTER
        deselect()
    }

    fun getNumber(): Int = number

    fun setNumber(number: Int) {
        this.number = number
        showText()
    }

    fun setSymbol(symbol: String) {
        this.symbol = symbol
        showText()
    }

    /**
     * Shown under the number.
     */
    fun setPower(power: String) {
        this.power = power
        showText()
    }

    fun select() {
        isSelected = true
        paint(R.color.color_cell_selected, R.color.color_surface)
    }

    fun deselect() {
        isSelected = false
        paint(R.color.color_cell, R.color.color_on_cell)
    }

    fun markDrawn() = paint(R.color.color_cell_drawn, R.color.color_on_cell)

    fun markNotDrawn() = paint(R.color.color_cell, R.color.color_on_cell)

    fun highlight(animate: Boolean) = paint(R.color.color_cell_highlight, R.color.color_surface)

    fun markPairNumber() = paint(R.color.color_cell_pair, R.color.color_surface)

    /**
     * Level 1 (coldest) to 4 (hottest).
     */
    fun setHotnessLevel(level: Int) = paint(HOTNESS_COLORS[level - 1], R.color.color_surface)

    private fun showText() {
        // With an empty symbol, number 7 and no power the text is just 7; setPower("x2") then adds
        // x2 on a second line.
        text = symbol + number + (power?.let { "\n$it" } ?: "")
    }

    private fun paint(@ColorRes background: Int, @ColorRes textColor: Int) {
        setBackgroundColor(context.getColorCompat(background))
        setTextColor(context.getColorCompat(textColor))
    }

    companion object {
        /**
         * Indexed by level minus one, so levels outside 1 to 4 throw IndexOutOfBoundsException.
         */
        private val HOTNESS_COLORS = listOf(
            R.color.color_hotness1, R.color.color_hotness2, R.color.color_hotness3, R.color.color_hotness4
        )
    }
}
