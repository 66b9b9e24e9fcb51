/*
 * Stand-in for a Yd ad SDK listener (com.yd.saas, not served).
 */
package com.yd.saas.base.interfaces;

import android.view.ViewGroup;

public interface SpreadLoadListener {
    interface SpreadAd {
        boolean isAdReady();

        int getEcpm();

        void show(ViewGroup container);
    }

    void onADLoaded(SpreadAd spreadAd);
}
