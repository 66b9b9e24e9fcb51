package com.ex.videosdk.service.listener.open;

import android.view.View;

/** Events of one ad the host loads for OnCustomAdvListener. */
public interface OnCustomBannerAdvListener {
    /**
     * ecpm is boxed, so the host may pass null when it has no price.
     */
    void onLoaded(Integer ecpm);

    void onShow();

    void onClick();

    void onClose();

    void onError(int code, String message);

    void onRenderSuccess(View view);
}
