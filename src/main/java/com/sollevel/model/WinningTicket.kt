package com.sollevel.model

/**
 * A ticket that won in a draw: the numbers it matched, its "hits / picks" label and its prize.
 */
data class WinningTicket(
    val ticket: Ticket,
    val matchingNumbers: List<Int>,
    val name: String,
    val priceTotal: Float
) : Listable {
    init {
        ticket.isWinning = true
    }
}
