package com.windmill.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/**
 * Stand-in for WindMill's banner view (not served): loaded, it holds a placeholder and reports
 * load and show.
 */
public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutoAnimation(boolean animate) {
    }

    public void loadAd(WMBannerAdRequest request) {
        final String id = request.getPlacementId();
        WindMillAd.post(() -> {
            WindMillAd.Placement p = WindMillAd.placement(id);
            if (p == null) {
                listener.onAdLoadError(WindMillError.ERROR_AD_NO_FILL, id);
                return;
            }
            removeAllViews();
            addView(WindMillAd.placeholder(getContext(), "Banner ad"));
            listener.onAdLoadSuccess(id);
            listener.onAdShown(new AdInfo(p.eCPM));
        });
    }
}
