package com.bytedance.sdk.commonsdk.api.detector_api;

import java.util.Map;

/**
 * Stand-in for the short-drama SDK's common-SDK payment detection event (not served): its type
 * and parameters.
 */
public class IAPSdkEvent {
    public final int type;
    public final Map<String, ?> params;

    public IAPSdkEvent(int type, Map<String, ?> params) {
        this.type = type;
        this.params = params;
    }

    public enum IAPSdk {
        IAP_SDK_ALIPAY,
        IAP_SDK_WX
    }
}
