/*
 * Stand-in for the TradPlus native ad (com.tradplus.ads, not served): a load delivers one placeholder
 * view at the unit's eCPM and reports its impression, on the main thread.
 */
package com.tradplus.ads.open.nativead;

import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd;
import com.tradplus.ads.open.LoadFailedListener;
import com.tradplus.ads.open.TradPlusSdk;

public class TPNative {
    private final Context context;
    private final String unitId;
    private NativeAdListener listener = new NativeAdListener();
    private TPCustomNativeAd nativeAd;

    public TPNative(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    /**
     * Dropped here, as loads never fail; TradPlus calls it on a failed load.
     */
    public void setLoadFailedListener(LoadFailedListener listener) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        TradPlusSdk.MAIN.post(() -> {
            TPAdInfo info = TradPlusSdk.adInfo(unitId);
            nativeAd = new TPCustomNativeAd(TradPlusSdk.placeholder(context, "Ad"));
            listener.onAdLoaded(info, new TPBaseAd());
            listener.onAdImpression(info);
        });
    }

    public TPCustomNativeAd getNativeAd() {
        return nativeAd;
    }

    public void onDestroy() {
        nativeAd = null;
    }
}
