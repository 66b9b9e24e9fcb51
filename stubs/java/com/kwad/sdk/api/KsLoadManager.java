/*
 * Stand-in for the Kuaishou ad loader (com.kwad.sdk, not served): every load fills with placeholder
 * ads at the placement's eCPM, on the main thread.
 */
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface BannerAdListener {
        void onError(int code, String msg);

        void onBannerAdLoad(KsBannerAd ad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        List<KsDrawAd> ads = new ArrayList<>();
        // onError is never called here: every placement fills, even at an eCPM of 0.
        for (int i = 0; i < scene.adNum; i++) ads.add(new KsDrawAd(KsAdSDK.ecpm(scene.posId)));
        KsAdSDK.MAIN.post(() -> listener.onDrawAdLoad(ads));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(KsAdSDK.ecpm(scene.posId)));
        // Both callbacks come in one post, while the SDK reports the result first and the load
        // only once the video is cached.
        KsAdSDK.MAIN.post(() -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        KsBannerAd ad = new KsBannerAd(KsAdSDK.ecpm(scene.posId));
        KsAdSDK.MAIN.post(() -> listener.onBannerAdLoad(ad));
    }
}
