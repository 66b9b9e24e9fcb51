/*
 * Stand-in for the Yd native ad's prepare options (com.yd.saas, not served).
 */
package com.yd.saas.api.mixNative;

import android.app.Activity;

public class NativePrepareInfo {
    public void setActivity(Activity activity) {
    }
}
