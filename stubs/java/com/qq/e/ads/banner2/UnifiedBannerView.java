/*
 * Stand-in for the GDT banner (com.qq.e, not served): a frame that receives a placeholder at the
 * placement's eCPM and reports its exposure, on the main thread. Win and loss notices are dropped.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            removeAllViews();
            addView(GDTAdSdk.placeholder(getContext(), "Banner"));
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public int getECPM() {
        return GDTAdSdk.ecpm(posId);
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public void sendWinNotification(Map<String, Object> params) {
    }

    public void sendLossNotification(Map<String, Object> params) {
    }
}
