package com.sollevel.feature_ticket_list

/**
 * What the ticket list asks of its screen.
 */
sealed class TicketListEvent {

    /**
     * Every ticket slot is used: a rewarded ad unlocks one more.
     */
    object RewardAction : TicketListEvent()
}
