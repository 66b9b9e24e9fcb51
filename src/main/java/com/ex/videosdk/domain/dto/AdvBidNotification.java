package com.ex.videosdk.domain.dto;

/**
 * 竞价结果通知：渠道、本渠道价格、最高价格、原因（0x01中标，0x02过期，0x04无广告，0x08价格低）
 */
public class AdvBidNotification {

    private int adPlatform;
    private int price;
    private int maxPrice;
    private int reason;

    public int getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    /**
     * 最高价格，快手的竞价回传读这个名字
     */
    public int getLossMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }
}
