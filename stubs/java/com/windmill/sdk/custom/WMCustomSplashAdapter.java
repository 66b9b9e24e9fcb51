package com.windmill.sdk.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

/**
 * Stand-in for WindMill's custom splash network adapter (not served): the SDK creates the
 * adapter class named in its placement by reflection, and the adapter's call* reports go back to
 * the SDK's splash through a Host.
 */
public abstract class WMCustomSplashAdapter {
    private Host host;

    /** What the SDK's splash hears from its adapter. */
    public interface Host {
        void onLoadFail(WMAdapterError error);

        void onBid(BidPrice price);

        void onLoadSuccess();

        void onShow();

        void onClick();

        void onClosed();
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public abstract void loadAd(Activity activity, ViewGroup container, Map<String, Object> localMap, Map<String, Object> serverMap);

    public abstract void showAd(Activity activity, ViewGroup container, Map<String, Object> localMap);

    public abstract boolean isReady();

    public abstract void destroyAd();

    /** 1: the network bids client-side, as every custom network of the stand-in does. */
    public int getBiddingType() {
        return 1;
    }

    public void notifyBiddingResult(boolean win, String highestPrice, Map<String, Object> biddingMap) {
    }

    public void callLoadFail(WMAdapterError error) {
        host.onLoadFail(error);
    }

    public void callLoadBiddingSuccess(BidPrice price) {
        host.onBid(price);
    }

    public void callLoadSuccess() {
        host.onLoadSuccess();
    }

    public void callSplashAdShow() {
        host.onShow();
    }

    public void callSplashAdClick() {
        host.onClick();
    }

    public void callSplashAdClosed() {
        host.onClosed();
    }
}
