/*
 * Stand-in for the short-drama SDK's draw feed callbacks (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXDrawListener extends DJXPlayListener {
    public void onChannelTabChange(int tab) {
    }

    public void onDJXRefreshFinish() {
    }

    public void onDJXReportResult(boolean success, Map<String, Object> map) {
    }
}
