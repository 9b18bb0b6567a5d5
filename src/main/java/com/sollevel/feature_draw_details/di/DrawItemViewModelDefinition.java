/*
 * Creates a DrawItemViewModel for one draw id. It reads the id from the first definition
 * parameter, then resolves two use cases, the dispatchers and Settings from the scope. Because it
 * is registered as a factory, each request gets its own view model with the id passed at lookup.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.DrawItemViewModel;
import com.sollevel.feature_draw_details.domain.TicketsUseCase;

import com.sollevel.feature_draw_details.domain.GetDrawUseCase;

import app.core.settings.Settings;

import app.repository.CoroutineDispatchers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DrawItemViewModelDefinition extends Lambda<DrawItemViewModel>
    implements Function2<Scope, DefinitionParameters, DrawItemViewModel> {
  public static final DrawItemViewModelDefinition INSTANCE = new DrawItemViewModelDefinition();

  @Override
  public final DrawItemViewModel invoke(Scope receiver, DefinitionParameters parameters) {
     Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
     // Throws if parameters is null, reporting it under the destructured-parameter name.
     Intrinsics.checkParameterIsNotNull(parameters, "<name for destructuring parameter 0>");
     // The caller must pass a Number first, or the cast fails. intValue truncates longs: 42L stays
     // 42, but 5000000000L becomes 705032704.
     int id = ((Number)parameters.component1()).intValue();
     // Both use cases are singles in DrawDetailsModule and are shared. CoroutineDispatchers and
     // Settings are not declared there, so another loaded module must provide them.
     GetDrawUseCase getDrawUseCase = (GetDrawUseCase)receiver.get(Reflection.getOrCreateKotlinClass(GetDrawUseCase.class), null, null);
     TicketsUseCase ticketsUseCase = (TicketsUseCase)receiver.get(Reflection.getOrCreateKotlinClass(TicketsUseCase.class), null, null);
     CoroutineDispatchers dispatchers = (CoroutineDispatchers)receiver.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
     Settings settings = (Settings)receiver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
     return new DrawItemViewModel(id, getDrawUseCase, ticketsUseCase, dispatchers, settings);
  }

  DrawItemViewModelDefinition() {
    super(2);
  }
}
