/*
 * Callbacks for a draw video ad, split into ad events and video playback events; only onVideoError
 * carries a message.
 */
package com.pelmebex.bidding.listener;

import android.view.View;

/**
 * draw 视频信息流广告回调
 */
public interface OnDrawVideoListener {
    void onADRenderSuccess(View view);

    void onADError();

    void onADExposed();

    void onADClicked();

    void onVideoError(String msg);

    void onVideoLoad();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();
}
