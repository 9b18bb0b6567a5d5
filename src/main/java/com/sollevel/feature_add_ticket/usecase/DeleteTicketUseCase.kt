/*
 * Hands the coroutine's continuation straight to the repository's deleteTicket, whose return value
 * decides whether execute suspends.
 */
package com.sollevel.feature_add_ticket.usecase

import app.repository.TicketRepository
import com.sollevel.model.Ticket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Deletes the saved ticket with the ticket's id.
 */
class DeleteTicketUseCase(private val repository: TicketRepository) {

    suspend fun execute(ticket: Ticket) {
        suspendCoroutineUninterceptedOrReturn<Unit> { repository.deleteTicket(ticket, it) }
    }
}
