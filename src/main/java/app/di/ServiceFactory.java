package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.component.TicketComponent;

import j.y.c.p;
import j.y.d.j_2;
import j.y.d.k_2;

/**
 * Ignores both scope and parameters, so every call returns a fresh TicketComponent with no
 * arguments.
 */
final class ServiceFactory extends k_2<TicketComponent> implements p<Scope, DefinitionParameters, TicketComponent> {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    ServiceFactory() {
        super(2);
    }

    @Override // j.y.c.p
    public final TicketComponent i(Scope scope, DefinitionParameters parameters) {
        j_2.c(scope, "$receiver");
        j_2.c(parameters, "it");
        return new TicketComponent();
    }
}
