/*
 * Builds the object Koin returns for TicketSaveUseCase. invoke checks its arguments for null,
 * pulls the TicketRepository out of the scope and wraps it in a new TicketSaveUseCase. No fields
 * are kept, so the shared INSTANCE can be reused.
 */
package com.sollevel.feature_ticket_list.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.repository.TicketRepository;

import com.sollevel.feature_ticket_list.usecase.TicketSaveUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies TicketSaveUseCase to TicketListModule, which registers it with Kind.Single. The
 * parameters argument goes only to Intrinsics.checkNotNullParameter.
 */
final class SaveUseCaseFactory extends Lambda<TicketSaveUseCase>
        implements Function2<Scope, DefinitionParameters, TicketSaveUseCase> {
    public static final SaveUseCaseFactory INSTANCE = new SaveUseCaseFactory();

    SaveUseCaseFactory() {
        // Arity 2, matching the two parameters Function2.invoke takes.
        super(2);
    }

    @Override
    public final TicketSaveUseCase invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is by class only, with null qualifier and null parameters. The result arrives
        // as Object and is cast on the next line.
        Object repository = scope.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null);
        return new TicketSaveUseCase((TicketRepository) repository);
    }
}
