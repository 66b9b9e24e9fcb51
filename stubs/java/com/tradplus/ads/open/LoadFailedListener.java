/*
 * Stand-in for the TradPlus load failure listener (com.tradplus.ads, not served).
 */
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;

public interface LoadFailedListener {
    void onAdLoadFailed(TPAdError error, String adUnitId);
}
