package com.ex.videosdk.service.listener.open;

import java.util.Map;

/**
 * 自定义激励视频广告回调
 */
public interface OnCustomRewardVideoAdvListener {

    void onLoaded(Integer ecpm);

    void onShow();

    void onClick();

    void onReward(Map<String, Object> extra);

    void onClose();

    void onError(int code, String message);
}
