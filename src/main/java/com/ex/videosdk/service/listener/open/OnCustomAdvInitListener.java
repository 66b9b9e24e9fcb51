package com.ex.videosdk.service.listener.open;

/** Result of the host's OnCustomAdvListener.initAdv. */
public interface OnCustomAdvInitListener {
    /**
     * The host reports initAdv here: onSuccess, or onError with its own code and message.
     */
    void onSuccess();

    void onError(int code, String message);
}
