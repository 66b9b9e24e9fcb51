package com.ex.videosdk.service.listener.open;

import android.view.View;

/**
 * 自定义Banner广告回调
 */
public interface OnCustomBannerAdvListener {

    void onLoaded(Integer ecpm);

    void onRenderSuccess(View view);

    void onShow();

    void onClick();

    void onClose();

    void onError(int code, String message);
}
