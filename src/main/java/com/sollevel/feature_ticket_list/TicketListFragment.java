/*
 * Shows the ticket list in a RecyclerView, where AdItem entries carry ad views, and plays a
 * rewarded ad when the view model asks for one. The view model and the AdController are resolved
 * lazily on first use, while the adapter and the current RewardedAd live in auto-cleared delegates
 * set up in onViewCreated. observeViewModel feeds each new list to the adapter, scrolling to the
 * top when the ticket count grows, and answers reward events by showing the ad. Pause, resume and
 * view teardown are passed on to every ad view in the adapter's list. Static accessors let the
 * inner observer classes reach private members.
 */
package com.sollevel.feature_ticket_list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdController;
import app.ads.AdItem;
import app.analytics.model.AnalyticsScreen;
import app.crash.extensions.ContextExtensions;
import app.crash.extensions.LiveDataExtensions;
import app.crash.extensions.RecyclerViewExtensions;
import app.ui.base.BaseFragment;
import app.ui.extensions.ToastExtensions;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import com.sollevel.activity.ActivityEvent;
import com.sollevel.core.model.AutoClearedKt;
import com.sollevel.core.model.AutoClearedValue;
import com.sollevel.core.tools.ColumnSpacingDecoration;
import com.sollevel.feature_ticket_list.binding.TicketListBinding;
import com.sollevel.model.Listable;
import com.sollevel.model.Ticket;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TicketListFragment extends BaseFragment<TicketListViewModel, TicketListBinding> {
    /**
     * KProperty handles for the delegates: index 0 is adapter and index 1 is rewardedAd, and both
     * the static block and the accessors rely on these indices.
     */
    static final KProperty[] propertyDelegates;
    private final AutoClearedValue adapterDelegate;
    /**
     * Resolved on first access with the host activity as its parameter, so it must not be read
     * before the fragment is attached.
     */
    private final Lazy adsController;
    private final Lazy viewModelLazy;
    private HashMap viewCache;

    private final AutoClearedValue rewardedAdDelegate;
    private final AnalyticsScreen screen;

    /**
     * Static bridges used by the inner observer and callback classes to reach the private getters
     * and loadRewardedAd.
     */
    public static final void reloadRewardedAd(TicketListFragment fragment) {
        fragment.loadRewardedAd();
    }

    public static final TicketAdapter getTicketAdapter(TicketListFragment fragment) {
        return fragment.getAdapter();
    }

    public static final AdController getAdLoader(TicketListFragment fragment) {
        return fragment.getAdController();
    }

    public static final TicketListBinding getBinding(TicketListFragment fragment) {
        return fragment.getViewBinding();
    }

    public static final RewardedAd getRewardedAdOf(TicketListFragment fragment) {
        return fragment.getRewardedAd();
    }

    /**
     * Only lazies and delegates are built here; nothing is resolved until it is first used.
     */
    public TicketListFragment() {
        super();
        final class ScopeProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
            ScopeProvider() {
                super(0);
            }

            @Override
            public final DefinitionParameters invoke() {
                // The result of getActivity() is passed as the only definition parameter for the
                // AdController.
                return DefinitionParametersKt.parametersOf(TicketListFragment.this.getActivity());
            }
        }
        this.adapterDelegate = AutoClearedKt.autoCleared(this);

        ScopeProvider scopeProvider = new ScopeProvider();
        // The scope provider runs when the lazy is first evaluated, not now, because getActivity()
        // returns null before the fragment is attached.
        adsController = LazyKt.lazy(new AdControllerProvider(this, null, scopeProvider));
        this.rewardedAdDelegate = AutoClearedKt.autoCleared(this);
        this.viewModelLazy = LazyKt.lazy(new TicketListViewModelProvider(this, null, null));
        this.screen = AnalyticsScreen.TICKET_LIST;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ticket_list;
    }

    @Override
    protected void observeViewModel() {
        final class TicketsObserver extends Lambda implements Function1 {
            TicketsObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.handleItems((List)value);
                return Unit.INSTANCE;
            }

            /**
             * Compares ticket counts, ignoring non-Ticket items such as ads. For example, an old
             * list of 3 tickets plus 1 ad and a new list of 4 tickets gives 3 < 4, so the list
             * scrolls to the top; an equal or smaller count does not scroll.
             */
            public final void handleItems(List<Listable> data) {
                Intrinsics.checkParameterIsNotNull(data, "data");
                // The current list must be read before submitList below replaces it.
                Iterable currentItems = TicketListFragment.getTicketAdapter(TicketListFragment.this).getCurrentList();
                Collection tickets = new ArrayList();
                Iterator itemIterator = currentItems.iterator();

                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    if (item instanceof Ticket) {
                        tickets.add(item);
                    }
                }

                // collectionSizeOrDefault pre-sizes the id list to the filtered ticket count.
                Collection ticketIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                Iterator ticketIterator = tickets.iterator();

                while (ticketIterator.hasNext()) {
                    Object ticket = ticketIterator.next();
                    ticketIds.add(((Ticket)ticket).getId());
                }

                List previousListOfTicketIds = (List)ticketIds;
                tickets = new ArrayList();
                itemIterator = data.iterator();

                while (itemIterator.hasNext()) {
                    Object newItem = itemIterator.next();
                    if (newItem instanceof Ticket) {
                        tickets.add(newItem);
                    }
                }

                ticketIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                ticketIterator = tickets.iterator();

                while (ticketIterator.hasNext()) {
                    Object newTicket = ticketIterator.next();
                    ticketIds.add(((Ticket)newTicket).getId());
                }

                // The two conditions reduce to previous size < new size.
                boolean newItemAdded = !(previousListOfTicketIds.size() > ticketIds.size() || previousListOfTicketIds.size() >= ticketIds.size());
                // The new data is submitted whether or not the list then scrolls.
                TicketListFragment.getTicketAdapter(TicketListFragment.this).submitList(data);
                if (!newItemAdded) {
                    return;
                } else {
                    RecyclerView recyclerView = TicketListFragment.getBinding(TicketListFragment.this).rvTickets;
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvTickets");
                    // Scrolls to position 0 so that a newly added ticket at the top can be seen.
                    RecyclerViewExtensions.scrollToPosition(recyclerView, 0, true);
                    return;
                }
            }
        }


        LiveDataExtensions.observe(this, getViewModel().getTickets(), new TicketsObserver());

        final class RewardEventObserver extends Lambda implements Function1 {
            RewardEventObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.handleEvent((ActivityEvent)value);
                return Unit.INSTANCE;
            }

            /**
             * Reacts only to the reward action; every other action shows an unknown-event toast.
             */
            public final void handleEvent(ActivityEvent event) {
                event.getContentIfNotHandled();

                Object action = event.peekContent();

                if (Intrinsics.areEqual(action, TicketListEvent.RewardAction.INSTANCE)) {
                    // A RewardedAd that has not finished loading is not shown; the user gets a
                    // not-ready toast instead.
                    if (getRewardedAdOf(TicketListFragment.this).isLoaded()) {
                        // Passes the activity and the current RewardedAd, with callbacks that
                        // report the reward and then replace the used ad.
                        getAdLoader(TicketListFragment.this).showRewardedAd(TicketListFragment.this.getActivity(), getRewardedAdOf(TicketListFragment.this), new RewardedAdCallback() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Intrinsics.checkParameterIsNotNull(rewardItem, "p0");
                                // The view model is told about the reward.
                                TicketListFragment.this.getViewModel().onRewardEarned();
                            }

                            // A new RewardedAd is created when the ad closes, rewarded or not, or
                            // fails to show, because a shown RewardedAd cannot be shown again.
                            @Override
                            public void onRewardedAdClosed() {
                                reloadRewardedAd(TicketListFragment.this);
                            }

                            @Override
                            public void onRewardedAdFailedToShow(int errorCode) {
                                reloadRewardedAd(TicketListFragment.this);
                            }
                        });
                    } else {
                        ToastExtensions.showToast(TicketListFragment.this, R.string.toast_ad_not_ready, Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastExtensions.showToast(TicketListFragment.this, R.string.toast_unknown_event, Toast.LENGTH_SHORT);
                }

            }
        }

        LiveDataExtensions.observeEvent(this, getViewModel().getEvents(), new RewardEventObserver());
    }

    @Override
    protected TicketListViewModel getViewModel() {
        return (TicketListViewModel)this.viewModelLazy.getValue();

    }

    /**
     * Reads slot 0 of the delegate; it holds a value only after onViewCreated has set the adapter.
     */
    private final TicketAdapter getAdapter() {
        return (TicketAdapter)this.adapterDelegate.getValue(this, propertyDelegates[0]);
    }

    private final void setAdapter(TicketAdapter adapter) {
        this.adapterDelegate.setValue(this, propertyDelegates[0], adapter);
    }

    private final AdController getAdController() {
        return (AdController)this.adsController.getValue();
    }

    /**
     * Reads slot 1, the ad created in onViewCreated or replaced by loadRewardedAd.
     */
    private final RewardedAd getRewardedAd() {
        return (RewardedAd)this.rewardedAdDelegate.getValue(this, propertyDelegates[1]);
    }

    private final void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAdDelegate.setValue(this, propertyDelegates[1], rewardedAd);
    }

    @Override
    public AnalyticsScreen getScreen() {
        return this.screen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With no context the grid falls back to a single column.
        Context context = this.getContext();
        int columnSpanInt;
        if (context != null) {
            columnSpanInt = ContextExtensions.getInteger(context, R.integer.col_span_ticket_list);
        } else {
            columnSpanInt = 1;
        }

        // The adapter receives the view model, the ad controller and the banner unit id, and it
        // must be set before the binding and the RecyclerView read it.
        this.setAdapter(new TicketAdapter(this.getViewModel(), this.getAdController(), this.getString(R.string.ad_unit_banner_ticket_list)));
        this.getViewBinding().setViewModel(this.getViewModel());
        this.getViewBinding().setAdapter(this.getAdapter());
        RecyclerView recyclerView = this.getViewBinding().rvTickets;
        recyclerView.setHasFixedSize(true);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "it");
        recyclerView.setAdapter(this.getAdapter());
        // The decoration receives the column count worked out above.
        recyclerView.addItemDecoration(new ColumnSpacingDecoration(0, 0, columnSpanInt, 3, null));
        // Creates the first RewardedAd in the same way loadRewardedAd does later.
        this.setRewardedAd(this.getAdController().createRewardedAd(this.getString(R.string.ad_unit_reward_ticket_slot)));
    }

    /**
     * Puts a fresh RewardedAd for the same unit in place of the current one, which is needed after
     * each show attempt.
     */
    private final void loadRewardedAd() {
        this.setRewardedAd(this.getAdController().createRewardedAd(this.getString(R.string.ad_unit_reward_ticket_slot)));
    }

    @Override
    public void onDestroyView() {
        // Ad views are destroyed before super.onDestroyView, while the adapter can still be read
        // from its delegate.
        Iterable currentItems = this.getAdapter().getCurrentList();
        Collection adItems = new ArrayList();
        Iterator itemIterator = currentItems.iterator();

        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            if (item instanceof AdItem) {
                adItems.add(item);
            }
        }

        Iterator adIterator = adItems.iterator();

        while (adIterator.hasNext()) {
            ((AdItem)adIterator.next()).getAdView().destroy();
        }

        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onPause() {
        // Every ad view in the current list is paused before the fragment itself pauses.
        Iterable currentItems = this.getAdapter().getCurrentList();
        Collection adItems = new ArrayList();
        Iterator itemIterator = currentItems.iterator();

        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            if (item instanceof AdItem) {
                adItems.add(item);
            }
        }

        Iterator adIterator = adItems.iterator();

        while (adIterator.hasNext()) {
            ((AdItem)adIterator.next()).getAdView().pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // Ad views are resumed in the same way before super.onResume.
        Iterable currentItems = this.getAdapter().getCurrentList();
        Collection adItems = new ArrayList();
        Iterator itemIterator = currentItems.iterator();

        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            if (item instanceof AdItem) {
                adItems.add(item);
            }
        }

        Iterator adIterator = adItems.iterator();

        while (adIterator.hasNext()) {
            ((AdItem)adIterator.next()).getAdView().resume();
        }

        super.onResume();
    }

    static {
        // The order here sets the indices that the getters and setters use: 0 for adapter and 1
        // for rewardedAd.
        KProperty[] properties = new KProperty[2];
        properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TicketListFragment.class), "adapter", "getAdapter()Lcom/sollevel/feature_ticket_list/TicketAdapter;"));
        properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TicketListFragment.class), "rewardedAd", "getRewardedAd()Lcom/google/android/gms/ads/rewarded/RewardedAd;"));
        propertyDelegates = properties;
    }

    @Override
    public void clearViewCache() {
        // The cache is cleared only if it exists; a null cache is left alone.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
