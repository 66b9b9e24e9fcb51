/*
 * Stand-in for the OAID library's support check (com.github.gzu-liyujiang, not served), under its
 * shrunk name: no vendor OAID service exists here, so OAID is never supported.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class b {
    private b() {
    }

    public static boolean C(Context context) {
        return false;
    }
}
