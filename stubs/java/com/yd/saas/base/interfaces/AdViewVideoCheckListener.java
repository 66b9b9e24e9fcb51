/*
 * Stand-in for a Yd ad SDK listener (com.yd.saas, not served).
 */
package com.yd.saas.base.interfaces;

public interface AdViewVideoCheckListener {
    void onVideoCheckReward(String s);
}
