/*
 * Stand-in for the CSJ ad event listener (com.bytedance.sdk.openadsdk, not served): never called.
 */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int type, Map map);
}
