package com.windmill.sdk.natives;

import android.content.Context;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WindMill's native (feed and draw) ads (not served): a load gives the requested
 * number of ad items.
 */
public class WMNativeAd {
    private final Context context;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> ads = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        final String id = request.getPlacementId();
        WindMillAd.post(() -> {
            WindMillAd.Placement p = WindMillAd.placement(id);
            if (p == null) {
                listener.onError(WindMillError.ERROR_AD_NO_FILL, id);
                return;
            }
            for (int i = 0; i < Math.max(1, request.count); i++) {
                ads.add(new WMNativeAdData(context, new AdInfo(p.eCPM)));
            }
            listener.onFeedAdLoad(id);
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return ads;
    }

    public void destroy() {
        ads.clear();
    }
}
