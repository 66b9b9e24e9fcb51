/*
 * Stand-in for the CSJ mediation slot options (com.bytedance.sdk.openadsdk, not served).
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {
    public final boolean muted;
    public final Map<String, Object> extras;

    private MediationAdSlot(Builder builder) {
        muted = builder.muted;
        extras = builder.extras;
    }

    public static final class Builder {
        private boolean muted;
        private final Map<String, Object> extras = new HashMap<>();

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extras.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }

        /**
         * The flag is ignored in this stub, unlike the SDK's builder, which keeps it for the slot.
         */
        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }
    }
}
