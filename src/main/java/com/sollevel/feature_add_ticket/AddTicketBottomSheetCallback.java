/*
 * A single shared Function1 that receives each Ticket, passes it to onEvent and returns Unit.
 */
package com.sollevel.feature_add_ticket;

import com.sollevel.model.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AddTicketBottomSheetCallback extends Lambda<Unit> implements Function1<Ticket, Unit> {

    public static final AddTicketBottomSheetCallback INSTANCE;

    @Override
    public Unit invoke(Ticket event) {
        onEvent(event);
        return Unit.INSTANCE;
    }

    /**
     * Called by invoke once for each Ticket.
     */
    public final void onEvent(Ticket event) {
    }

    AddTicketBottomSheetCallback() {
        super(1);
    }

    static {
        AddTicketBottomSheetCallback instance = new AddTicketBottomSheetCallback();
        INSTANCE = instance;
    }
}
