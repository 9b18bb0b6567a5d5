/*
 * Builds the object Koin returns for TicketSyncUseCase. invoke null-checks scope and parameters,
 * asks the scope for the TicketRepository and hands it to a new TicketSyncUseCase. The class is
 * stateless, so one INSTANCE is enough.
 */
package com.sollevel.feature_ticket_list.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.repository.TicketRepository;

import com.sollevel.feature_ticket_list.usecase.TicketSyncUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies TicketSyncUseCase to TicketListModule, which registers it with Kind.Single. The
 * parameters argument goes only to Intrinsics.checkNotNullParameter.
 */
final class SyncUseCaseFactory extends Lambda<TicketSyncUseCase>
        implements Function2<Scope, DefinitionParameters, TicketSyncUseCase> {
    public static final SyncUseCaseFactory INSTANCE = new SyncUseCaseFactory();

    SyncUseCaseFactory() {
        // The arity is 2, the number of arguments Function2.invoke receives.
        super(2);
    }

    @Override
    public final TicketSyncUseCase invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // It resolves by class with null qualifier and null parameters, so it matches an unnamed
        // TicketRepository definition. Failures propagate out of invoke.
        Object repository = scope.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null);
        return new TicketSyncUseCase((TicketRepository) repository);
    }
}
