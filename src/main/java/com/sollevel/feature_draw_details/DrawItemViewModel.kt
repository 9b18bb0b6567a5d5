package com.sollevel.feature_draw_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.core.settings.Settings
import app.repository.CoroutineDispatchers
import app.resource.Resource
import app.resource.SuccessResource
import com.sollevel.feature_draw_details.domain.GetDrawUseCase
import com.sollevel.feature_draw_details.domain.TicketsUseCase
import com.sollevel.model.Draw
import com.sollevel.model.Listable

/**
 * One page: the draw with this [id] and the player's tickets that won in it, with their total.
 */
class DrawItemViewModel(
    val id: Int,
    private val getDrawUseCase: GetDrawUseCase,
    private val ticketsUseCase: TicketsUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val settings: Settings
) : ViewModel() {

    val draw: LiveData<Resource<Draw>> = liveData { emitSource(getDrawUseCase(id)) }

    /**
     * The winning tickets and, when there are any, their total row.
     */
    val items: LiveData<List<Listable>> = draw.switchMap { resource ->
        if (resource is SuccessResource) {
            ticketsUseCase.execute(resource.data).map { winners ->
                if (winners.isEmpty()) winners else winners + TotalItem(winners.sumOf { it.priceTotal.toDouble() }.toFloat())
            }
        } else {
            MutableLiveData(emptyList())
        }
    }
}
