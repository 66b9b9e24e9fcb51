/*
 * Stand-in for the TradPlus mediation SDK (com.tradplus.ads, not served): init always succeeds on
 * the main thread; ECPM is the bid the ad server would give each unit, and every ad is a plain
 * placeholder view.
 */
package com.tradplus.ads.open;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdInfo;

import java.util.HashMap;
import java.util.Map;

public class TradPlusSdk {
    /** eCPM by unit id; set by a test, as an ad server would. An unknown unit bids 0. */
    public static final Map<String, Double> ECPM = new HashMap<>();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean isInit;
    private static TradPlusInitListener initListener;

    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    public static boolean getIsInit() {
        return isInit;
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static void initSdk(Context context, String appId) {
        MAIN.post(() -> {
            isInit = true;
            if (initListener != null) initListener.onInitSuccess();
        });
    }

    public static TPAdInfo adInfo(String unitId) {
        Double ecpm = ECPM.get(unitId);
        return new TPAdInfo(unitId, String.valueOf(ecpm == null ? 0 : ecpm));
    }

    public static View placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x66, 0x33, 0x99));
        return view;
    }
}
