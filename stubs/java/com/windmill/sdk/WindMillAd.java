package com.windmill.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the WindMill mediation SDK (not served): init succeeds with any app id; ads come
 * from its placement table (what the mediation dashboard would serve), as plain placeholder views,
 * with their events posted to the main thread. Nothing pays.
 */
public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();
    private static final Map<String, Placement> PLACEMENTS = new HashMap<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private boolean init;

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    /**
     * Returns fixed text here, where the SDK returns its version number.
     */
    public static String getVersion() {
        return "stand-in";
    }

    /**
     * Ignored here; the SDK keeps these settings for its ad requests.
     */
    public void setUserAge(int age) {
    }

    public void setAdult(boolean adult) {
    }

    public void setDebugEnable(boolean debug) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setUserGDPRConsentStatus(WindMillConsentStatus status) {
    }

    public void setIsAgeRestrictedUser(WindMillUserAgeStatus status) {
    }

    public void startWithAppId(Context context, String appId, WMAdConfig config) {
        init = appId != null && !appId.isEmpty();
    }

    public boolean isInit() {
        return init;
    }

    /**
     * Serves placementId at eCPM; with an adapter class, a splash is loaded through that custom
     * network adapter, given serverMap as its server parameters.
     */
    public static void setPlacement(String placementId, String eCPM, String adapterClass, Map<String, Object> serverMap) {
        PLACEMENTS.put(placementId, new Placement(eCPM, adapterClass, serverMap));
    }

    /** The placement, or null (no fill) when it is unknown or the SDK is not started. */
    public static Placement placement(String placementId) {
        return INSTANCE.init ? PLACEMENTS.get(placementId) : null;
    }

    public static void post(Runnable r) {
        HANDLER.post(r);
    }

    /** A solid placeholder that says what it stands for. */
    public static View placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x33, 0x55, 0x99));
        return view;
    }

    public static final class Placement {
        public final String eCPM;
        public final String adapterClass;
        public final Map<String, Object> serverMap;

        Placement(String eCPM, String adapterClass, Map<String, Object> serverMap) {
            this.eCPM = eCPM;
            this.adapterClass = adapterClass;
            this.serverMap = serverMap;
        }
    }
}
