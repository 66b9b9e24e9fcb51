/*
 * Stand-in for the CSJ feed ad (com.bytedance.sdk.openadsdk, not served).
 */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
