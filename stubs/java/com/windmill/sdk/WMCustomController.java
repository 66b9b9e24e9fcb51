package com.windmill.sdk;

/**
 * Stand-in for WindMill's privacy controller (not served): what the SDK may read.
 */
public abstract class WMCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }
}
