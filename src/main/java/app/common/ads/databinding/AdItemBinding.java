/*
 * Binds the ad row layout, whose root FrameLayout is its only view, and holds the row's AdItem as
 * the model variable. Dirty flags track pending work: setModel sets 0x1 and invalidateAll sets
 * 0x2, and both ask for a rebind. executeBindings clears the flags without writing to any view, so
 * this class does not pass the model on to adContainer.
 */
package app.common.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.AdItem;

import com.sollevel.BR;

/**
 * Binds an ad row; the list puts the ad's view into adContainer.
 */
public class AdItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout adContainer;

    protected AdItem mModel;
    private long mDirtyFlags = -1L;

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 1 view, the root, into bindings[0]; there are no included layouts
        // or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.adContainer = (FrameLayout) bindings[0];
        this.adContainer.setTag(null);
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
            // Any set bit means a change has not gone through executeBindings yet. This holds from
            // construction until the first bind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((AdItem) variable);
            return true;
        }
        return false;
    }

    public void setModel(AdItem model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public AdItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
