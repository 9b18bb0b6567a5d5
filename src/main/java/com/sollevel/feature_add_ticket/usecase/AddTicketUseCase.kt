package com.sollevel.feature_add_ticket.usecase

import app.repository.TicketRepository
import com.sollevel.model.Ticket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Saves a new ticket, or replaces the saved one with its id.
 */
class AddTicketUseCase(private val repository: TicketRepository) {

    suspend fun execute(ticket: Ticket) {
        suspendCoroutineUninterceptedOrReturn<Unit> { repository.insertTicket(ticket, it) }
    }
}
