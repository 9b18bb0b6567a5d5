/*
 * Supplies DrawRepository by wrapping the CacheRepository found in the scope. DrawDetailsModule
 * registers it as a single, so DrawViewModel instances share the result.
 */
package com.sollevel.feature_draw_details.di;

import com.sollevel.feature_draw_details.domain.DrawRepository;

import app.repository.CacheRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class RepositoryDefinition extends Lambda<DrawRepository>
    implements Function2<Scope, DefinitionParameters, DrawRepository> {
  public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

  @Override
  public final DrawRepository invoke(Scope receiver, DefinitionParameters it) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    Intrinsics.checkParameterIsNotNull(it, "it");
    // CacheRepository is not declared in DrawDetailsModule, so another loaded module must provide
    // it or this lookup fails. The definition parameters are ignored.
    CacheRepository repository = (CacheRepository)receiver.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null);
    return new DrawRepository(repository);
  }

  RepositoryDefinition() {
    super(2);
  }
}
