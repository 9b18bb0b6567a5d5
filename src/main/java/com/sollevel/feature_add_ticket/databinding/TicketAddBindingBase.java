/*
 * Abstract data-binding base for the add-ticket screen. It holds final references to three
 * horizontal number pickers, six material buttons, a ticket table, a total label and a ticker,
 * plus the current view model. A concrete subclass looks the views up and passes them to the
 * constructor, then implements setViewModel to store the model and refresh the views.
 */
package com.sollevel.feature_add_ticket.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.HorizontalNumberPickerView;
import com.sollevel.common.view.TicketCreationTableView;
import com.sollevel.feature_add_ticket.AddTicketViewModel;
import com.robinhood.ticker.TickerView;

public abstract class TicketAddBindingBase extends ViewDataBinding {
    public final HorizontalNumberPickerView primaryPicker;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;
    public final HorizontalNumberPickerView secondPicker;
    public final TicketCreationTableView ticketTable;
    public final HorizontalNumberPickerView thirdPicker;
    public final MaterialTextView totalLabel;
    public final TickerView totalTicker;
    /**
     * Stays null until setViewModel is called; the subclass reads it on each binding pass and on
     * each click.
     */
    protected AddTicketViewModel mViewModel;

    /**
     * _localFieldCount sizes the observable registration slots in ViewDataBinding; the subclass
     * passes 8, one per observable it registers under ids 0 to 7.
     */
    protected TicketAddBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            HorizontalNumberPickerView primaryPicker, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton,
            MaterialButton fifthButton, MaterialButton sixthButton,
            HorizontalNumberPickerView secondPicker, TicketCreationTableView ticketTable,
            HorizontalNumberPickerView thirdPicker, MaterialTextView totalLabel,
            TickerView totalTicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryPicker = primaryPicker;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.secondPicker = secondPicker;
        this.ticketTable = ticketTable;
        this.thirdPicker = thirdPicker;
        this.totalLabel = totalLabel;
        this.totalTicker = totalTicker;
    }

    public abstract void setViewModel(AddTicketViewModel viewModel);
}
