/*
 * Data-binding class for the draw list screen: it captures the root layout, the filters button and
 * the RecyclerView, and routes taps on the button to the bound view model's onFiltersClicked.
 * setModel flags its bit and requests a rebind. executeBindings swaps the flags to zero under the
 * lock and sets the listener only on an everything pass. A tap before a view model is set is
 * ignored.
 */
package com.sollevel.feature_draw_list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sollevel.BR;
import com.sollevel.feature_draw_list.DrawListViewModel;
import com.sollevel.feature_draw_list.R;

/**
 * Binds the draw list layout: the filters button to the view model. Dirty-flag bits: 0x1 the
 * model, 0x2 everything.
 */
public class DrawListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rvDraws carries an id but no binding expression, so mapBindings places it by id at slot
        // 2, and the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.rvDraws, 2);
    }

    public final MaterialButton filtersButton;
    public final RecyclerView rvDraws;
    private final LinearLayout mboundView0;

    protected DrawListViewModel mModel;
    private final View.OnClickListener mCallback1 = view -> {
        // Copied into a local and read at tap time, so a newly set view model takes effect without
        // reattaching the listener.
        DrawListViewModel model = mModel;
        if (model != null) {
            model.onFiltersClicked();
        }
    };
    private long mDirtyFlags = -1L;

    public DrawListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filtersButton = (MaterialButton) bindings[1];
        this.filtersButton.setTag(null);
        this.rvDraws = (RecyclerView) bindings[2];
        setRootTag(root);
        // Flags 0x2, so the first pass attaches the filters listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.model == variableId) {
            setModel((DrawListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(DrawListViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        // A model change alone (0x1) updates no view, because the listener already reads mModel at
        // tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.filtersButton.setOnClickListener(mCallback1);
        }
    }
}
