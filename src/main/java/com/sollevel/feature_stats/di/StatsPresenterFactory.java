/*
 * Builds a StatsPresenter inside a Koin scope. It resolves five collaborators by class, with no
 * qualifier and no parameters, and passes them to the constructor in a fixed order.
 * StatsModuleDefinition registers INSTANCE as a Factory definition, so this runs once for each
 * presenter requested.
 */
package com.sollevel.feature_stats.di;

import com.sollevel.feature_stats.StatsPresenter;
import com.sollevel.feature_stats.repository.StatsRepository;

import app.analytics.AnalyticsTracker;
import app.core.component.TicketComponent;
import app.core.errors.ErrorReporter;
import app.repository.CoroutineDispatchers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class StatsPresenterFactory extends Lambda<StatsPresenter>
        implements Function2<Scope, DefinitionParameters, StatsPresenter> {
    public static final StatsPresenterFactory INSTANCE = new StatsPresenterFactory();

    StatsPresenterFactory() {
        super(2);
    }

    @Override
    public final StatsPresenter invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        // The parameters must be non-null even though none of them is read.
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        // Each lookup goes by Kotlin class; if any of the five types has no definition in the
        // scope, the lookup fails and no presenter is built. The repository comes from a single
        // definition, so all presenters share it.
        StatsRepository statsRepository = (StatsRepository)scope.get(Reflection.getOrCreateKotlinClass(StatsRepository.class), null, null);
        TicketComponent ticketComponent = (TicketComponent)scope.get(Reflection.getOrCreateKotlinClass(TicketComponent.class), null, null);
        Object dispatchers = scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
        Object analyticsTracker = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        Object crashReporter = scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
        // The casts and the argument order must match the StatsPresenter constructor: repository,
        // ticket component, dispatchers, analytics, then error reporter.
        return new StatsPresenter(statsRepository, ticketComponent, (CoroutineDispatchers) dispatchers, (AnalyticsTracker) analyticsTracker, (ErrorReporter) crashReporter);
    }
}
