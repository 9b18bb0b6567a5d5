package com.sollevel.feature_draw_details.domain

import androidx.lifecycle.LiveData
import app.repository.TicketRepository
import com.sollevel.model.Draw
import com.sollevel.model.WinningTicket

/**
 * The player's tickets that won in a draw.
 */
class TicketsUseCase(private val repository: TicketRepository) {

    fun execute(draw: Draw): LiveData<List<WinningTicket>> = repository.observeTicketsForDraw(draw)
}
