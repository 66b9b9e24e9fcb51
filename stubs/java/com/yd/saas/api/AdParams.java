/*
 * Stand-in for the Yd ad request parameters (com.yd.saas, not served).
 */
package com.yd.saas.api;

public class AdParams {
    private final String adId;

    private AdParams(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public static class Builder {
        private final String adId;

        public Builder(String adId) {
            this.adId = adId;
        }

        /**
         * Ignored here, as are the other size setters; the real SDK sends the requested size.
         */
        public Builder setExpressWidth(int width) {
            return this;
        }

        public Builder setExpressHeight(int height) {
            return this;
        }

        public Builder setExpressAutoHeight() {
            return this;
        }

        public Builder setExpressFullWidth() {
            return this;
        }

        public AdParams build() {
            return new AdParams(adId);
        }
    }
}
