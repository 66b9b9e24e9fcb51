/*
 * Screen size in dp: pixels divided by density, taken from the context's current display metrics.
 */
package com.ex.videosdk.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具: 广告位按屏幕宽度(dp)请求
 */
public class UIUtils {

    /**
     * 屏幕宽度, 单位 dp
     */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 1080 px at density 3.0 gives 360 dp.
        return metrics.widthPixels / metrics.density;
    }

    /**
     * 屏幕高度, 单位 dp
     */
    public static float getHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }
}
