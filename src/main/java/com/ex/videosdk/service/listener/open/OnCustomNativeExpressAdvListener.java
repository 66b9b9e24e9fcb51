package com.ex.videosdk.service.listener.open;

import android.view.View;

/**
 * 自定义信息流广告回调
 */
public interface OnCustomNativeExpressAdvListener {

    void onLoaded(Integer ecpm);

    void onRenderSuccess(View view);

    void onRenderFail();

    void onShow();

    void onClick();

    void onClose();

    void onError(int code, String message);
}
