package com.bytedance.sdk.commonsdk.api.detector_api;

/**
 * Stand-in for the short-drama SDK's common-SDK payment detection observer (not served).
 */
public interface IIAPObserver {
    void onIAPSdkDetectedEvent(IAPSdkEvent event);
}
