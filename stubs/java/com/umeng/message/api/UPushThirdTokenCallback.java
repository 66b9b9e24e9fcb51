/*
 * Stand-in for an Umeng push callback (com.umeng.umsdk:push, not in 6.0.1).
 */
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String type, String token);
}
