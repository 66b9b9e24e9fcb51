package com.anythink.core.api;

/** Stand-in for AnyThink's custom-network load callback (not served). */
public interface ATCustomLoadListener {
    void onAdCacheLoaded();

    void onAdLoadError(String code, String msg);
}
