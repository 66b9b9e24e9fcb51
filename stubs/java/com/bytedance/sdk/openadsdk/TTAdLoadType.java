/*
 * Stand-in for the CSJ ad request purpose (com.bytedance.sdk.openadsdk, not served): ignored.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
