/*
 * Stand-in for the TradPlus network ad (com.tradplus.ads, not served).
 */
package com.tradplus.ads.base.bean;

public class TPBaseAd {
}
