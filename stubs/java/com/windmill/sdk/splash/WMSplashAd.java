package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for WindMill's splash (not served): a splash comes only from the custom network
 * adapter that its placement names, created by reflection; the adapter's bid is the price, it
 * wins at that price, and its show, click and close reports reach the listener.
 */
public class WMSplashAd implements WMCustomSplashAdapter.Host {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private final Map<String, Object> localMap = new HashMap<>();
    private WMCustomSplashAdapter adapter;
    private String price;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        WindMillAd.Placement p = WindMillAd.placement(request.getPlacementId());
        if (p == null || p.adapterClass == null) {
            WindMillAd.post(() -> listener.onSplashAdFailToLoad(WindMillError.ERROR_AD_NO_FILL, request.getPlacementId()));
            return;
        }
        try {
            adapter = (WMCustomSplashAdapter) Class.forName(p.adapterClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            onLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.toString()));
            return;
        }
        adapter.setHost(this);
        adapter.loadAd(activity, null, localMap, p.serverMap);
    }

    public void showAd(ViewGroup container) {
        adapter.showAd(activity, container, localMap);
    }

    @Override
    public void onLoadFail(WMAdapterError error) {
        listener.onSplashAdFailToLoad(new WindMillError(error.getErrorCode(), error.getMessage()), request.getPlacementId());
    }

    @Override
    public void onBid(BidPrice bid) {
        price = bid.getPrice();
    }

    @Override
    public void onLoadSuccess() {
        adapter.notifyBiddingResult(true, price, new HashMap<>());
        listener.onSplashAdSuccessLoad(request.getPlacementId());
    }

    @Override
    public void onShow() {
        listener.onSplashAdSuccessPresent(new AdInfo(price));
    }

    @Override
    public void onClick() {
        listener.onSplashAdClicked(new AdInfo(price));
    }

    @Override
    public void onClosed() {
        listener.onSplashClosed(new AdInfo(price), null);
    }
}
