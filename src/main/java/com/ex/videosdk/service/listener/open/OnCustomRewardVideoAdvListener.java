package com.ex.videosdk.service.listener.open;

import java.util.Map;

/** Events of one ad the host loads for OnCustomAdvListener. */
public interface OnCustomRewardVideoAdvListener {
    void onLoaded(Integer ecpm);

    void onShow();

    void onClick();

    void onClose();

    void onError(int code, String message);

    /**
     * Reward carries no eCPM; the price comes once, through onLoaded.
     */
    void onReward(Map<String, Object> extra);
}
