/*
 * Passes a Context to j1's constructor and keeps a mutable static int d, initially 3600000.
 */
package com.xiaomi.push;

import android.content.Context;

public class l1 extends j1 {
    public static int d = 3600000;

    public l1(Context context) {
        super(context);
    }

}
