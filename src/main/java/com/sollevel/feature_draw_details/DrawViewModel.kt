/*
 * Holds the draw ids the details pager shows; the LiveData is taken from DrawRepository once, when
 * the view model is created, and the same instance serves every observer for the view model's
 * lifetime.
 */
package com.sollevel.feature_draw_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.core.component.TicketComponent
import app.core.settings.Settings
import app.repository.CoroutineDispatchers
import com.sollevel.feature_draw_details.domain.DrawRepository
import com.sollevel.feature_draw_details.domain.GetDrawUseCase

/**
 * The draws the details screen pages through.
 */
class DrawViewModel(
    drawRepository: DrawRepository,
    private val getDrawUseCase: GetDrawUseCase,
    private val ticketComponent: TicketComponent,
    private val dispatchers: CoroutineDispatchers,
    private val settings: Settings
) : ViewModel() {

    val drawIds: LiveData<List<Int>> = drawRepository.getDrawIds()
}
