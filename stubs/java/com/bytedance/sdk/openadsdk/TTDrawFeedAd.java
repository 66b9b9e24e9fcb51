/*
 * Stand-in for the CSJ draw (full-screen feed) ad (com.bytedance.sdk.openadsdk, not served).
 */
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
}
