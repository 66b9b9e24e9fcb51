/*
 * Receives the ad SDK's asynchronous init result, logs it under the CsjAdHolder tag, and publishes
 * SUCCESS or FAIL to SdkInitHelper's shared status holder. Code watching that status learns the
 * outcome from it rather than from this callback.
 */
package vallelio.app.cone.external.csj;

import vallelio.app.cone.log.AppLog;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.jetbrains.annotations.Nullable;

/**
 * Des: 穿山甲初始化回调
 */
public final class AdSdkInitCallback implements TTAdSdk.Callback {
    @Override
    public void success() {
        AppLog.log("CsjAdHolder", "TTAdSdk aysnc init success");
        SdkInitHelper.getInitStatus().setValue(SdkInitHelper.SdkInitStatus.SUCCESS);
    }

    @Override
    public void fail(int code, @Nullable String msg) {
        SdkInitHelper.getInitStatus().setValue(SdkInitHelper.SdkInitStatus.FAIL);
        AppLog.log("CsjAdHolder", "TTAdSdk  init fail, code = " + code + " msg = " + msg);
    }
}
