/*
 * Binds one nullable String label onto the tvLabel text view inside a MaterialCardView, and tracks
 * pending work in a bit mask. setLabel (or setVariable with BR.label) stores the value and sets
 * bit 0x1, and invalidateAll sets bit 0x2. Both then request a rebind. executeBindings takes a
 * snapshot of the mask and clears it under the object's lock, and it writes the label to the view
 * when either bit was set.
 */
package com.sollevel.feature_stats.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.BR;
import com.sollevel.feature_stats.R;

public class StatsCardBinding extends StatsCardBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two views found by id to their slots in the bindings array; slots 0 and 1 are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabelAppearances, 2);
        sViewsWithIds.put(R.id.alphaEmphasisMedium, 3);
    }
    // views
    @NonNull
    private final MaterialCardView cardView;

    // item status
    private long mDirtyFlags = -1L;

    public StatsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the card root, and 1, 2 and 3 are the text views handed to
        // the base constructor in the order 3, 2, 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets zero observed local fields, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the label even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but this drops nothing: executeBindings tests mask 0x3,
                // so 0x2 alone already triggers the text write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts at -1, so a binding counts as pending even before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the label id is accepted; any other id returns false so the caller knows it went
        // unhandled, and a non-String value fails the cast.
        if (BR.label == variableId) {

            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setLabel that lands after this
            // point sets its bit again and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        // After only setLabel the mask is 0x1, and 0x1 & 0x3 is 1; after invalidateAll it is 0x2,
        // and 0x2 & 0x3 is 2; either way the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, label);
        }
    }
}
