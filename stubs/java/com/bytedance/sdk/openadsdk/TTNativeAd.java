/*
 * Stand-in for the CSJ native ad (com.bytedance.sdk.openadsdk, not served).
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    View getAdView();

    MediationAdManager getMediationManager();

    void setExpressRenderListener(ExpressRenderListener listener);

    void render();

    void destroy();
}
