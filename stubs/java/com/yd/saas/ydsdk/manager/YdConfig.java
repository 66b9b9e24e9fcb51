/*
 * Stand-in for the Yd ad SDK's start and settings (com.yd.saas, not served): init always succeeds;
 * ECPM is the bid the ad server would give each code id, and every ad is a plain placeholder view.
 */
package com.yd.saas.ydsdk.manager;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class YdConfig {
    /** eCPM by code id; set by a test, as an ad server would. An unknown code id bids 0. */
    public static final Map<String, Integer> ECPM = new HashMap<>();
    private static final YdConfig INSTANCE = new YdConfig();

    public static YdConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId, String channel, boolean isTest) {
    }

    public static int ecpm(String key) {
        Integer ecpm = ECPM.get(key);
        return ecpm == null ? 0 : ecpm;
    }

    public static View placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        return view;
    }
}
