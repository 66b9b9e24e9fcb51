/*
 * Stand-in for the CSJ mediation custom reward video loader base (com.bytedance.sdk.openadsdk, not
 * served): the mediation is not rebuilt, so a load result reported back to it is dropped.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomRewardVideoLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public void callLoadSuccess(double ecpm) {
    }

    public void callLoadFail(int code, String message) {
    }
}
