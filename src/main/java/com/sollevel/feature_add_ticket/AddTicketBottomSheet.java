package com.sollevel.feature_add_ticket;

import android.os.Bundle;
import android.view.View;

import app.common.base.sheet.BindingBottomSheet;
import app.common.presenter.Presenter;
import app.common.presenter.PresenterOptions;
import app.common.ui.extensions.FragmentExtensions;

import com.sollevel.feature_add_ticket.databinding.BottomSheetAddTicketBinding;

import j.y.d.j_2;
import j.y.d.k_2;
import j.y.d.v;

import java.util.HashMap;

/**
 * The presenter and the view model are each created from their providers together with their
 * parameter classes.
 */
public final class AddTicketBottomSheet extends BindingBottomSheet<AddTicketViewModel, BottomSheetAddTicketBinding> {

    private HashMap viewCache;

    private final j.f_2 presenterLazy = j.g_2.a(new AddTicketPresenterProvider(this, null, new PresenterParameters()));

    private final androidx.navigation.g_2 navArgs = new androidx.navigation.g_2<>(v.b(AddTicketBottomSheetArgs.class), new AddTicketArgumentsProvider(this));

    /**
     * The view model's parameters come from the ticket id in the navigation arguments, so the
     * arguments must be readable when it is first created.
     */
    private final j.f_2 viewModelLazy = j.g_2.a(new AddTicketViewModelProvider(this, null, new ViewModelParameters()));

    private AddTicketBottomSheetArgs getArgs() {
        return (AddTicketBottomSheetArgs) this.navArgs.getValue();
    }

    @Override
    protected AddTicketViewModel getViewModel() {
        return (AddTicketViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return Layouts.bottom_sheet_add_ticket;
    }

    @Override
    public void p0() {
        // The presenter is bound to the view lifecycle owner, so its binding follows the view
        // rather than the fragment.
        super.p0();
        Presenter presenter = this.getPresenter();
        PresenterOptions options = new PresenterOptions(10);
        androidx.lifecycle.k_2 lifecycleOwner = this.P();
        j_2.b(lifecycleOwner, "viewLifecycleOwner");
        Presenter.bindDefault(presenter, null, options, lifecycleOwner, false, 9, null);
        // The view cache is cleared after the presenter binding.
        this.clearViewCache();
    }

    @Override
    public void H0(View view, Bundle savedInstanceState) {
        j_2.c(view, "view");
        // super runs first so the binding exists before the view model is attached to it.
        super.H0(view, savedInstanceState);
        this.getBinding().setViewModel(this.getViewModel());
    }

    private Presenter getPresenter() {
        return (Presenter) this.presenterLazy.getValue();
    }

    @Override
    protected void observeState() {
        // Each ticket emitted by the view model is passed to the shared
        // AddTicketBottomSheetCallback instance.
        FragmentExtensions.observe(this, this.getViewModel().getTicket(), AddTicketBottomSheetCallback.INSTANCE);
    }

    // injection parameters for the presenter
    private final class PresenterParameters extends k_2<m.a.c.j.a> implements j.y.c.a<m.a.c.j.a> {

        PresenterParameters() {
            super(0);
        }

        @Override
        public final m.a.c.j.a b() {
            return m.a.c.j.b.b(AddTicketBottomSheet.this.t());
        }
    }

    // injection parameters for the view model, built from the ticket id argument
    private final class ViewModelParameters extends k_2<m.a.c.j.a> implements j.y.c.a<m.a.c.j.a> {

        ViewModelParameters() {
            super(0);
        }

        @Override
        public final m.a.c.j.a b() {
            // The ticket id is read from getArgs each time parameters are built. If the bundle has
            // no ticketId key, the id is 0.
            return m.a.c.j.b.b(AddTicketBottomSheet.this.getArgs().getTicketId());
        }
    }
}
