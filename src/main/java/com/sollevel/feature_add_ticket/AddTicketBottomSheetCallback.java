package com.sollevel.feature_add_ticket;

import com.sollevel.model.Ticket;

import j.s;
import kotlin.Unit;
import j.y.c.l_2;
import j.y.d.k_2;

/**
 * A single shared instance is used for every ticket observation.
 */
final class AddTicketBottomSheetCallback extends k_2<Unit> implements l_2<Ticket, Unit> {

    public static final AddTicketBottomSheetCallback INSTANCE;

    @Override
    public Unit k(Ticket event) {
        onEvent(event);
        return s.a;
    }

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
