/*
 * Stand-in for the CSJ mediation custom draw loader base (com.bytedance.sdk.openadsdk, not served):
 * the mediation is not rebuilt, so a load result reported back to it is dropped.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomDrawLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public void callLoadFail(int code, String message) {
    }
}
