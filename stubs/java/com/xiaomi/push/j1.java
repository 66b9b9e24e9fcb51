package com.xiaomi.push;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK's base class j1 (not served): built from a context, no work.
 */
public class j1 {
    public j1(Context context) {
    }
}
