/*
 * Stand-in for a Yd ad SDK listener (com.yd.saas, not served).
 */
package com.yd.saas.base.interfaces;

import android.view.View;

import com.yd.saas.config.exception.YdError;

import java.util.List;

public interface AdViewTemplateListener {
    void onReceived(List<View> adViews);

    void onAdShow(int viewIndex);

    void onAdClick(int viewIndex, String adSourcePlatform);

    void onClosed(View view);

    void onAdFailed(YdError ydError);
}
