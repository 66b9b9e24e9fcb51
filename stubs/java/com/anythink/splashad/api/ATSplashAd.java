/*
 * Serves splash ads through placements registered in a static map shared by every instance. loadAd
 * builds the named adapter by reflection, asks it for a bid, and reports onAdLoaded with the bid
 * price only after the adapter's cache callback. show then relays the adapter's show, click and
 * dismiss events, so show needs an earlier loadAd to have set the adapter.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AnyThink's splash (not served): a splash comes only from the custom network
 * adapter that its placement names (what the dashboard would serve), created by reflection and
 * asked for a client-side bid; the bid wins at its own price once the adapter has the ad cached.
 */
public class ATSplashAd {
    private static final Map<String, Object[]> PLACEMENTS = new HashMap<>();
    private final Context context;
    private final String placementId;
    private final ATSplashAdListener listener;
    private CustomSplashAdapter adapter;

    /** Serves placementId through adapterClass, given serverExtra. */
    public static void setPlacement(String placementId, String adapterClass, Map<String, Object> serverExtra) {
        PLACEMENTS.put(placementId, new Object[]{adapterClass, serverExtra});
    }

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void loadAd() {
        Object[] placement = PLACEMENTS.get(placementId);
        if (placement == null) {
            listener.onNoAdError("no fill");
            return;
        }
        try {
            adapter = (CustomSplashAdapter) Class.forName((String) placement[0]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            listener.onNoAdError(e.toString());
            return;
        }
        final ATBiddingResult[] bid = new ATBiddingResult[1];
        adapter.mLoadListener = new ATCustomLoadListener() {
            @Override
            public void onAdCacheLoaded() {
                if (bid[0] != null && bid[0].isSuccess) {
                    bid[0].biddingNotice.notifyBidWin(bid[0].price, 0, new HashMap<>());
                    listener.onAdLoaded(bid[0].price);
                }
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                // A bidding network's failure is reported with its failed bid.
            }
        };
        Map<String, Object> serverExtra = (Map<String, Object>) placement[1];
        if (!adapter.startBiddingRequest(context, serverExtra, new HashMap<>(), (result, cachedAd) -> {
            bid[0] = result;
            if (!result.isSuccess) {
                listener.onNoAdError(result.errorMsg);
            }
        })) {
            listener.onNoAdError("network does not bid");
        }
    }

    public void show(Activity activity, ViewGroup container) {
        adapter.mImpressionListener = new CustomSplashEventListener() {
            @Override
            public void onSplashAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onSplashAdClicked() {
                listener.onAdClick();
            }

            @Override
            public void onSplashAdDismiss() {
                listener.onAdDismiss();
            }
        };
        adapter.showAd(activity, container);
    }
}
