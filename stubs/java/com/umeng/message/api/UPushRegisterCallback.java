/*
 * Stand-in for an Umeng push callback (com.umeng.umsdk:push, not in 6.0.1).
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
