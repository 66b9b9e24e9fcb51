/*
 * Stand-in for the Kuaishou init callback (com.kwad.sdk, not served).
 */
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
