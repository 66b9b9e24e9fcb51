/*
 * Turns ViewPager2 pages around the vertical axis like a cube. The page leaving to the left pivots
 * on its right edge, and the page coming in from the right pivots on its left edge. Pages more
 * than one position away are turned edge-on at 90 degrees.
 */
package com.ex.videosdk.base.adapter.viewpage2.transformer;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class StereoPagerTransformer implements ViewPager2.PageTransformer {


    /**
     * Maps an offset in 0..1 to degrees. Below 0.7 the angle is input × 0.343 × 90, so 0.5 gives
     * about 15.4. From 0.7 up it is input⁴ × 90, so 1 gives 90. Both branches give about 21.6 at
     * 0.7, so the turn has no jump.
     */
    private static final TimeInterpolator sInterpolator = new TimeInterpolator() {
        @Override
        public float getInterpolation(float input) {
            return (input < 0.7d ? input * (float) Math.pow(0.7, 3) : (float) Math.pow(input, 4)) * MAX_ROTATE_Y;
        }
    };

    private final float pageWidth;

    public StereoPagerTransformer(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    private static final float MAX_ROTATE_Y = 90.0f;

    @Override
    public void transformPage(View page, float position) {
        page.setPivotY(page.getHeight() / 2);
        if (position < -1.0f) {
            page.setPivotX(0);
            page.setRotationY(MAX_ROTATE_Y);
        } else if (position <= 0.0f) {
            page.setPivotX(this.pageWidth);
            page.setRotationY(-sInterpolator.getInterpolation(-position));
        } else if (position <= 1.0f) {
            page.setPivotX(0);
            page.setRotationY(sInterpolator.getInterpolation(position));
        } else {
            page.setPivotX(0);
            page.setRotationY(MAX_ROTATE_Y);
        }
    }
}
