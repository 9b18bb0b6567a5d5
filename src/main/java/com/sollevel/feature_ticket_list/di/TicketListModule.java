/*
 * Fills a Koin module with the ticket-list graph. Applying this function object to a Module makes
 * invoke cast it and run define, which declares each definition in turn. Each use-case factory
 * pulls TicketRepository from the scope, and the view-model factory also pulls five services that
 * no definition here provides. TicketRepository and those five services must therefore be declared
 * in another loaded module for resolution to succeed.
 */
package com.sollevel.feature_ticket_list.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

import com.sollevel.feature_ticket_list.TicketListViewModel;
import com.sollevel.feature_ticket_list.usecase.TicketCountQuery;
import com.sollevel.feature_ticket_list.usecase.TicketListQuery;
import com.sollevel.feature_ticket_list.usecase.TicketSaveUseCase;
import com.sollevel.feature_ticket_list.usecase.TicketSyncUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class TicketListModule extends Lambda implements Function1 {
    /**
     * define keeps no fields, so this one instance can be applied to any number of modules.
     */
    public static final TicketListModule INSTANCE = new TicketListModule();

    TicketListModule() {
        // The arity is 1, matching the single Module argument of Function1.invoke.
        super(1);
    }

    /**
     * Adds five definitions. The four use cases get Kind.Single and TicketListViewModel gets
     * Kind.Factory. Each definition receives its factory through setDefinition() and its kind through
     * setKind() before module.declareDefinition() takes it.
     */
    public final void define(Module module) {
        // A null module fails here, under the name "$receiver", before any definition is added.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        TicketListSourceFactory listQueryFactory = TicketListSourceFactory.INSTANCE;
        Kind listQueryKind = Kind.Single;
        // The two leading nulls leave the definition unnamed and unscoped, so it is keyed by its
        // class alone. This matches the null qualifier the factories pass to scope.get.
        BeanDefinition listQueryDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketListQuery.class));
        listQueryDefinition.setDefinition(listQueryFactory);
        listQueryDefinition.setKind(listQueryKind);
        // Both Options flags are false, so the instance is not built at start and the definition
        // may not override an existing one for the same type. The same Options arguments are used
        // for all five declarations.
        module.declareDefinition(listQueryDefinition, new Options(false, false));
        SyncUseCaseFactory syncFactory = SyncUseCaseFactory.INSTANCE;
        Kind syncKind = Kind.Single;
        BeanDefinition syncDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketSyncUseCase.class));
        syncDefinition.setDefinition(syncFactory);
        syncDefinition.setKind(syncKind);
        module.declareDefinition(syncDefinition, new Options(false, false));
        SaveUseCaseFactory saveFactory = SaveUseCaseFactory.INSTANCE;
        Kind saveKind = Kind.Single;
        BeanDefinition saveDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketSaveUseCase.class));
        saveDefinition.setDefinition(saveFactory);
        saveDefinition.setKind(saveKind);
        module.declareDefinition(saveDefinition, new Options(false, false));
        CountUseCaseFactory countFactory = CountUseCaseFactory.INSTANCE;
        Kind countKind = Kind.Single;
        BeanDefinition countDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketCountQuery.class));
        countDefinition.setDefinition(countFactory);
        countDefinition.setKind(countKind);
        module.declareDefinition(countDefinition, new Options(false, false));
        TicketListViewModelFactory viewModelFactory = TicketListViewModelFactory.INSTANCE;
        // The view model is the only definition with Kind.Factory. It is also the only one passed
        // to ModuleExtKt.setIsViewModel afterwards.
        Kind viewModelKind = Kind.Factory;
        BeanDefinition viewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketListViewModel.class));
        viewModelDefinition.setDefinition(viewModelFactory);
        viewModelDefinition.setKind(viewModelKind);
        module.declareDefinition(viewModelDefinition, new Options(false, false));
        // This marks the same BeanDefinition object already passed to declareDefinition, so the
        // flag applies to the registered definition even though it is set afterwards.
        ModuleExtKt.setIsViewModel(viewModelDefinition);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws if the argument is not a Module. Unit.INSTANCE is returned because the
        // function is typed to return Unit.
        define((Module) obj);
        return Unit.INSTANCE;
    }
}
