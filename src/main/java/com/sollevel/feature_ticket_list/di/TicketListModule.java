package com.sollevel.feature_ticket_list.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import com.sollevel.feature_ticket_list.TicketListViewModel;
import com.sollevel.feature_ticket_list.usecase.TicketCountQuery;
import com.sollevel.feature_ticket_list.usecase.TicketListQuery;
import com.sollevel.feature_ticket_list.usecase.TicketSaveUseCase;
import com.sollevel.feature_ticket_list.usecase.TicketSyncUseCase;

import j.s;
import j.y.c.l_2;
import j.y.d.j_2;
import j.y.d.k_2;
import j.y.d.v;


public final class TicketListModule extends k_2 implements l_2 {
    public static final TicketListModule INSTANCE = new TicketListModule();

    TicketListModule() {
        super(1);
    }

    /**
     * Adds five definitions. The four use cases get d_2.Single and TicketListViewModel gets
     * d_2.Factory. Each definition receives its factory through n() and its kind through o()
     * before module.a() takes it.
     */
    public final void define(Module module) {
        j_2.c(module, "$receiver");
        TicketListSourceFactory listQueryFactory = TicketListSourceFactory.INSTANCE;
        DefinitionFactory listQueryDefinitions = DefinitionFactory.INSTANCE;
        Kind listQueryKind = Kind.Single;
        BeanDefinition listQueryDefinition = new BeanDefinition<>(null, null, v.b(TicketListQuery.class));
        listQueryDefinition.setDefinition(listQueryFactory);
        listQueryDefinition.setKind(listQueryKind);
        module.declareDefinition(listQueryDefinition, new Options(false, false));
        SyncUseCaseFactory syncFactory = SyncUseCaseFactory.INSTANCE;
        DefinitionFactory syncDefinitions = DefinitionFactory.INSTANCE;
        Kind syncKind = Kind.Single;
        BeanDefinition syncDefinition = new BeanDefinition<>(null, null, v.b(TicketSyncUseCase.class));
        syncDefinition.setDefinition(syncFactory);
        syncDefinition.setKind(syncKind);
        module.declareDefinition(syncDefinition, new Options(false, false));
        SaveUseCaseFactory saveFactory = SaveUseCaseFactory.INSTANCE;
        DefinitionFactory saveDefinitions = DefinitionFactory.INSTANCE;
        Kind saveKind = Kind.Single;
        BeanDefinition saveDefinition = new BeanDefinition<>(null, null, v.b(TicketSaveUseCase.class));
        saveDefinition.setDefinition(saveFactory);
        saveDefinition.setKind(saveKind);
        module.declareDefinition(saveDefinition, new Options(false, false));
        CountUseCaseFactory countFactory = CountUseCaseFactory.INSTANCE;
        DefinitionFactory countDefinitions = DefinitionFactory.INSTANCE;
        Kind countKind = Kind.Single;
        BeanDefinition countDefinition = new BeanDefinition<>(null, null, v.b(TicketCountQuery.class));
        countDefinition.setDefinition(countFactory);
        countDefinition.setKind(countKind);
        module.declareDefinition(countDefinition, new Options(false, false));
        TicketListViewModelFactory viewModelFactory = TicketListViewModelFactory.INSTANCE;
        DefinitionFactory viewModelDefinitions = DefinitionFactory.INSTANCE;
        // The view model is the only definition with d_2.Factory. It is also the only one added
        // with e_2(false, false, 1, null) and the only one passed to m.a.b.a.c.a.a afterwards.
        Kind viewModelKind = Kind.Factory;
        BeanDefinition viewModelDefinition = new BeanDefinition<>(null, null, v.b(TicketListViewModel.class));
        viewModelDefinition.setDefinition(viewModelFactory);
        viewModelDefinition.setKind(viewModelKind);
        module.declareDefinition(viewModelDefinition, new Options(false, false));
        m.a.b.a.c.a.a(viewModelDefinition);
    }

    @Override
    public Object k(Object obj) {
        define((Module) obj);
        return s.a;
    }
}
