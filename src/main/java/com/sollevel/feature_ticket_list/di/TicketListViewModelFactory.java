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

import j.y.c.p;
import j.y.d.j_2;
import j.y.d.k_2;
import j.y.d.v;

final class TicketListViewModelFactory extends k_2<TicketListViewModel>
        implements p<Scope, DefinitionParameters, TicketListViewModel> {
    public static final TicketListViewModelFactory INSTANCE = new TicketListViewModelFactory();

    TicketListViewModelFactory() {
        super(2);
    }

    @Override
    public final TicketListViewModel i(Scope scope, DefinitionParameters parameters) {
        j_2.c(scope, "$receiver");
        j_2.c(parameters, "it");
        // There are nine lookups, one per constructor argument. Each cast below must match the
        // type of that constructor position, so reordering the arguments without their casts stops
        // compiling.
        Object listQuery = scope.get(v.b(TicketListQuery.class), null, null);
        Object countQuery = scope.get(v.b(TicketCountQuery.class), null, null);
        Object saveUseCase = scope.get(v.b(TicketSaveUseCase.class), null, null);
        Object syncUseCase = scope.get(v.b(TicketSyncUseCase.class), null, null);
        Object errorReporter = scope.get(v.b(ErrorReporter.class), null, null);
        Object ticketComponent = scope.get(v.b(TicketComponent.class), null, null);
        Object dispatchers = scope.get(v.b(CoroutineDispatchers.class), null, null);
        Object analyticsTracker = scope.get(v.b(AnalyticsTracker.class), null, null);
        Object settings = scope.get(v.b(Settings.class), null, null);
        // The four use cases come from d_2.Single definitions in TicketListModule. This view model
        // object is built new on every i() call.
        TicketListViewModel ticketListViewModel = new TicketListViewModel((TicketListQuery) listQuery, (TicketCountQuery) countQuery, (TicketSaveUseCase) saveUseCase, (TicketSyncUseCase) syncUseCase, (ErrorReporter) errorReporter, (TicketComponent) ticketComponent, (CoroutineDispatchers) dispatchers, (AnalyticsTracker) analyticsTracker, (Settings) settings);
        return ticketListViewModel;
    }
}
