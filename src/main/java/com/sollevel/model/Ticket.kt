package com.sollevel.model

import app.keno.core.DateUtils

/**
 * A player's ticket: [pickCount] numbers chosen from 1 to 80, played [draws] times at [bet] per
 * draw, with the draw multiplier when [isMultiplied].
 */
data class Ticket(
    val id: Int = 0,
    val pickCount: Int = 0,
    val numbers: List<Int> = emptyList(),
    val draws: Int = 1,
    val bet: Int = 1,
    val isMultiplied: Boolean = false,
    val date: Long = DateUtils.now().time
) : Listable {

    /**
     * Set on the ticket of a WinningTicket.
     */
    var isWinning = false

    /**
     * Default-argument form the Java callers use: each set bit of mask takes that parameter's
     * default, bit 1 for id up to bit 64 for date.
     */
    constructor(
        id: Int, pickCount: Int, numbers: List<Int>?, draws: Int, bet: Int, isMultiplied: Boolean,
        date: Long, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) 0 else id,
        if (mask and 2 != 0) 0 else pickCount,
        if (mask and 4 != 0 || numbers == null) emptyList() else numbers,
        if (mask and 8 != 0) 1 else draws,
        if (mask and 16 != 0) 1 else bet,
        if (mask and 32 != 0) false else isMultiplied,
        if (mask and 64 != 0) DateUtils.now().time else date
    )
}
