/*
 * Stand-in for the short-drama SDK's privacy switches (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx;

public abstract class IDJXPrivacyController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseOperatorInfo() {
        return true;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }

    public boolean isCanUseSerialNumber() {
        return true;
    }

    public boolean isCanUseICCID() {
        return true;
    }

    public boolean isCanUseGAID() {
        return true;
    }

    public boolean isTeenagerMode() {
        return false;
    }

    public boolean isOnlyICPNumber() {
        return false;
    }
}
