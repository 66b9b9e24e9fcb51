/*
 * Stand-in for the agoo huawei push channel (not served): no vendor push service here, so register does
 * nothing.
 */
package org.android.agoo.huawei;

import android.content.Context;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Context context) {
    }
}
