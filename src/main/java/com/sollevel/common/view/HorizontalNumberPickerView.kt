/*
 * Shows a single row of selectable CellView children whose values come from a PickerMode chosen by
 * the mode attribute. The same attribute also picks the layout and the side padding. Taps and the
 * selection setter both keep selection and selectedIndex in step, so the cell at selectedIndex is
 * the one shown as selected. Each tap is then passed to the callback together with the mode.
 */
package com.sollevel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.gridlayout.widget.GridLayout
import com.sollevel.common.R
import com.sollevel.core.extensions.dp

/**
 * Horizontal number picker.
 *
 */
class HorizontalNumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    private var callback: SelectionCallback? = null
    private var mode: PickerMode = PickerMode.NumbersMode
    private var selectedIndex = 0

    /**
     * A value that is absent from mode.numbers, or equal to the current one, changes nothing.
     * Otherwise the old cell is deselected and the cell at the value's index is selected. It
     * starts at 0 with no cell selected.
     */
    var selection = 0
        get() = field
        set(value) {
            if (field == value) return
            if (mode.numbers.contains(value)) {
                (getChildAt(selectedIndex) as CellView).deselect()
                field = value
                selectedIndex = mode.numbers.indexOf(field)
                (getChildAt(selectedIndex) as CellView).select()
            }
        }

    private val smallPadding = 44.dp
    private val largePadding = 52.dp

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalNumberPickerView)
            // Attribute values are 0 for numbers, 1 for draw count and 2 for amount; any other
            // value keeps NumbersMode.
            mode = when (a.getInt(R.styleable.HorizontalNumberPickerView_mode, 0)) {
                0 -> { PickerMode.NumbersMode }
                1 -> {
                    setPadding(smallPadding, 0, smallPadding, 0)
                    PickerMode.DrawCountMode.DEFAULT
                }
                2 -> {
                    setPadding(largePadding, 0, largePadding, 0)
                    PickerMode.AmountMode.DEFAULT
                }
                else -> mode
            }
            a.recycle()
        }

        val layout = when (mode) {
            is PickerMode.NumbersMode -> R.layout.view_number_picker_numbers_count
            is PickerMode.DrawCountMode -> R.layout.view_number_picker_draw_count
            is PickerMode.AmountMode -> R.layout.view_number_picker_amount_per_draw
        }
        // Inflate the view and set the numbers on each cell.
        LayoutInflater.from(context).inflate(layout, this)
        // The layout must hold at least mode.numbers.size CellView children, and cell i shows
        // mode.numbers[i].
        IntRange(0, mode.numbers.size - 1).forEach { i ->
            val cellView = getChildAt(i) as CellView
            cellView.apply {
                setNumber(mode.numbers[i])
                if (mode is PickerMode.AmountMode) setSymbol("$")
                deselect()
                // Reassigning selection here also runs the setter, which deselects the old cell
                // and selects this one before the lines below do the same.
                setOnClickListener {
                    // Only a tap on a different number moves the selection, while the callback
                    // below fires on every tap.
                    if (selection != getNumber()) {
                        // Un-select previously selected.
                        (this@HorizontalNumberPickerView.getChildAt(selectedIndex) as CellView).deselect()
                        selection = getNumber()
                        selectedIndex = i
                        select()
                    }
                    // Notify the callback about the clicked number.
                    callback?.onCellSelected(mode, getNumber())
                }
            }
        }

        orientation = HORIZONTAL
        columnCount = mode.numbers.size
    }

    /**
     * Set a callback to the views user click.
     *
     * @param callback  the callback to be triggered.
     */
    fun setCallback(callback: SelectionCallback) {
        this.callback = callback
    }

    /**
     * Callback to know what was clicked.
     *
     */
    interface SelectionCallback {

        fun onCellSelected(mode: PickerMode, selection: Int)
    }
}
