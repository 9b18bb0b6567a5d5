/*
 * Backs the ticket list: it exposes the ticket rows from TicketListQuery, posts one-shot events,
 * and holds new tickets to a slot limit kept in Settings. The count from TicketCountQuery is
 * observed forever, from init until onCleared, so its value stays current without a screen
 * observer. onAddTicketClicked compares that count with ticketSlots and either opens the
 * add-ticket sheet or posts RewardAction. onRewardEarned raises the limit by one.
 */
package com.sollevel.feature_ticket_list

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.core.component.TicketComponent
import app.core.errors.ErrorReporter
import app.core.settings.Settings
import app.repository.CoroutineDispatchers
import com.sollevel.activity.ActivityEvent
import com.sollevel.feature_ticket_list.usecase.TicketCountQuery
import com.sollevel.feature_ticket_list.usecase.TicketListQuery
import com.sollevel.feature_ticket_list.usecase.TicketSaveUseCase
import com.sollevel.feature_ticket_list.usecase.TicketSyncUseCase
import com.sollevel.model.Listable
import com.sollevel.model.Ticket

/**
 * The saved tickets with their total, and the ticket slots: adding past the slots asks for a
 * rewarded ad, which adds one.
 */
class TicketListViewModel(
    listQuery: TicketListQuery,
    countQuery: TicketCountQuery,
    private val saveUseCase: TicketSaveUseCase,
    private val syncUseCase: TicketSyncUseCase,
    private val errorReporter: ErrorReporter,
    private val ticketComponent: TicketComponent,
    private val dispatchers: CoroutineDispatchers,
    private val analytics: AnalyticsTracker,
    private val settings: Settings
) : ViewModel() {

    val tickets: LiveData<List<Listable>> = listQuery.tickets

    private val eventData = MutableLiveData<ActivityEvent<TicketListEvent>>()
    val events: LiveData<ActivityEvent<TicketListEvent>> = eventData

    private val ticketCount = countQuery.count
    /**
     * The body is empty, since only the registration matters; the same instance is needed in
     * onCleared to unregister it.
     */
    private val countObserver = Observer<Int> {}

    init {
        // keeps the count current for the slot check
        ticketCount.observeForever(countObserver)
    }

    fun onAddTicketClicked(view: View) {
        analytics.logEvent(AnalyticsEvents.instance.createTicketEvent(AnalyticsEvents.TicketAction.ON_ADD_TICKET))
        // Before the first count arrives, the value is null and counts as 0, so adding is allowed.
        // Example: 3 tickets and 3 slots posts RewardAction; 3 tickets and 4 slots opens the
        // sheet.
        if ((ticketCount.value ?: 0) >= settings.ticketSlots) {
            analytics.logEvent(AnalyticsEvents.instance.createTicketEvent(AnalyticsEvents.TicketAction.ON_TICKET_SLOTS_FULL))
            eventData.value = ActivityEvent(TicketListEvent.RewardAction)
        } else {
            openTicket(view, 0)
        }
    }

    fun onTicketClicked(view: View, ticket: Ticket) {
        analytics.logEvent(AnalyticsEvents.instance.createTicketEvent(AnalyticsEvents.TicketAction.ON_EDIT_TICKET))
        openTicket(view, ticket.id)
    }

    // The add-ticket sheet, for a new ticket with id 0
    private fun openTicket(view: View, ticketId: Int) {
        Navigation.findNavController(view).navigate(R.id.action_ticketList_to_addTicket, bundleOf("ticketId" to ticketId))
    }

    fun onRewardEarned() {
        analytics.logEvent(AnalyticsEvents.instance.createTicketEvent(AnalyticsEvents.TicketAction.ON_WATCH_TICKET_SLOT_AD))
        // Read and written back through Settings; the next onAddTicketClicked compares against the
        // larger limit.
        settings.ticketSlots = settings.ticketSlots + 1
    }

    override fun onCleared() {
        // Matches the observeForever in init; without it, the count LiveData would keep holding
        // this observer after the view model is cleared.
        ticketCount.removeObserver(countObserver)
    }
}
