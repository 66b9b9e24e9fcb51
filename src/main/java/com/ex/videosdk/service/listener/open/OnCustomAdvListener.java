package com.ex.videosdk.service.listener.open;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The host's own ad network (BCVideoSDK.setCustomAdvListener): the SDK asks it to init, load and
 * show ads and hears back through the given listeners.
 */
public interface OnCustomAdvListener {

    void initAdv(Activity activity, String appId, OnCustomAdvInitListener listener);

    void loadBannerAdv(Activity activity, String placementId, OnCustomBannerAdvListener listener);

    void loadNativeExpressAdv(Activity activity, String placementId, ViewGroup container, int width, int height,
                              OnCustomNativeExpressAdvListener listener);

    void loadRewardVideoAdv(Activity activity, String placementId, String userId, String taskId,
                            OnCustomRewardVideoAdvListener listener);

    /**
     * Has no parameters; it refers to the reward video already loaded through loadRewardVideoAdv.
     */
    void showRewardVideoAd();
}
