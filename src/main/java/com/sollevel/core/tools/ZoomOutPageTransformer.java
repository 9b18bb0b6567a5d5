package com.sollevel.core.tools;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");

        final float minScale = 0.85f;
        final float minAlpha = 0.5f;

        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // Position is measured relative to the centred page: 0 is centred, -1 is one page to the
        // left and 1 is one page to the right. Outside [-1, 1] only alpha changes, so scale and
        // translation keep their last values.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0f);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            float verticalMargin = pageHeight * (1 - scaleFactor) / 2;
            float horizontalMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                // Example: for a page 800 wide and 1000 high at scale 0.85, the margins are 60 and
                // 75. A left page shifts 22.5 right and a right page 22.5 left, toward the centre.
                page.setTranslationX(horizontalMargin - verticalMargin / 2);
            } else {
                page.setTranslationX(-horizontalMargin + verticalMargin / 2);
            }

            // Scale the page down (between minScale and 1)
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            page.setAlpha(minAlpha + (((scaleFactor - minScale) /
                    (1 - minScale)) * (1 - minAlpha)));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
