package com.sollevel.feature_add_ticket.generated.callback;

import android.view.View;

/**
 * A view's click, handed to the binding with the id of its source.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler listener;
    private final int sourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
