package com.anythink.splashad.api;

/** Stand-in for AnyThink's splash events (not served); a load reports the winning price. */
public interface ATSplashAdListener {
    void onAdLoaded(double price);

    void onNoAdError(String msg);

    void onAdShow();

    void onAdClick();

    void onAdDismiss();
}
