package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;

import java.util.Map;

/**
 * Stand-in for AnyThink's custom splash network adapter (not served): the SDK creates the class
 * named in its placement by reflection and sets the two listeners.
 */
public abstract class CustomSplashAdapter {
    public ATCustomLoadListener mLoadListener;
    public CustomSplashEventListener mImpressionListener;

    public abstract void destroy();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkName();

    public abstract boolean isAdReady();

    public abstract void initSdk(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void showAd(Activity activity, ViewGroup container);

    /** False: the network does not bid. */
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener listener) {
        return false;
    }
}
