/*
 * Stand-in for the TradPlus ad info (com.tradplus.ads, not served): the unit, its eCPM as text and
 * the ad source.
 */
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String tpAdUnitId;
    public String ecpm;
    public String adSourceName = "TradPlus";

    public TPAdInfo(String tpAdUnitId, String ecpm) {
        this.tpAdUnitId = tpAdUnitId;
        this.ecpm = ecpm;
    }

    @Override
    public String toString() {
        return "TPAdInfo{tpAdUnitId=" + tpAdUnitId + ", ecpm=" + ecpm + ", adSourceName=" + adSourceName + "}";
    }
}
