/*
 * Builds the StatsRepository by resolving a CacheRepository from the Koin scope and passing it to
 * the constructor. StatsModuleDefinition registers this as a single, so Koin calls it once and
 * then reuses the result.
 */
package com.sollevel.feature_stats.di;

import com.sollevel.feature_stats.repository.StatsRepository;

import app.repository.CacheRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class StatsRepositoryFactory extends Lambda<StatsRepository>
        implements Function2<Scope, DefinitionParameters, StatsRepository> {
    public static final StatsRepositoryFactory INSTANCE = new StatsRepositoryFactory();

    StatsRepositoryFactory() {
        super(2);
    }

    @Override
    public final StatsRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        // Both arguments must be non-null, though the parameters themselves are never read.
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        Object cacheRepository = scope.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null);
        return new StatsRepository((CacheRepository) cacheRepository);
    }
}
