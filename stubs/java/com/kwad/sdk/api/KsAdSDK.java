/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): init and start always succeed on the
 * main thread; ECPM is the bid the ad server would give each placement, and every ad is a plain
 * placeholder view.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class KsAdSDK {
    /** eCPM by placement id; set by a test, as an ad server would. An unknown placement bids 0. */
    public static final Map<Long, Integer> ECPM = new HashMap<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static SdkConfig config;
    static Context context;

    public static boolean init(Context ctx, SdkConfig sdkConfig) {
        context = ctx.getApplicationContext();
        config = sdkConfig;
        if (config.initCallback != null) MAIN.post(config.initCallback::onSuccess);
        return true;
    }

    public static void start() {
        if (config != null && config.startCallback != null) MAIN.post(config.startCallback::onSuccess);
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    static int ecpm(long posId) {
        Integer ecpm = ECPM.get(posId);
        return ecpm == null ? 0 : ecpm;
    }

    static View placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xCC, 0x55, 0x22));
        return view;
    }
}
