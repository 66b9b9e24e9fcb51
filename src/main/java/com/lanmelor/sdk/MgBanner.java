/*
 * Keeps one banner's settings and its SDK banner object so the banner can be released later with
 * onBannerDestory. The constructor stores its arguments and then calls onBanner. onBanner builds
 * the banner at the given width and height, forwards each SDK callback to the listener and starts
 * the request.
 */
package com.lanmelor.sdk;

import android.content.Context;
import android.view.View;

import com.lanmelor.interfaces.OnBannerAdListener;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdBanner;

public class MgBanner {
    YdBanner ydBanner;
    public Context context;
    public String codeId;
    public int width;
    public int height;
    public OnBannerAdListener onBannerAdListener;

    // 横幅
    public MgBanner(Context context, String codeId, int width, int height, OnBannerAdListener onBannerAdListener) {
        this.context = context;
        this.codeId = codeId;
        this.width = width;
        this.height = height;
        this.onBannerAdListener = onBannerAdListener;
        // Fields are set before this call because onBanner reads them; the request starts as soon
        // as the object exists.
        onBanner();
    }

    /**
     * Calling this again replaces ydBanner with a new request without destroying the previous one.
     */
    public void onBanner() {
        ydBanner = new YdBanner.Builder(context)
                .setKey(codeId)//代码位ID
                .setWidth(width)
                .setHeight(height)
                .setBannerListener(new AdViewBannerListener() {
                    @Override
                    public void onReceived(View view) {
                        onBannerAdListener.onReceived(view);
                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        onBannerAdListener.onError(ydError.getMsg());
                    }

                    @Override
                    public void onAdClick(String s) {
                        onBannerAdListener.onClick();
                    }

                    @Override
                    public void onAdExposure() {
                        onBannerAdListener.onShow();
                    }

                    @Override
                    public void onClosed() {
                        onBannerAdListener.onClose();
                    }
                }).build();
        ydBanner.requestBanner();
    }

    public void onBannerDestory() {
        if (ydBanner != null) {
            // Releases only the banner made by the latest onBanner call.
            ydBanner.destroy();
        }
    }
}
