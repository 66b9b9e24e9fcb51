/*
 * Banner ad lifecycle callbacks; show, click and close each pass back the banner view.
 */
package com.pelmebex.bidding.listener;

import android.view.View;

/**
 * 横幅广告回调; onViewCreated 在加载前交出横幅 View
 */
public interface OnBannerAdListener {
    void onViewCreated(View view);

    void onLoad();

    void onError(String msg);

    void onShow(View view);

    void onClick(View view);

    void onClose(View view);
}
