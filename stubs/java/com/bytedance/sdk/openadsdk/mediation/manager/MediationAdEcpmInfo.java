/*
 * Stand-in for the CSJ mediation show info (com.bytedance.sdk.openadsdk, not served).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.UUID;

public final class MediationAdEcpmInfo {
    private final String slotId;
    private final String requestId = UUID.randomUUID().toString();

    MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getEcpm() {
        return "0";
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
