/*
 * Stand-in for the TradPlus banner (com.tradplus.ads, not served): a frame that loads a placeholder
 * at the unit's eCPM; shown, it holds the placeholder and reports its impression, on the main
 * thread.
 */
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.TradPlusSdk;

public class TPBanner extends FrameLayout {
    private BannerAdListener listener = new BannerAdListener();
    private TPAdInfo info;

    public TPBanner(Context context) {
        super(context);
    }

    public void closeAutoShow() {
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String unitId) {
        TradPlusSdk.MAIN.post(() -> {
            info = TradPlusSdk.adInfo(unitId);
            listener.onAdLoaded(info);
        });
    }

    public void showAd() {
        if (info == null) return;
        removeAllViews();
        addView(TradPlusSdk.placeholder(getContext(), "Banner"));
        TPAdInfo shown = info;
        TradPlusSdk.MAIN.post(() -> listener.onAdImpression(shown));
    }

    public void onDestroy() {
        info = null;
        removeAllViews();
    }
}
