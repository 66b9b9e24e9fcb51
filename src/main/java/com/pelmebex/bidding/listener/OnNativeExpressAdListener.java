/*
 * Feed ad callbacks; rendering reports success with the ad view, or failure with no details.
 */
package com.pelmebex.bidding.listener;

import android.view.View;

/**
 * 信息流广告回调
 */
public interface OnNativeExpressAdListener {
    void onLoad();

    void onError(String msg);

    void onRenderSuccess(View view);

    void onRenderFail();

    void onShow();

    void onPlayFinished();

    void onClick();

    void onClose();
}
