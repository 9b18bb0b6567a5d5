/*
 * Supplies TicketsUseCase by wrapping the TicketRepository found in the scope. It is registered as
 * a single in DrawDetailsModule, and DrawItemViewModelDefinition resolves it.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.domain.TicketsUseCase;

import app.repository.TicketRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class UseCaseDefinition extends Lambda<TicketsUseCase>
    implements Function2<Scope, DefinitionParameters, TicketsUseCase> {
  public static final UseCaseDefinition INSTANCE = new UseCaseDefinition();

  @Override
  public final TicketsUseCase invoke(Scope receiver, DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // TicketRepository is not declared in DrawDetailsModule, so another loaded module must provide
    // it. The definition parameters are only null-checked.
    TicketRepository repository = (TicketRepository)receiver.get(Reflection.getOrCreateKotlinClass(TicketRepository.class), null, null);
    return new TicketsUseCase(repository);
  }

  UseCaseDefinition() {
    super(2);
  }
}
