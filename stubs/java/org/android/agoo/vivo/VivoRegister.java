/*
 * Stand-in for the agoo vivo push channel (not served): no vendor push service here, so register does
 * nothing.
 */
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
