package com.lanmelor.main.info;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanmelor.main.showback.SplashScreenListener;

/**
 * Stand-in for a loaded LanmeLor splash (not served): a placeholder view; once listened to it
 * reports show start, then, after SHOW_MILLIS, show end. Win and loss notices are dropped.
 */
public class LanmeLorSplashAd {
    public static final long SHOW_MILLIS = 5000;
    private final int ecpm;

    public LanmeLorSplashAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getEcpm() {
        return ecpm;
    }

    public View getSplashView(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Splash ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x99, 0x33, 0x55));
        return view;
    }

    public void setSplashScreenListener(SplashScreenListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::d);
        handler.postDelayed(listener::c, SHOW_MILLIS);
    }

    public void winNotice(String price) {
    }

    public void failNotice(String price) {
    }
}
