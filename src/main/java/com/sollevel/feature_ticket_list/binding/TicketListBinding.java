/*
 * Data-binding class for the ticket list screen: it captures the coordinator root, the tickets
 * RecyclerView and the add button. setViewModel and setAdapter each flag their bit and request a
 * rebind. executeBindings clears the flags under the lock, installs the adapter when the adapter
 * or everything changed, and attaches the add listener on the everything pass. A tap before a view
 * model is set does nothing.
 */
package com.sollevel.feature_ticket_list.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollevel.BR;
import com.sollevel.feature_ticket_list.TicketAdapter;
import com.sollevel.feature_ticket_list.TicketListViewModel;

/**
 * Binds the ticket list layout: the adapter to the list, the add button to the view model.
 * Dirty-flag bits: 0x1 the view model, 0x2 the adapter, 0x4 everything.
 */
public class TicketListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView rvTickets;
    public final FloatingActionButton addButton;
    private final CoordinatorLayout mboundView0;

    protected TicketListViewModel mViewModel;
    protected TicketAdapter mAdapter;
    /**
     * Reads mViewModel at tap time, so swapping the view model needs no new listener.
     */
    private final View.OnClickListener mCallback1 = view -> {
        TicketListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onAddTicketClicked(view);
        }
    };
    private long mDirtyFlags = -1L;

    public TicketListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TicketListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTickets = (RecyclerView) bindings[1];
        this.rvTickets.setTag(null);
        this.addButton = (FloatingActionButton) bindings[2];
        this.addButton.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass installs the adapter, still null if not yet set, and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the view model or the adapter returns false, so the caller can tell
        // that this layout lacks it.
        if (BR.viewModel == variableId) {
            setViewModel((TicketListViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((TicketAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(TicketListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAdapter(TicketAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is the adapter bit or the everything bit. The identity check skips setAdapter when
        // the same adapter is already attached, since setting it again would make RecyclerView
        // recycle all its current rows. Example: setViewModel alone leaves 0x1, so neither block
        // runs.
        if ((dirtyFlags & 0x6L) != 0 && this.rvTickets.getAdapter() != mAdapter) {
            this.rvTickets.setAdapter(mAdapter);
        }
        // Only the everything pass attaches the listener; a view-model or adapter change alone
        // does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addButton.setOnClickListener(mCallback1);
        }
    }
}
