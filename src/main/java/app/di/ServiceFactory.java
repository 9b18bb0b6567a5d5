/*
 * Supplies the Koin definition function that DataModule attaches to the TicketComponent single
 * definition; invoke checks that Koin passed a scope and parameters, ignores both, and builds a
 * TicketComponent with its no-argument constructor.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.core.component.TicketComponent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServiceFactory extends Lambda<TicketComponent> implements Function2<Scope, DefinitionParameters, TicketComponent> {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    ServiceFactory() {
        super(2);
    }

    @Override // Function2
    public final TicketComponent invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new TicketComponent();
    }
}
