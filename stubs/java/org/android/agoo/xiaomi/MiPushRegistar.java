/*
 * Stand-in for the agoo xiaomi push channel (not served): no vendor push service here, so register does
 * nothing.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
