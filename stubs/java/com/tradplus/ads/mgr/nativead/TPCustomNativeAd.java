/*
 * Stand-in for a loaded TradPlus native ad (com.tradplus.ads, not served): one placeholder view.
 */
package com.tradplus.ads.mgr.nativead;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class TPCustomNativeAd {
    private final View view;

    public TPCustomNativeAd(View view) {
        this.view = view;
    }

    public List<View> getDrawNativeAdObjectList() {
        return Collections.singletonList(view);
    }

    public List<View> getDrawNativeAdList() {
        return Collections.singletonList(view);
    }
}
