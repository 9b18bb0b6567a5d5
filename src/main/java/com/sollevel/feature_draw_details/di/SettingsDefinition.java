/*
 * Supplies GetDrawUseCase by wrapping the CacheRepository resolved from the scope.
 * DrawDetailsModule attaches this lambda to the single GetDrawUseCase definition, so both
 * DrawViewModel and DrawItemViewModel share its result.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.domain.GetDrawUseCase;

import app.repository.CacheRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class SettingsDefinition extends Lambda<GetDrawUseCase>
    implements Function2<Scope, DefinitionParameters, GetDrawUseCase> {
  public static final SettingsDefinition INSTANCE = new SettingsDefinition();

  @Override
  public final GetDrawUseCase invoke(Scope receiver, DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // Parameters are only null-checked. CacheRepository must come from a module other than
    // DrawDetailsModule, or resolution fails here.
    CacheRepository repository = (CacheRepository)receiver.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null);
    return new GetDrawUseCase(repository);
  }

  SettingsDefinition() {
    super(2);
  }
}
