package com.anythink.splashad.unitgroup.api;

/** Stand-in for AnyThink's custom splash events (not served). */
public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();
}
