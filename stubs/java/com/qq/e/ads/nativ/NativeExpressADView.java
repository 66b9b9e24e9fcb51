/*
 * Stand-in for a loaded GDT express ad (com.qq.e, not served): a frame holding a placeholder; render
 * reports render success, then exposure, on the main thread. Win and loss notices are dropped.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;

import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final String posId;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
        addView(GDTAdSdk.placeholder(context, "Ad"));
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getAdPatternType() {
                return 1;
            }

            @Override
            public <T> T getProperty(Class<T> type) {
                return null;
            }
        };
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public int getECPM() {
        return GDTAdSdk.ecpm(posId);
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }

    public void sendWinNotification(Map<String, Object> params) {
    }

    public void sendLossNotification(Map<String, Object> params) {
    }
}
