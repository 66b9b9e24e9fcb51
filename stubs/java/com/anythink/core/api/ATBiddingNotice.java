package com.anythink.core.api;

import java.util.Map;

/** Stand-in for AnyThink's bid outcome notice to a network (not served). */
public interface ATBiddingNotice {
    void notifyBidWin(double price, double secondPrice, Map<String, Object> extra);

    void notifyBidLoss(String reason, double winPrice, Map<String, Object> extra);

    void notifyBidStatus(boolean loaded, double price);

    ATAdConst.CURRENCY getCurrency();
}
