package com.windmill.sdk.reward;

import com.windmill.sdk.base.WMAdRequest;

import java.util.Map;

/** Stand-in for WindMill's reward request (not served). */
public class WMRewardAdRequest extends WMAdRequest {
    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
