/*
 * Stand-in for the CSJ ad loader (com.bytedance.sdk.openadsdk, not served).
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener);

    void loadFeedAd(AdSlot slot, FeedAdListener listener);

    void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener);

    void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    // Express ads are the draw feed placeholders, each wrapped as an express ad.
    default void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        // A banner request yields draw feed placeholders here, while the CSJ loader fetches a
        // separate banner ad type.
        loadExpressDrawFeedAd(slot, listener);
    }

    default void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadDrawFeedAd(slot, new DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                List<TTNativeExpressAd> express = new java.util.ArrayList<>();
                for (TTDrawFeedAd ad : ads) express.add(new TTNativeExpressAd(ad));
                listener.onNativeExpressAdLoad(express);
            }
        });
    }
}
