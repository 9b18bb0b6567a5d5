/*
 * Binds a WinningTicket to a card layout. setModel stores the ticket and raises a dirty bit, and
 * requestRebind schedules executeBindings. That pass takes and clears the bits, then pushes the
 * name, the winning flag, the selections and the total price into the views. mDirtyFlags, guarded
 * by synchronized(this), is the only state shared between the setters and the binding pass. The
 * constructor maps the views once and ends with invalidateAll, so a first pass runs even if no
 * model is ever set.
 */
package com.sollevel.feature_draw_details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.sollevel.model.WinningTicket;

public class DrawDetailsBindingImpl extends DrawDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Places guide, guideInfoMiddle and tvLabelTotal at slots 5, 6 and 7 of the bindings array. The
   * constructor casts those slots to their view types, so an index changed here must also change
   * there.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sollevel.feature_draw_details.R.id.guide, 5);
    sViewsWithIds.put(com.sollevel.feature_draw_details.R.id.guideInfoMiddle, 6);
    sViewsWithIds.put(com.sollevel.feature_draw_details.R.id.tvLabelTotal, 7);
  }

  private final MaterialCardView mboundView0;

  private final MaterialTextView mboundView3;

  private final ImageView mboundView4;

  /**
   * Bit 0x1 marks a new model and bit 0x2 a full invalidation. executeBindings runs when either is
   * set (mask 0x3). The constructor replaces the initial -1 with 2 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DrawDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the size of the bindings array, slots 0 to 7, matching the highest index cast in the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DrawDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.sollevel.common.view.TicketSelectionsView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the tag of each bound view once it has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView3 = (MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.ticketSelections.setTag(null);
    this.totalValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2, rather than OR-ing it in, replaces any pending bits. Since 2 & 0x3 is
      // nonzero, the next pass rebinds every view.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending, including the 2 set at construction before the first
      // pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the model variable is recognised. Any other id returns false and changes nothing.
    if (com.sollevel.BR.model == variableId) {
      setModel((WinningTicket) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(WinningTicket Model) {
    // The reference is stored before the bit is raised, so the pass scheduled by requestRebind
    // reads the new ticket. A null model is accepted and clears the displayed values.
    this.mTicket = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.sollevel.BR.model);
    super.requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor registers 0 local fields. No observable is watched, so
    // only the explicit setters cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setModel that arrives during this
    // pass raises a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WinningTicket model = mTicket;
    java.lang.String modelName = null;
    boolean modelTicketWinning = false;
    com.sollevel.model.Ticket modelTicket = null;
    float modelPriceTotal = 0f;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model every read is skipped, so the views get null text, false for winning
        // and 0f for the price. For example, right after construction the flags are 2, 2 & 0x3 =
        // 2, and this null-model path runs.
        if (model != null) {
          // read model.name
          modelName = model.getName();
          // read model.priceTotal
          modelPriceTotal = model.getPriceTotal();
          // read model.ticket
          modelTicket = model.getTicket();
        }
        // Checked on its own because a non-null model can still return a null ticket, which leaves
        // winning false.
        if (modelTicket != null) {
          // read model.ticket.winning
          modelTicketWinning = modelTicket.isWinning();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelName);
        app.core.shared.adapter.ImageViewBindings.setWinning(this.mboundView4, modelTicketWinning);
        // Receives the whole model, which may be null, rather than a single field.
        this.ticketSelections.setWinningTicket(model);
        app.core.base.binding.PriceBindings.setPrice(this.totalValue, modelPriceTotal);
    }
  }
}
