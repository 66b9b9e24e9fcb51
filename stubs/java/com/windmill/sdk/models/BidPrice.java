package com.windmill.sdk.models;

/** Stand-in for WindMill's bid of a custom adapter (not served). */
public class BidPrice {
    private final String price;

    public BidPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
