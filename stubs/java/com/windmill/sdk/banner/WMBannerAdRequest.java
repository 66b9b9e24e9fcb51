package com.windmill.sdk.banner;

import com.windmill.sdk.base.WMAdRequest;

import java.util.Map;

/** Stand-in for WindMill's banner request (not served). */
public class WMBannerAdRequest extends WMAdRequest {
    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
