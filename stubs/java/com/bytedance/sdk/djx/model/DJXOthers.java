/*
 * Stand-in for the short-drama SDK's extra result data (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
