/*
 * Data-binding class for a native ad row, whose root is the headline TextView itself, filled from
 * the bound NativeAdItem's ad headline. setModel flags 0x1 and requests a rebind. executeBindings
 * clears the flags under the lock and rewrites the headline when either the model bit or the
 * everything bit is set.
 */
package com.sollevel.feature_draw_list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollevel.BR;
import com.sollevel.feature_draw_list.NativeAdItem;

/**
 * Binds a native ad row: its headline. Dirty-flag bits: 0x1 the model, 0x2 everything.
 */
public class NativeAdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView tvHeadline;

    protected NativeAdItem mModel;
    private long mDirtyFlags = -1L;

    public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
        // A single bound view, the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvHeadline = (TextView) bindings[0];
        this.tvHeadline.setTag(null);
        setRootTag(root);
        // Flags 0x2, so the first pass writes the headline even before a model arrives.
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
            setModel((NativeAdItem) variable);
            return true;
        }
        return false;
    }

    public void setModel(NativeAdItem model) {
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
        // 0x3 covers both bits. A null model sets the text to null, clearing any earlier headline.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeadline, mModel != null ? mModel.getAd().getHeadline() : null);
        }
    }
}
