/*
 * Stand-in for the CSJ ad manager (com.bytedance.sdk.openadsdk, not served): its loader answers on
 * the main thread with placeholder ads, or with an error before TTAdSdk has started.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class TTAdManager {
    static final TTAdManager INSTANCE = new TTAdManager();

    private TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            private boolean failed(AdSlot slot, ErrorSink sink) {
                if (TTAdSdk.isInitSuccess()) return false;
                main.post(() -> sink.onError(-1, "TTAdSdk not started"));
                return true;
            }

            @Override
            public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
                if (failed(slot, listener::onError)) return;
                List<TTDrawFeedAd> ads = new ArrayList<>();
                // Exactly adCount placeholders come back with no network request, unlike the CSJ
                // loader, which can fill fewer or answer with a no-fill error.
                for (int i = 0; i < slot.adCount; i++) ads.add(new PlaceholderAd(context, slot.codeId));
                main.post(() -> listener.onDrawFeedAdLoad(ads));
            }

            @Override
            public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
                if (failed(slot, listener::onError)) return;
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.adCount; i++) ads.add(new PlaceholderAd(context, slot.codeId));
                main.post(() -> listener.onFeedAdLoad(ads));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                if (failed(slot, listener::onError)) return;
                PlaceholderAd ad = new PlaceholderAd(context, slot.codeId);
                main.post(() -> {
                    listener.onFullScreenVideoAdLoad(ad);
                    // The cache callbacks come in the same post as the load, while the CSJ SDK
                    // reports them once the video has downloaded.
                    listener.onFullScreenVideoCached();
                    listener.onFullScreenVideoCached(ad);
                });
            }

            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                if (failed(slot, listener::onError)) return;
                PlaceholderAd ad = new PlaceholderAd(context, slot.codeId);
                main.post(() -> {
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                });
            }
        };
    }

    private interface ErrorSink {
        void onError(int code, String message);
    }
}
