/*
 * Builds a DrawViewModel by resolving its five dependencies from the Koin scope and ignoring the
 * definition parameters. It is registered as a factory, so each request gets a new view model. The
 * repository and use case it receives are shared singles.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.DrawViewModel;
import com.sollevel.feature_draw_details.domain.DrawRepository;

import com.sollevel.feature_draw_details.domain.GetDrawUseCase;

import app.core.settings.Settings;

import app.core.component.TicketComponent;

import app.repository.CoroutineDispatchers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DrawViewModelDefinition extends Lambda<DrawViewModel>
    implements Function2<Scope, DefinitionParameters, DrawViewModel> {
  public static final DrawViewModelDefinition INSTANCE = new DrawViewModelDefinition();

  @Override
  public final DrawViewModel invoke(Scope receiver, DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    // The parameters are only null-checked. Nothing is read from them, so any arguments passed at
    // lookup have no effect.
    Intrinsics.checkParameterIsNotNull(it, "it");
    // DrawRepository and GetDrawUseCase are singles declared in DrawDetailsModule. The null
    // arguments request the unqualified definition with no extra parameters.
    DrawRepository repository = (DrawRepository)receiver.get(Reflection.getOrCreateKotlinClass(DrawRepository.class), null, null);
    GetDrawUseCase drawUseCase = (GetDrawUseCase)receiver.get(Reflection.getOrCreateKotlinClass(GetDrawUseCase.class), null, null);
    // TicketComponent, CoroutineDispatchers and Settings are not declared in DrawDetailsModule.
    // Each must come from another loaded module, or this call fails.
    TicketComponent ticketComponent = (TicketComponent)receiver.get(Reflection.getOrCreateKotlinClass(TicketComponent.class), null, null);
    CoroutineDispatchers dispatchers = (CoroutineDispatchers)receiver.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
    Settings settings = (Settings)receiver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
    // Argument order must match the DrawViewModel constructor.
    return new DrawViewModel(repository, drawUseCase, ticketComponent, dispatchers, settings);
  }

  DrawViewModelDefinition() {
    super(2);
  }
}
