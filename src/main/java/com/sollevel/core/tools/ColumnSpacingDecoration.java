package com.sollevel.core.tools;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevel.R;
import app.common.ui.extensions.ResourceExtensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColumnSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * @param verticalSpacing   vertical spacing for the item
     * @param horizontalSpacing horizontal spacing for the item
     * @param spanCount         the span or column numbers
     */
    public ColumnSpacingDecoration(@DimenRes int verticalSpacing,
                                   @DimenRes int horizontalSpacing,
                                   int spanCount) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.spanCount = spanCount;
    }

    // applies the default value of every argument flagged in defaultsMask
    public ColumnSpacingDecoration(int verticalSpacing,
                                   int horizontalSpacing,
                                   int spanCount,
                                   int defaultsMask,
                                   DefaultConstructorMarker marker) {
        // Bit 1 replaces verticalSpacing, bit 2 replaces horizontalSpacing and bit 4 sets
        // spanCount to 1. For example, mask 4 keeps both spacings and forces one column.
        this((defaultsMask & 1) != 0 ? R.dimen.margin_vertical_list_item : verticalSpacing,
                (defaultsMask & 2) != 0 ? R.dimen.margin_main_content_small : horizontalSpacing,
                (defaultsMask & 4) != 0 ? 1 : spanCount);
    }


    @DimenRes
    private final int verticalSpacing;

    @DimenRes
    private final int horizontalSpacing;

    private final int spanCount;


    /**
     * @param outRect represents the child padding, set it to have the decoration
     * @param view    the child view to be decorated
     * @param parent  the recycler view of this decoration
     * @param state   the recycler view state
     */
    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int itemPosition = parent.getChildAdapterPosition(view);

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        int vSpacing = (int) ResourceExtensions.dimension(context, verticalSpacing);

        context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        int hSpacing = (int) ResourceExtensions.dimension(context, horizontalSpacing);

        // add vertical spacing above the first row
        if (((spanCount == 1) && AdapterPositions.isFirst(itemPosition)) ||
                ((spanCount > 1) && (itemPosition < spanCount))) {
            outRect.top = vSpacing;
        }

        // Every item gets bottom spacing, so rows are one vSpacing apart.
        outRect.bottom = vSpacing;

        // A single column gets the full horizontal spacing on both sides.
        if (spanCount == 1) {
            outRect.left = hSpacing;
            outRect.right = hSpacing;
        } else {
            // Example: with hSpacing 20 and two columns, the first column gets left 5 and right 2
            // and the second the mirror. The 20 / 8 step truncates 2.5 to 2.
            int column = itemPosition % spanCount;
            outRect.left = (spanCount - column) * hSpacing / (4 * spanCount);
            outRect.right = (column + 1) * hSpacing / (4 * spanCount);
        }
    }
}
