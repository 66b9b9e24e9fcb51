/*
 * Stand-in for a Yd ad SDK listener (com.yd.saas, not served).
 */
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewVideoListener {
    void onVideoPrepared();

    void onAdShow();

    void onAdClick(String s);

    void onAdFailed(YdError ydError);

    void onVideoReward(double amount);

    void onVideoCompleted();

    void onSkipVideo();

    void onAdClose();
}
