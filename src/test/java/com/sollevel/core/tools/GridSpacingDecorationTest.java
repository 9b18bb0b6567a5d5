/*
 * Lays out six 50-pixel items in a three-column grid on a 600 by 600 list and reads the decoration
 * sizes the layout manager recorded, so two rows of three are compared column by column.
 */
package com.sollevel.core.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevel.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GridSpacingDecorationTest extends AppTestCase {
    @Test
    public void threeColumnsSpaceTheWholeFirstRowAndEachColumnAlike() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        GridLayoutManager layout = new GridLayoutManager(context, 3);
        list.setLayoutManager(layout);
        // Mask 3 leaves the first two arguments to their defaults, so the zeros passed for them
        // are not used.
        list.addItemDecoration(new GridSpacingDecoration(0, 0, 3, true, 3, null));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // The list has no window, so it is measured and laid out by hand; without this no item
        // views exist and findViewByPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 600);

        for (int column = 0; column < 3; column++) {
            View first = layout.findViewByPosition(column);
            // Position column + 3 is the same column one row down: only the first row gets top
            // spacing, while left and right spacing stay the same in each column.
            View second = layout.findViewByPosition(column + 3);
            assertTrue(layout.getTopDecorationHeight(first) > 0);
            assertEquals(0, layout.getTopDecorationHeight(second));
            assertEquals(layout.getLeftDecorationWidth(first), layout.getLeftDecorationWidth(second));
            assertEquals(layout.getRightDecorationWidth(first), layout.getRightDecorationWidth(second));
        }
        // the two outer edges are spaced alike
        assertEquals(layout.getLeftDecorationWidth(layout.findViewByPosition(0)), layout.getRightDecorationWidth(layout.findViewByPosition(2)));
    }
}
