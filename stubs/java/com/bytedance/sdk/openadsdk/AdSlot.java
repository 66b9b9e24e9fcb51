/*
 * Stand-in for the CSJ ad request (com.bytedance.sdk.openadsdk, not served): the slot settings the
 * app passes.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    public final String codeId;
    public final String userId;
    public final int adCount;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        userId = builder.userId;
        adCount = builder.adCount;
    }

    public static final class Builder {
        private String codeId;
        private String userId;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * This setter and the others that only return the builder (orientation, deep link, express
         * size, load type, reward name and amount, media extra, mediation slot) drop their values
         * here, while the CSJ builder keeps them in the slot.
         */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setRewardAmount(int amount) {
            return this;
        }

        public Builder setRewardName(String name) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }
    }
}
