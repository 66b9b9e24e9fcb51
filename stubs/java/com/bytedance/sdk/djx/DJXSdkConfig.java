/*
 * Stand-in for the short-drama SDK's init config (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx;

public final class DJXSdkConfig {
    public final IDJXPrivacyController privacyController;

    public DJXSdkConfig(IDJXPrivacyController privacyController) {
        this.privacyController = privacyController;
    }
}
