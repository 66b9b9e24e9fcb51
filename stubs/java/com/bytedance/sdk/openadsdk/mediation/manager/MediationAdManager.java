/*
 * Stand-in for the CSJ mediation manager of a loaded ad (com.bytedance.sdk.openadsdk, not served):
 * a placeholder ad is ready, not express, and shows at its slot's eCPM (MediationAdEcpmInfo.ECPM).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationAdManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationAdManager(String slotId) {
        showEcpm = new MediationAdEcpmInfo(slotId);
    }

    /**
     * Always true here; the SDK checks the loaded ad.
     */
    public boolean isReady() {
        return true;
    }

    public boolean isExpress() {
        return false;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return showEcpm;
    }

    public java.util.List<MediationAdEcpmInfo> getAdLoadInfo() {
        return java.util.Collections.singletonList(showEcpm);
    }

    public java.util.List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        return java.util.Collections.singletonList(showEcpm);
    }

    public void destroy() {
    }
}
