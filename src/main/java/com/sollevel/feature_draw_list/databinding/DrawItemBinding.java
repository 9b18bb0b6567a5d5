/*
 * Data-binding class for one draw row: it holds the card, the date text and the DrawView, and
 * pushes the bound Draw into them. Each setter records its change in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then updates only the views
 * whose inputs changed. A tap on the card reaches the view model's onDrawClicked with the current
 * draw, and does nothing until both are set.
 */
package com.sollevel.feature_draw_list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sollevel.BR;
import com.sollevel.common.view.DrawView;
import com.sollevel.feature_draw_list.DrawListViewModel;
import com.sollevel.model.Draw;

/**
 * Binds a draw row: its date and time, its numbers, and a tap that opens it. Dirty-flag bits: 0x1
 * the model, 0x2 the view model, 0x4 everything.
 */
public class DrawItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView tvDate;
    public final DrawView drawView;
    private final MaterialCardView mboundView0;

    protected Draw mModel;
    protected DrawListViewModel mViewModel;
    /**
     * Reads both fields at tap time, so a row rebound to another draw opens the new draw without a
     * new listener.
     */
    private final View.OnClickListener mCallback1 = view -> {
        DrawListViewModel viewModel = mViewModel;
        if (viewModel != null && mModel != null) {
            viewModel.onDrawClicked(view, mModel);
        }
    };
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with the single 0x4
     * flag.
     */
    private long mDirtyFlags = -1L;

    public DrawItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 3 bound views into an array, indexed 0 card, 1 date, 2 draw view,
        // as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.drawView = (DrawView) bindings[2];
        this.drawView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the text and draw view and attaches the
        // click listener.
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
        // An unknown id returns false so the caller can tell that this layout lacks the variable.
        if (BR.model == variableId) {
            setModel((Draw) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DrawListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(Draw model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setViewModel(DrawListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        Draw model = mModel;
        // 0x5 is the model bit or the everything bit; a view-model change alone (0x2) updates no
        // view. Example: a setModel right after construction leaves 0x4 | 0x1 = 0x5, so both
        // blocks run on the first pass; a later setModel sets only 0x1, so only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model clears the text instead of joining date and time.
            TextViewBindingAdapter.setText(this.tvDate, model != null ? model.getDate() + " " + model.getTime() : null);
            this.drawView.setDraw(model);
        }
        // Because the listener reads its fields at tap time, it is attached only on the everything
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
}
