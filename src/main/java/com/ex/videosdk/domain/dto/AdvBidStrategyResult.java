package com.ex.videosdk.domain.dto;

/**
 * One platform's load result in a bid: its eCPM and the reason bits of a failure.
 */
public class AdvBidStrategyResult {

    /**
     * Both fields read 0 until set.
     */
    private int ecpm;
    private int reason;

    public int getEcpm() {
        return ecpm;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }
}
