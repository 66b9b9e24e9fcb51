/*
 * Stand-in for the Kuaishou SDK settings (com.kwad.sdk, not served).
 */
package com.kwad.sdk.api;

/**
 * This stub drops appId, which the real Kuaishou SDK uses.
 */
public class SdkConfig {
    KsInitCallback initCallback;
    KsInitCallback startCallback;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            config.initCallback = callback;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            config.startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
