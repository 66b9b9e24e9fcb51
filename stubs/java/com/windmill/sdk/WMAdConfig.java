package com.windmill.sdk;

/**
 * Stand-in for WindMill's SDK settings (not served): the privacy controller.
 */
public class WMAdConfig {
    private WMAdConfig() {
    }

    public static class Builder {
        /**
         * Ignored here, unlike the SDK, which keeps the controller.
         */
        public Builder customController(WMCustomController controller) {
            return this;
        }

        public WMAdConfig build() {
            return new WMAdConfig();
        }
    }
}
