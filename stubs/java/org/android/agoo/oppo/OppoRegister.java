/*
 * Stand-in for the agoo oppo push channel (not served): no vendor push service here, so register does
 * nothing.
 */
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
