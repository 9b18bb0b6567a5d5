package com.sollevel.feature_stats.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the stats card layout and its label.
 */
public abstract class StatsCardBindingBase extends ViewDataBinding {
    public final MaterialTextView alphaEmphasisMedium;
    public final MaterialTextView tvLabelAppearances;
    public final MaterialTextView tvLabel;

    /**
     * Assigned only through setLabel in the subclass, and may be null.
     */
    protected String mLabel;

    protected StatsCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView alphaEmphasisMedium, MaterialTextView tvLabelAppearances, MaterialTextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaEmphasisMedium = alphaEmphasisMedium;
        this.tvLabelAppearances = tvLabelAppearances;
        this.tvLabel = tvLabel;
    }

    public abstract void setLabel(@Nullable String label);
}
