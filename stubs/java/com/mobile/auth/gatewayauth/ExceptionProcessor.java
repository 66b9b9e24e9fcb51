package com.mobile.auth.gatewayauth;

import android.util.Log;

/**
 * Stand-in for the number-authentication SDK's exception reporter (gatewayauth, not served): logs.
 */
public class ExceptionProcessor {
    public static void processException(Throwable t) {
        Log.w("ExceptionProcessor", t);
    }
}
