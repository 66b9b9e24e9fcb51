/*
 * Native ad render: createView returns a bare TextView, and renderAdView casts it back to set the
 * ad title.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

/**
 * 自渲染信息流广告: 一个显示广告标题的 TextView
 */
public class NativeAdDemoRender implements WMNativeAdRender<WMNativeAdData> {

    @Override
    public View createView(Context context, int adPatternType) {
        // adPatternType is ignored, so every ad gets the same TextView that renderAdView expects.
        return new TextView(context);
    }

    @Override
    public void renderAdView(View view, WMNativeAdData adData) {
        ((TextView) view).setText(adData.getTitle());
    }
}
