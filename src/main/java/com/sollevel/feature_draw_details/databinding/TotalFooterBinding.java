/*
 * Data binding for the total row: a root layout and one text view that shows TotalItem.total as a
 * price. Setting the model or invalidating marks dirty bits and asks for a rebind; executeBindings
 * later takes and clears the bits under the object's lock, then writes the price if any bit was
 * set.
 */
package com.sollevel.feature_draw_details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.BR;
import com.sollevel.feature_draw_details.TotalItem;

/**
 * Binds the total row of a draw's winning tickets. Dirty-flag bits: 0x1 the model, 0x2
 * everything.
 */
public class TotalFooterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final MaterialTextView totalValue;
    private final LinearLayout mboundView0;

    protected TotalItem mModel;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 0x2, so the
     * first bind always writes the price.
     */
    private long mDirtyFlags = -1L;

    public TotalFooterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two bound views: the root at index 0 and the text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TotalFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalValue = (MaterialTextView) bindings[1];
        this.totalValue.setTag(null);
        setRootTag(root);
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
        if (BR.model == variableId) {
            setModel((TotalItem) variable);
            return true;
        }
        return false;
    }

    public void setModel(TotalItem model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public TotalItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change made during this
            // bind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits, so either a new model or a full invalidate rewrites the price;
        // with no model the price shown is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            app.core.base.binding.PriceBindings.setPrice(this.totalValue, mModel != null ? mModel.getTotal() : 0f);
        }
    }
}
