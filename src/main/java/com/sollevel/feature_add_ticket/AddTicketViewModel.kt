/*
 * Backs a ticket creation and editing screen. It keeps the pick count, chosen numbers, amount per
 * draw, draw count and multiplier flag in plain fields, and mirrors each one into a data-binding
 * observable through its setter. Each input setter calls refreshState, which clears the payout and
 * then sets the payout and the save flag again once the selection is complete. A positive ticketId
 * starts edit mode: the stored ticket is loaded through a MediatorLiveData and copied into that
 * state. Save and delete log analytics events, run their use case inside a coroutine, then show a
 * toast and close the screen.
 */
package com.sollevel.feature_add_ticket

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.lottery.PrizeCalculator
import app.repository.CoroutineDispatchers
import com.sollevel.common.view.HorizontalNumberPickerView
import com.sollevel.common.view.PickerMode
import com.sollevel.common.view.TicketCreationTableView
import com.sollevel.core.model.UiState
import com.sollevel.core.resources.StringResolver
import com.sollevel.core.viewmodel.BaseViewModel
import com.sollevel.feature_add_ticket.usecase.AddTicketUseCase
import com.sollevel.feature_add_ticket.usecase.DeleteTicketUseCase
import com.sollevel.feature_add_ticket.usecase.GetTicketUseCase
import com.sollevel.model.Ticket
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddTicketViewModel(
    private val ticketId: Int,
    private val addTicketUseCase: AddTicketUseCase,
    private val getTicketUseCase: GetTicketUseCase,
    private val deleteTicketUseCase: DeleteTicketUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val analytics: AnalyticsTracker,
    stringResolver: StringResolver
) : BaseViewModel(stringResolver), TicketCreationTableView.SelectionCallback,
    HorizontalNumberPickerView.SelectionCallback {

    /**
     * Exposed through ticketData. Its single source is swapped in observeTicket and detached in
     * deleteTicket.
     */
    private val ticketMediator: MediatorLiveData<Ticket> = MediatorLiveData()
    private var kenoMultEnabled = KENO_MULT_DEFAULT
    /**
     * Starts as an empty placeholder, so the first removeSource in observeTicket has an object to
     * remove.
     */
    private var ticketLiveData: LiveData<Ticket> = MutableLiveData()
    private var selectedNumbers: List<Int> = emptyList()
    private var payout = PRIZE_DEFAULT
    private var canSave = CAN_SAVE_DEFAULT
    private var isEditing = IS_EDITING_DEFAULT
    /**
     * Defaults to 5 picks with no numbers chosen, so a new ticket cannot be saved at first.
     */
    private var pickCount = 5
    private var amountPerDraw = 1
    private var drawCount = 1
    /**
     * These observables take their initial values from the fields above. Change state only through
     * the setters, or a field and its observable drift apart.
     */
    val payoutObservable = ObservableFloat(payout)
    val selectedNumbersObservable = ObservableField(selectedNumbers)
    val pickCountObservable = ObservableInt(pickCount)
    val amountPerDrawObservable = ObservableInt(amountPerDraw)
    val drawCountObservable = ObservableInt(drawCount)
    val kenoMultEnabledObservable = ObservableBoolean(kenoMultEnabled)
    val canSaveObservable = ObservableBoolean(canSave)
    val isEditingObservable = ObservableBoolean(isEditing)

    init {
        // Zero or a negative id means a new, blank ticket. This block sits after the property
        // declarations because setEditing and observeTicket use them, and Kotlin initializes
        // properties in declaration order.
        if (ticketId > 0) {
            setEditing(true)
            observeTicket()
        }
    }

    val ticketData: MediatorLiveData<Ticket>
        get() = ticketMediator

    private fun setAmountPerDraw(amountPerDraw: Int) {
        this.amountPerDraw = amountPerDraw
        amountPerDrawObservable.set(amountPerDraw)
        refreshState()
    }

    private fun setPayout(payout: Float) {
        this.payout = payout
        payoutObservable.set(payout)
    }

    private fun setDrawCount(drawCount: Int) {
        this.drawCount = drawCount
        drawCountObservable.set(drawCount)
        refreshState()
    }

    private fun setEditing(edit: Boolean) {
        isEditing = edit
        isEditingObservable.set(edit)
    }

    private fun setKenoMultEnabled(enabled: Boolean) {
        kenoMultEnabled = enabled
        kenoMultEnabledObservable.set(enabled)
        refreshState()
    }

    private fun setPickCount(pickCount: Int) {
        this.pickCount = pickCount
        pickCountObservable.set(pickCount)
        refreshState()
    }

    private fun setSelectedNumbers(numbers: List<Int>) {
        selectedNumbers = numbers
        selectedNumbersObservable.set(numbers)
        refreshState()
    }

    private fun setCanSave(canSave: Boolean) {
        this.canSave = canSave
        canSaveObservable.set(canSave)
    }

    /**
     * The payout depends only on the amount, draw count and multiplier, but it is shown only when
     * the selection is complete. For example, with pickCount 5 and three numbers chosen, the
     * payout is 0 and save is off. With five numbers chosen, the calculator's prize is shown and
     * save is on.
     */
    private fun refreshState() {
        resetPayout()
        if (selectedNumbers.isNullOrEmpty()) {
            setCanSave(false)
            return
        }
        if (selectedNumbers.size != pickCount) {
            setCanSave(false)
            return
        }

        updatePayout()
        setCanSave(true)
    }

    private fun resetPayout() {
        setPayout(PRIZE_DEFAULT)

    }

    private fun updatePayout() {
        val prize = PrizeCalculator.INSTANCE.calculate(
            amountPerDraw, drawCount,
            kenoMultEnabled
        )
        setPayout(prize)
    }

    override fun onNumbersSelected(numbers: List<Int?>) {
        // requireNoNulls throws IllegalArgumentException if the table reports any null entry.
        setSelectedNumbers(numbers.requireNoNulls())
    }

    fun onDeleteClicked() {
        analytics.logEvent(
            AnalyticsEvents.instance.createTicketEvent(
                AnalyticsEvents.TicketAction.ON_DELETE_TICKET
            )
        )
        deleteTicket(
            Ticket(id = ticketId)
        )
    }


    fun onKenoMultToggled(enabled: Boolean) {
        // setKenoMultEnabled has already run refreshState, so this second pass produces the same
        // values.
        setKenoMultEnabled(enabled)
        refreshState()
    }

    fun clearNumbers() {
        analytics.logEvent(
            AnalyticsEvents.instance.createTicketEvent(
                AnalyticsEvents.TicketAction.ON_CLEAR_NUMBERS
            )
        )
        setSelectedNumbers(emptyList())
    }

    /**
     * The picker index is used directly as the new count or amount. Any other mode changes nothing
     * and only refreshes.
     */
    override fun onCellSelected(mode: PickerMode, index: Int) {
        if (mode is PickerMode.NumbersMode) {
            setPickCount(index)
        } else if (mode is PickerMode.DrawCountMode) {
            setDrawCount(index)
        } else if (mode is PickerMode.AmountMode) {
            setAmountPerDraw(index)
        }
        refreshState()
    }

    fun randomizeNumbers() {
        analytics.logEvent(
            AnalyticsEvents.instance.createTicketEvent(
                AnalyticsEvents.TicketAction.ON_RANDOM_NUMBERS
            )
        )
        // Exactly pickCount numbers are generated, so the refresh normally enables saving.
        setSelectedNumbers(PrizeCalculator.INSTANCE.generateRandomNumbers(pickCount))
    }

    fun onSaveClicked() {
        // The optional events fire only for values that differ from their defaults. ON_SAVE_TICKET
        // is always logged last.
        if (drawCount > 1) analytics.logEvent(
            AnalyticsEvents.instance.createTicketEvent(
                AnalyticsEvents.TicketAction.ON_DRAW_COUNT_CHANGE
            )
        )
        if (amountPerDraw > 1) analytics.logEvent(
            AnalyticsEvents.instance.createTicketEvent(
                AnalyticsEvents.TicketAction.ON_AMOUNT_PER_DRAW_CHANGE
            )
        )
        if (kenoMultEnabled) analytics.logEvent(
            AnalyticsEvents.instance.createTicketEvent(
                AnalyticsEvents.TicketAction.ON_KENO_MULT_ENABLED
            )
        )
        analytics.logEvent(
            AnalyticsEvents.instance.createTicketEvent(
                AnalyticsEvents.TicketAction.ON_SAVE_TICKET
            )
        )
        saveTicket(
            Ticket(ticketId, pickCount, selectedNumbers, drawCount, amountPerDraw, kenoMultEnabled)
        )
    }

    private fun saveTicket(ticket: Ticket) {
        // The use case runs on the main dispatcher inside an io-launched coroutine. The toast and
        // close follow only after it returns; if it throws, neither happens.
        viewModelScope.launch(dispatchers.io) {
            withContext(dispatchers.main) { addTicketUseCase.execute(ticket) }
            showToast(R.string.toast_ticket_saved)
            closeScreen()
        }
    }

    private fun observeTicket() {
        // Reset Mediator
        ticketMediator.removeSource(ticketLiveData)

        // Set new source
        ticketLiveData = getTicketUseCase.execute(ticketId)

        // Add to mediator
        ticketMediator.addSource(ticketLiveData) { ticket ->
            if (ticket == null) {
                // A null emission means the id has no stored ticket, so the screen reports an
                // error and closes.
                showToast(R.string.toast_error_ticket)
                closeScreen()
            } else {
                // Pick count is set before the numbers, so the size check compares against the
                // stored count. The later setters refresh again, so the final payout reflects
                // every loaded value.
                uiState.value = UiState.Empty.INSTANCE
                setPickCount(ticket.pickCount)
                setSelectedNumbers(ticket.numbers)
                setAmountPerDraw(ticket.bet)
                setKenoMultEnabled(ticket.isMultiplied)
                setDrawCount(ticket.draws)
                // The ticket is published only after the local state matches it.
                ticketMediator.value = ticket
            }
        }
    }

    private fun deleteTicket(ticket: Ticket) {
        // The deleted ticket is no longer observed, so its removal is not taken for a missing one.
        ticketMediator.removeSource(ticketLiveData)
        // Follows the same sequence as saveTicket: the use case runs on main, then the toast and
        // close happen.
        viewModelScope.launch(dispatchers.io) {
            withContext(dispatchers.main) { deleteTicketUseCase.execute(ticket) }
            showToast(R.string.toast_ticket_deleted)
            closeScreen()
        }
    }

    /**
     * Starting values for the fields, so a new ticket has no multiplier, no payout and saving
     * disabled.
     */
    companion object {
        private const val KENO_MULT_DEFAULT = false
        private const val PRIZE_DEFAULT = 0F
        private const val CAN_SAVE_DEFAULT = false
        private const val IS_EDITING_DEFAULT = false
    }

}
