package app.di;

import app.keno.ticket.TicketComponent;

import j.y.c.p;
import j.y.d.j_2;
import j.y.d.k_2;

/**
 * Ignores both scope and parameters, so every call returns a fresh TicketComponent with no
 * arguments.
 */
final class ServiceFactory extends k_2<TicketComponent> implements p<m.a.c.m.a, m.a.c.j.a, TicketComponent> {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    ServiceFactory() {
        super(2);
    }

    @Override // j.y.c.p
    public final TicketComponent i(m.a.c.m.a scope, m.a.c.j.a parameters) {
        j_2.c(scope, "$receiver");
        j_2.c(parameters, "it");
        return new TicketComponent();
    }
}
