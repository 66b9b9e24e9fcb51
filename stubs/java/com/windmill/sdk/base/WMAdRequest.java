package com.windmill.sdk.base;

import java.util.Map;

/**
 * Stand-in for WindMill's ad request (not served): the placement, user and options.
 */
public class WMAdRequest {
    private final String placementId;

    public WMAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
