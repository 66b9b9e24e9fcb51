/*
 * Stand-in for the agoo honor push channel (not served): no vendor push service here, so register does
 * nothing.
 */
package org.android.agoo.honor;

import android.content.Context;

public final class HonorRegister {
    private HonorRegister() {
    }

    public static void register(Context context) {
    }
}
