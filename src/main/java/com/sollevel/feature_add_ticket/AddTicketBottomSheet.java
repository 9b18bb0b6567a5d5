/*
 * A bottom sheet fragment that binds a view model to its layout and observes ticket data. The view
 * model and presenter are built lazily by provider objects, whose parameters are computed on first
 * access. The presenter gets the context, and the view model gets the ticketId navigation
 * argument. onViewCreated puts the view model on the binding, and observeState sends ticket data
 * to a callback. onDestroyView hands the presenter, options and view lifecycle owner to
 * Presenter.bindDefault and then clears the view cache.
 */
package com.sollevel.feature_add_ticket;

import android.os.Bundle;
import android.view.View;

import app.common.base.sheet.BindingBottomSheet;
import app.common.presenter.Presenter;
import app.common.presenter.PresenterOptions;
import app.crash.extensions.LiveDataExtensions;

import com.sollevel.feature_add_ticket.databinding.TicketAddBindingBase;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class AddTicketBottomSheet extends BindingBottomSheet<AddTicketViewModel, TicketAddBindingBase> {

    /**
     * Null-checked in clearViewCache, which clears it only when present.
     */
    private HashMap viewCache;

    /**
     * Lazy, so the presenter is built only on the first getPresenter call; PresenterParameters
     * then calls requireContext, which needs the fragment attached.
     */
    private final kotlin.Lazy presenterLazy = kotlin.LazyKt.lazy(new AddTicketPresenterProvider(this, null, new PresenterParameters()));

    /**
     * NavArgsLazy builds the args from AddTicketArgumentsProvider on the first getValue and reuses
     * them afterwards.
     */
    private final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddTicketBottomSheetArgs.class), new AddTicketArgumentsProvider(this));

    /**
     * The first getViewModel call runs ViewModelParameters, which reads navArgs, so the arguments
     * must be in place before the view model is first used.
     */
    private final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new AddTicketViewModelProvider(this, null, new ViewModelParameters()));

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
        return R.layout.bottom_sheet_add_ticket;
    }

    @Override
    public void onDestroyView() {
        // super runs first; the presenter call after it still uses getViewLifecycleOwner inside
        // this callback.
        super.onDestroyView();
        Presenter presenter = this.getPresenter();
        PresenterOptions options = new PresenterOptions(10);
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        Presenter.bindDefault(presenter, null, options, lifecycleOwner, false, 9, null);
        // Cleared last, after the presenter call.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This is the first use of getViewModel on the view path, so the lazy view model is built
        // here from the navigation args.
        this.getBinding().setViewModel(this.getViewModel());
    }

    private Presenter getPresenter() {
        return (Presenter) this.presenterLazy.getValue();
    }

    @Override
    protected void observeState() {
        // Each Ticket emitted by getTicketData goes to the shared callback instance, with this
        // fragment as lifecycle owner.
        LiveDataExtensions.observe(this, this.getViewModel().getTicketData(), AddTicketBottomSheetCallback.INSTANCE);
    }

    // injection parameters for the presenter
    private final class PresenterParameters extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {

        PresenterParameters() {
            super(0);
        }

        @Override
        public final DefinitionParameters invoke() {
            // requireContext throws if the fragment is not attached when the presenter is first
            // built.
            return DefinitionParametersKt.parametersOf(AddTicketBottomSheet.this.requireContext());
        }
    }

    // injection parameters for the view model, built from the ticket id argument
    private final class ViewModelParameters extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {

        ViewModelParameters() {
            super(0);
        }

        @Override
        public final DefinitionParameters invoke() {
            // Reads ticketId through getArgs; it is 0 when the bundle has no ticketId key.
            return DefinitionParametersKt.parametersOf(AddTicketBottomSheet.this.getArgs().getTicketId());
        }
    }
}
