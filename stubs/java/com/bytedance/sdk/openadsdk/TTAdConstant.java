/*
 * Stand-in for the CSJ ad SDK's constants (com.bytedance.sdk.openadsdk, not served).
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;
}
