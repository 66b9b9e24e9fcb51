/*
 * Stand-in for the GDT (YLH) ad SDK's start (com.qq.e, not served): start always succeeds on the
 * main thread; ECPM is the bid the ad server would give each placement, and every ad is a plain
 * placeholder view.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GDTAdSdk {
    /** eCPM by placement id; set by a test, as an ad server would. An unknown placement bids 0. */
    public static final Map<String, Integer> ECPM = new HashMap<>();
    /** Loss notices as the ad server would receive them, for the tests to read. */
    public static final List<Map<String, Object>> LOSS_NOTICES = new ArrayList<>();

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onStartSuccess);
    }

    public static int ecpm(String posId) {
        Integer ecpm = ECPM.get(posId);
        return ecpm == null ? 0 : ecpm;
    }

    public static View placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x22, 0x77, 0x44));
        return view;
    }
}
