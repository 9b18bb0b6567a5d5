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

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * @param verticalSpacing   vertical spacing for the item
     * @param horizontalSpacing horizontal spacing for the item
     * @param includeEdge      whether to use a quarter of the horizontal spacing on both sides (default is false)
     */
    public EdgeSpacingDecoration(@DimenRes int verticalSpacing,
                                 @DimenRes int horizontalSpacing,
                                 boolean includeEdge) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.includeEdge = includeEdge;
    }

    // applies the default value of every argument flagged in defaultsMask
    public EdgeSpacingDecoration(int verticalSpacing,
                                 int horizontalSpacing,
                                 boolean includeEdge,
                                 int defaultsMask,
                                 DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? R.dimen.margin_vertical_list_item : verticalSpacing,
                (defaultsMask & 2) != 0 ? R.dimen.margin_main_content_small : horizontalSpacing,
                (defaultsMask & 4) != 0 ? false : includeEdge);
    }


    @DimenRes
    private final int verticalSpacing;

    @DimenRes
    private final int horizontalSpacing;

    private final boolean includeEdge;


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

        // add vertical spacing above the first item
        if (AdapterPositions.isFirst(itemPosition)) {
            outRect.top = vSpacing;
        }

        // Example: with hSpacing 10, includeEdge gives 2 per side (10 / 4 truncated) and otherwise
        // 10.
        if (includeEdge) {
            outRect.left = hSpacing / 4;
            // Right always copies left, so both sides stay equal in either branch.
            outRect.right = outRect.left;
        } else {
            outRect.left = hSpacing;
            outRect.right = outRect.left;
        }

        outRect.bottom = vSpacing;
    }
}
