package com.lanmelor.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorSplashAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for LanmeLor's ad loader (not served): a splash is filled at the eCPM that ECPM gives
 * its code id (what the ad server would bid), reported loaded then rendered; an unknown code id
 * gets an error.
 */
public class LanmeLorNative {
    /** eCPM by code id; set by a test, as an ad server would. */
    public static final Map<String, Integer> ECPM = new HashMap<>();

    public interface LanmeLorInitCallBack {
        void a();
    }

    /**
     * The SDK calls the short names; each defaults to the long name of the same callback, so a
     * listener may override either.
     */
    public interface LanmeLorSplashListener {
        default void a(LanmeLorSplashAd ad) {
            onAdSplashLoad(ad);
        }

        default void b(int code, String msg) {
            onError(code, msg);
        }

        default void c() {
            onRanderFailed();
        }

        default void d() {
            onRanderSuccess();
        }

        default void onAdSplashLoad(LanmeLorSplashAd ad) {
        }

        default void onError(int code, String msg) {
        }

        default void onRanderFailed() {
        }

        default void onRanderSuccess() {
        }
    }

    public void onCreateLanmeLorAdSplash(Context context, LanmeLorAD ad, LanmeLorSplashListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Integer ecpm = ECPM.get(ad.getCodeId());
            if (ecpm == null) {
                listener.b(-1, "no ad for " + ad.getCodeId());
                return;
            }
            listener.a(new LanmeLorSplashAd(ecpm));
            listener.d();
        });
    }
}
