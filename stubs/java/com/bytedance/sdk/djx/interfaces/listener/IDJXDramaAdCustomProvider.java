/*
 * Stand-in for the short-drama SDK's in-player ad provider (com.bytedance.sdk.djx, not served).
 */
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.IDJXCustomView;

import java.util.List;

public abstract class IDJXDramaAdCustomProvider {
    public List<Integer> getDetailDrawAdPositions() {
        return null;
    }

    public IDJXCustomView getDetailAdDrawView() {
        return null;
    }
}
