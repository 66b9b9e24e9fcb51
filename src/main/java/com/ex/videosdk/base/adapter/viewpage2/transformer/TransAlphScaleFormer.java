/*
 * Shrinks and fades ViewPager2 pages as they move away from the centre. Scale falls linearly from
 * 1 at position 0 to 0.8 at ±1. Alpha falls from 1 to 0.5 between 0 and ±0.2 and stays at 0.5
 * beyond that.
 */
package com.ex.videosdk.base.adapter.viewpage2.transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class TransAlphScaleFormer implements ViewPager2.PageTransformer {

    /**
     * These two fields are public and non-final, so changing one affects every instance and every
     * formula below.
     */
    public static float MIN_SCALE = 0.8f;
    public static float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            if (position < 0) {
                float vertMargin = 1 + position * 0.2f;
                page.setScaleX(vertMargin);
                page.setScaleY(vertMargin);
            } else {
                float vertMargin = 1 - position * 0.2f;
                page.setScaleX(vertMargin);
                page.setScaleY(vertMargin);
            }
            // Example: at position 0.1, scaleFactor is 0.9, alpha is 0.5 + 0.1 / 0.2 × 0.5 = 0.75,
            // and the scale is 0.98.
            page.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
