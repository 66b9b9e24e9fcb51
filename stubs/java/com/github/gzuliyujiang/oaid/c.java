/*
 * Stand-in for the device-identifier helper of the OAID library (com.github.gzu-liyujiang, not
 * served), with the members DeviceIdUtils and BaseInitializer call under their shrunk names.
 * No phone or vendor OAID service is reachable here: IMEI and OAID are absent, the Android id
 * comes from Settings, the GUID is a random UUID kept in the app's preferences.
 */
package com.github.gzuliyujiang.oaid;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public final class c {
    private c() {
    }

    /** Registers the application; nothing to start without a vendor OAID service. */
    public static void j(Application application) {
    }

    /** IMEI: needs a phone and READ_PHONE_STATE, absent here. */
    public static String f(Context context) {
        return "";
    }

    /** OAID: no vendor service answers (see b.C). */
    public static String g(Context context) {
        return "";
    }

    /** Android id. */
    @SuppressLint("HardwareIds")
    public static String b(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** GUID: generated once and kept in the app's preferences. */
    public static String e(Context context) {
        SharedPreferences sp = context.getSharedPreferences("oaid_guid", Context.MODE_PRIVATE);
        String guid = sp.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            sp.edit().putString("guid", guid).apply();
        }
        return guid;
    }

    /** Pseudo id from the build fields. */
    public static String h() {
        String s = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        return new UUID(s.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }
}
