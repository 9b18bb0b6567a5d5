/*
 * Assembles a TicketListViewModel when Koin resolves that type. invoke pulls nine dependencies out
 * of the scope by class: the four use cases declared in TicketListModule and five services
 * declared elsewhere. It casts each one and passes them to the constructor in a fixed order.
 * Lookups run one after another in the order written, so the first one that fails stops the build
 * and no view model is created.
 */
package com.sollevel.feature_ticket_list.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.analytics.AnalyticsTracker;
import app.core.component.TicketComponent;
import app.core.errors.ErrorReporter;
import app.repository.CoroutineDispatchers;
import app.core.settings.Settings;

import com.sollevel.feature_ticket_list.TicketListViewModel;
import com.sollevel.feature_ticket_list.usecase.TicketCountQuery;
import com.sollevel.feature_ticket_list.usecase.TicketListQuery;
import com.sollevel.feature_ticket_list.usecase.TicketSaveUseCase;
import com.sollevel.feature_ticket_list.usecase.TicketSyncUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class TicketListViewModelFactory extends Lambda<TicketListViewModel>
        implements Function2<Scope, DefinitionParameters, TicketListViewModel> {
    /**
     * TicketListModule passes this shared instance to setDefinition, and it carries no state
     * between calls.
     */
    public static final TicketListViewModelFactory INSTANCE = new TicketListViewModelFactory();

    TicketListViewModelFactory() {
        // Arity 2, matching Function2.
        super(2);
    }

    @Override
    public final TicketListViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // parameters is only null-checked and is never forwarded to any of the nine lookups.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every lookup uses a null qualifier and null parameters, matching the unnamed definitions
        // in TicketListModule. The first request for a use case runs its factory.
        Object listQuery = scope.get(Reflection.getOrCreateKotlinClass(TicketListQuery.class), null, null);
        Object countQuery = scope.get(Reflection.getOrCreateKotlinClass(TicketCountQuery.class), null, null);
        Object saveUseCase = scope.get(Reflection.getOrCreateKotlinClass(TicketSaveUseCase.class), null, null);
        Object syncUseCase = scope.get(Reflection.getOrCreateKotlinClass(TicketSyncUseCase.class), null, null);
        Object errorReporter = scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        Object ticketComponent = scope.get(Reflection.getOrCreateKotlinClass(TicketComponent.class), null, null);
        Object dispatchers = scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
        Object analyticsTracker = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // Each Object is cast in the constructor call by position, so a lookup result of the wrong
        // type fails there with a ClassCastException.
        Object settings = scope.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
        // The four use cases come from Kind.Single definitions in TicketListModule. This view model
        // object is built new on every invoke() call.
        TicketListViewModel ticketListViewModel = new TicketListViewModel((TicketListQuery) listQuery, (TicketCountQuery) countQuery, (TicketSaveUseCase) saveUseCase, (TicketSyncUseCase) syncUseCase, (ErrorReporter) errorReporter, (TicketComponent) ticketComponent, (CoroutineDispatchers) dispatchers, (AnalyticsTracker) analyticsTracker, (Settings) settings);
        return ticketListViewModel;
    }
}
