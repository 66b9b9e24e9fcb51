/*
 * Stand-in for the CSJ mediation show info (com.bytedance.sdk.openadsdk, not served): the eCPM is
 * the bid ECPM gives the slot, 0 for an unknown slot.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class MediationAdEcpmInfo {
    /** eCPM by slot id; set by a test, as the ad server would bid. */
    public static final Map<String, String> ECPM = new HashMap<>();
    private final String slotId;
    private final String requestId = UUID.randomUUID().toString();

    MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getEcpm() {
        return ECPM.getOrDefault(slotId, "0");
    }

    public String getSdkName() {
        return "pangle";
    }

    public String getSlotId() {
        return slotId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getChannel() {
        return "";
    }

    public String getSubChannel() {
        return "";
    }

    public String getScenarioId() {
        return "";
    }
}
