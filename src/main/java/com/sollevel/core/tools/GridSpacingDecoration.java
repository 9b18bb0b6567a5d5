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

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * @param verticalSpacing   vertical spacing for the item
     * @param horizontalSpacing horizontal spacing for the item
     * @param spanCount         the span or column numbers
     * @param includeEdge       when false, the first item of a single column also gets top and side spacing (default is true)
     */
    public GridSpacingDecoration(@DimenRes int verticalSpacing,
                                 @DimenRes int horizontalSpacing,
                                 int spanCount,
                                 boolean includeEdge) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    // applies the default value of every argument flagged in defaultsMask
    public GridSpacingDecoration(int verticalSpacing,
                                 int horizontalSpacing,
                                 int spanCount,
                                 boolean includeEdge,
                                 int defaultsMask,
                                 DefaultConstructorMarker marker) {
        // Bit 1 replaces verticalSpacing, bit 2 replaces horizontalSpacing, bit 4 sets spanCount
        // to 1 and bit 8 sets includeEdge to true. For example, mask 6 keeps verticalSpacing but
        // takes the default horizontal spacing and one column.
        this((defaultsMask & 1) != 0 ? R.dimen.margin_vertical_list_item : verticalSpacing,
                (defaultsMask & 2) != 0 ? R.dimen.margin_main_content_small : horizontalSpacing,
                (defaultsMask & 4) != 0 ? 1 : spanCount,
                (defaultsMask & 8) != 0 ? true : includeEdge);
    }


    @DimenRes
    private final int verticalSpacing;

    @DimenRes
    private final int horizontalSpacing;

    private final int spanCount;

    private final boolean includeEdge;


    /**
     * @param outRect represents the child padding, set it to have the decoration
     * @param view    the child view to be decorated
     * @param parent  the recycler view of this decoration
     * @param state   the recycler view state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int itemPosition = parent.getChildAdapterPosition(view);

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Dimensions are resolved from the view's context on every call, so a change in resources
        // is picked up on the next layout.
        int vSpacing = (int) ResourceExtensions.dimension(context, verticalSpacing);

        context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        int hSpacing = (int) ResourceExtensions.dimension(context, horizontalSpacing);

        // The first item of a single column gets only bottom spacing unless includeEdge is false.
        // In that case it also gets top and side spacing.
        if ((spanCount == 1) && AdapterPositions.isFirst(itemPosition)) {
            outRect.bottom = vSpacing;
            if (!includeEdge) {
                outRect.top = vSpacing;
                outRect.left = hSpacing;
                outRect.right = hSpacing;
            }
        } else if (spanCount == 1) {
            outRect.left = hSpacing;
            outRect.right = hSpacing;
            outRect.bottom = vSpacing;
        } else {

            // add vertical spacing above the first row
            if (itemPosition < spanCount) {
                outRect.top = vSpacing;
            }

            // Example: with hSpacing 16 and two columns, the first column gets left 4 and right 2,
            // the second left 2 and right 4. The gap between columns is 4 and each outer edge is 4.
            int column = itemPosition % spanCount;
            outRect.left = (spanCount - column) * hSpacing / (4 * spanCount);
            outRect.right = (column + 1) * hSpacing / (4 * spanCount);

            outRect.bottom = vSpacing;
        }
    }
}
