package com.windmill.sdk.reward;

/** Stand-in for WindMill's reward details (not served): none. */
public class WMRewardInfo {
}
