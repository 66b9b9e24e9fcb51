package com.ex.videosdk.service.listener.open;

/**
 * 自定义广告初始化回调
 */
public interface OnCustomAdvInitListener {

    void onSuccess();

    void onError(int code, String message);
}
