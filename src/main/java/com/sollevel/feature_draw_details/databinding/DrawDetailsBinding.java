/*
 * Holds the views and the model slot for a card that shows one winning ticket. A concrete subclass
 * implements setModel and does the view updates. The constructor passes the binding component,
 * root and local-field count to ViewDataBinding and stores each view it receives, so these final
 * fields stay the same for the life of the binding.
 */
package com.sollevel.feature_draw_details.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sollevel.common.view.TicketSelectionsView;
import com.sollevel.model.WinningTicket;

public abstract class DrawDetailsBinding extends ViewDataBinding {
  public final Guideline guide;

  public final Guideline guideInfoMiddle;

  public final TicketSelectionsView ticketSelections;

  public final MaterialTextView labelTotal;

  public final MaterialTextView totalValue;

  /**
   * Written by setModel in DrawDetailsBindingImpl. getModel returns the last value set, which is
   * null before any set.
   */
  protected WinningTicket mTicket;

  protected DrawDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide, Guideline guideInfoMiddle, TicketSelectionsView ticketSelections,
      MaterialTextView labelTotal, MaterialTextView totalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.guideInfoMiddle = guideInfoMiddle;
    this.ticketSelections = ticketSelections;
    this.labelTotal = labelTotal;
    this.totalValue = totalValue;
  }

  public abstract void setModel(WinningTicket model);

  public WinningTicket getModel() {
    return mTicket;
  }
}
