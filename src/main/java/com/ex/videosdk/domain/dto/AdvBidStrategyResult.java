package com.ex.videosdk.domain.dto;

/**
 * 单个渠道的竞价结果：价格和原因位
 */
public class AdvBidStrategyResult {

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
