/*
 * Stand-in for the short-drama SDK's unlock methods (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD
}
