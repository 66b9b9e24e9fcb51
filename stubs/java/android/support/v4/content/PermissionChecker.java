/*
 * Stand-in for the old Android support library's PermissionChecker (com.android.support, not
 * served; grantor 2.5 is built against it): hands on to AndroidX's.
 */
package android.support.v4.content;

import android.content.Context;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }
}
