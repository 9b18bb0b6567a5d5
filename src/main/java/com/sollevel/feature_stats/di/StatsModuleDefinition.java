/*
 * A Kotlin function object that receives a Koin Module and registers the stats feature in it.
 * StatsRepository becomes a single built by StatsRepositoryFactory. StatsPresenter becomes a
 * factory built by StatsPresenterFactory and is flagged as a view model. invoke casts its argument
 * to Module, fills it through defineModule and returns Unit, so the shared INSTANCE can serve
 * wherever a module body is expected.
 */
package com.sollevel.feature_stats.di;

import com.sollevel.feature_stats.StatsPresenter;
import com.sollevel.feature_stats.repository.StatsRepository;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StatsModuleDefinition extends Lambda implements Function1 {
    public static final StatsModuleDefinition INSTANCE = new StatsModuleDefinition();

    StatsModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        this.defineModule((Module) module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        // Fails at once if the module is null, reporting it under the name "$receiver".
        Intrinsics.checkParameterIsNotNull(module, "$receiver");

        StatsRepositoryFactory statsRepositoryFactory = StatsRepositoryFactory.INSTANCE;
        // Single makes Koin keep one StatsRepository, so every presenter built later resolves the
        // same instance.
        Kind singleKind = Kind.Single;
        BeanDefinition repositoryDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StatsRepository.class));
        repositoryDefinition.setDefinition(statsRepositoryFactory);
        repositoryDefinition.setKind(singleKind);
        module.declareDefinition(repositoryDefinition, new Options(false, false));

        StatsPresenterFactory statsPresenterFactory = StatsPresenterFactory.INSTANCE;
        // Factory builds a new presenter on each request instead of caching one.
        Kind factoryKind = Kind.Factory;
        BeanDefinition presenterDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StatsPresenter.class));
        presenterDefinition.setDefinition(statsPresenterFactory);
        presenterDefinition.setKind(factoryKind);
        module.declareDefinition(presenterDefinition, new Options(false, false));
        // Marks the presenter definition for Koin's ViewModel handling from the androidx viewmodel
        // extension.
        ModuleExtKt.setIsViewModel(presenterDefinition);
    }
}
