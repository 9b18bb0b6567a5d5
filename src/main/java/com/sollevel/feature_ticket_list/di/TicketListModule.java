package com.sollevel.feature_ticket_list.di;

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

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;
import m.a.c.e.e_2;

final class TicketListModule extends k_2 implements l_2 {
    public static final TicketListModule INSTANCE = new TicketListModule();

    TicketListModule() {
        super(1);
    }

    /**
     * Adds five definitions. The four use cases get d_2.Single and TicketListViewModel gets
     * d_2.Factory. Each definition receives its factory through n() and its kind through o()
     * before module.a() takes it.
     */
    public final void define(m.a.c.i.a module) {
        j_2.c(module, "$receiver");
        TicketListSourceFactory listQueryFactory = TicketListSourceFactory.INSTANCE;
        c listQueryDefinitions = c.a;
        d_2 listQueryKind = d_2.Single;
        b listQueryDefinition = new b<>(null, null, v.b(TicketListQuery.class));
        listQueryDefinition.n(listQueryFactory);
        listQueryDefinition.o(listQueryKind);
        module.a(listQueryDefinition, new e_2(false, false));
        SyncUseCaseFactory syncFactory = SyncUseCaseFactory.INSTANCE;
        c syncDefinitions = c.a;
        d_2 syncKind = d_2.Single;
        b syncDefinition = new b<>(null, null, v.b(TicketSyncUseCase.class));
        syncDefinition.n(syncFactory);
        syncDefinition.o(syncKind);
        module.a(syncDefinition, new e_2(false, false));
        SaveUseCaseFactory saveFactory = SaveUseCaseFactory.INSTANCE;
        c saveDefinitions = c.a;
        d_2 saveKind = d_2.Single;
        b saveDefinition = new b<>(null, null, v.b(TicketSaveUseCase.class));
        saveDefinition.n(saveFactory);
        saveDefinition.o(saveKind);
        module.a(saveDefinition, new e_2(false, false));
        CountUseCaseFactory countFactory = CountUseCaseFactory.INSTANCE;
        c countDefinitions = c.a;
        d_2 countKind = d_2.Single;
        b countDefinition = new b<>(null, null, v.b(TicketCountQuery.class));
        countDefinition.n(countFactory);
        countDefinition.o(countKind);
        module.a(countDefinition, new e_2(false, false));
        TicketListViewModelFactory viewModelFactory = TicketListViewModelFactory.INSTANCE;
        c viewModelDefinitions = c.a;
        // The view model is the only definition with d_2.Factory. It is also the only one added
        // with e_2(false, false, 1, null) and the only one passed to m.a.b.a.c.a.a afterwards.
        d_2 viewModelKind = d_2.Factory;
        b viewModelDefinition = new b<>(null, null, v.b(TicketListViewModel.class));
        viewModelDefinition.n(viewModelFactory);
        viewModelDefinition.o(viewModelKind);
        module.a(viewModelDefinition, new e_2(false, false, 1, null));
        m.a.b.a.c.a.a(viewModelDefinition);
    }

    @Override
    public Object k(Object obj) {
        define((m.a.c.i.a) obj);
        return s.a;
    }
}
