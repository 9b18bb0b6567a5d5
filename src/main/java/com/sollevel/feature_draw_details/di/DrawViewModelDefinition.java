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

/**
 * Builds a new DrawViewModel for each request. Its five dependencies come from the scope, and none
 * come from definition parameters.
 */
final class DrawViewModelDefinition extends Lambda<DrawViewModel>
    implements Function2<Scope, DefinitionParameters, DrawViewModel> {
  public static final DrawViewModelDefinition INSTANCE = new DrawViewModelDefinition();

  @Override
  public final DrawViewModel invoke(Scope receiver, DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // DrawRepository and GetDrawUseCase are Singles in DrawDetailsModule, so every DrawViewModel
    // shares them.
    Object resolvedRepository = receiver.get(Reflection.getOrCreateKotlinClass(DrawRepository.class), null, null);
    DrawRepository repository = (DrawRepository)resolvedRepository;
    Object resolvedDrawUseCase = receiver.get(Reflection.getOrCreateKotlinClass(GetDrawUseCase.class), null, null);
    GetDrawUseCase drawUseCase = (GetDrawUseCase)resolvedDrawUseCase;
    // TicketComponent, CoroutineDispatchers and Settings are not declared in DrawDetailsModule.
    // Each must come from another loaded module, or this call fails.
    Object resolvedUseCase = receiver.get(Reflection.getOrCreateKotlinClass(TicketComponent.class), null, null);
    TicketComponent useCase = (TicketComponent)resolvedUseCase;
    Object resolvedDispatchers = receiver.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
    CoroutineDispatchers dispatchers = (CoroutineDispatchers)resolvedDispatchers;
    Object resolvedSettings = receiver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
    Settings settings = (Settings)resolvedSettings;
    return new DrawViewModel(repository, drawUseCase, useCase, dispatchers, settings);
  }

  DrawViewModelDefinition() {
    super(2);
  }
}
