package com.anythink.core.api;

/** Stand-in for AnyThink's bid callback (not served); the second argument is a cached ad or null. */
public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, Object cachedAd);
}
