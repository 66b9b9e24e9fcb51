/*
 * Stand-in for the old Android support library's ActivityCompat (not served; grantor 2.5 calls
 * it): hands on to AndroidX's.
 */
package android.support.v4.app;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
