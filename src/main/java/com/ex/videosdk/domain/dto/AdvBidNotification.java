package com.ex.videosdk.domain.dto;

/**
 * A bid's outcome for one platform: its price, the winning price and the reason (BidReasonConstant).
 */
public class AdvBidNotification {

    private int adPlatform;
    private int price;
    /**
     * maxPrice backs both getMaxPrice and getLossMaxPrice, so setting it changes both.
     */
    private int maxPrice;
    /**
     * Fields read 0 until set.
     */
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
     * Kuaishou's loss notice reads the winning price under this name.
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
