/*
 * Vertical version of the stereo turn: pages rotate about the horizontal axis. Pages at or below
 * position 0 pivot at pageWidth down their height, pages above 0 pivot on their top edge, and
 * pages beyond one position away get a rotationX of 90.
 */
package com.ex.videosdk.base.adapter.viewpage2.transformer;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class StereoPagerVerticalTransformer implements ViewPager2.PageTransformer {


    private static final TimeInterpolator sInterpolator = new TimeInterpolator() {
        @Override
        public float getInterpolation(float input) {
            return (input < 0.7d ? input * (float) Math.pow(0.7, 3) : (float) Math.pow(input, 4)) * MAX_ROTATE_Y;
        }
    };

    private final float pageWidth;

    public StereoPagerVerticalTransformer(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    /**
     * This constant is negative, so the interpolator returns values from 0 down to -90. A page at
     * 0.5 gets about -15.4 degrees and a page at -0.5 gets about +15.4.
     */
    private static final float MAX_ROTATE_Y = -90.0f;

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getHeight() / 2);
        if (position < -1.0f) {
            page.setPivotY(0);
            page.setRotationX(90);
        } else if (position <= 0.0f) {
            page.setPivotY(this.pageWidth);
            page.setRotationX(-sInterpolator.getInterpolation(-position));
        } else if (position <= 1.0f) {
            page.setPivotY(0);
            page.setRotationX(sInterpolator.getInterpolation(position));
        } else {
            page.setPivotY(0);
            page.setRotationX(90);
        }
    }
}
