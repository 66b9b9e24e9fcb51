/*
 * Stand-in for the CSJ ad SDK's init config (com.bytedance.sdk.openadsdk, not served): the app id
 * and the privacy controller.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    public final String appId;
    public final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        customController = builder.customController;
    }

    public static final class Builder {
        private String appId;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }

        /**
         * The flag is ignored here, while the CSJ builder records it in the config.
         */
        public Builder useMediation(boolean useMediation) {
            return this;
        }
    }
}
