/*
 * Stand-in for the TradPlus reward video (com.tradplus.ads, not served): a load is ready at once at
 * the unit's eCPM; shown, it reports impression, video start and end, reward and close, in that
 * order, on the main thread. Nothing is paid or verified.
 */
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.TradPlusSdk;

import java.util.Map;

public class TPReward {
    private final String unitId;
    private RewardAdListener listener;
    private TPAdInfo info;

    public TPReward(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setCustomParams(Map<String, Object> params) {
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        TradPlusSdk.MAIN.post(() -> {
            info = TradPlusSdk.adInfo(unitId);
            listener.onAdLoaded(info);
        });
    }

    public void showAd(Activity activity, String sceneId) {
        TPAdInfo shown = info;
        info = null;
        TradPlusSdk.MAIN.post(() -> {
            if (shown == null) {
                listener.onAdFailed(new TPAdError(-1, "ad not ready"));
                return;
            }
            listener.onAdImpression(shown);
            listener.onAdVideoStart(shown);
            listener.onAdVideoEnd(shown);
            listener.onAdReward(shown);
            listener.onAdClosed(shown);
        });
    }

    public void onDestroy() {
        info = null;
    }
}
