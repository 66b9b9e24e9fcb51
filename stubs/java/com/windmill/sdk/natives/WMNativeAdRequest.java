package com.windmill.sdk.natives;

import com.windmill.sdk.base.WMAdRequest;

import java.util.Map;

/** Stand-in for WindMill's native request (not served): also how many ads. */
public class WMNativeAdRequest extends WMAdRequest {
    final int count;

    public WMNativeAdRequest(String placementId, String userId, int count, Map<String, Object> options) {
        super(placementId, userId, options);
        this.count = count;
    }
}
