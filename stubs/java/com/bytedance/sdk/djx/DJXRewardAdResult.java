/*
 * Stand-in for the short-drama SDK's reward ad result (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx;

public final class DJXRewardAdResult {
    public final boolean success;

    public DJXRewardAdResult(boolean success) {
        this.success = success;
    }
}
