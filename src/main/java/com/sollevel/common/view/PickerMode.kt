package com.sollevel.common.view

import app.lottery.TicketWinnings

/**
 * What a number picker offers: its [numbers], in cell order.
 */
sealed class PickerMode(val numbers: List<Int>) {

    /**
     * How many numbers a ticket picks: 1 to 10, as the payout tables cover.
     */
    object NumbersMode : PickerMode((1..10).toList())

    /**
     * How many draws a ticket plays.
     */
    class DrawCountMode(numbers: List<Int>) : PickerMode(numbers) {
        companion object {
            val DEFAULT = DrawCountMode(TicketWinnings.getCalculator().pickOptions)
        }
    }

    /**
     * The amount bet per draw.
     */
    class AmountMode(numbers: List<Int>) : PickerMode(numbers) {
        companion object {
            val DEFAULT = AmountMode(TicketWinnings.getCalculator().spotOptions)
        }
    }
}
