package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/**
 * Stand-in for one WindMill native ad (not served): an express (template) draw video ad whose
 * render makes a placeholder view, reported rendered and video loaded; exposed, with its video
 * started, once the view is on screen.
 */
public class WMNativeAdData {
    private final Context context;
    private final AdInfo info;
    private View view;
    private NativeAdInteractionListener interaction;
    private NativeADMediaListener media;

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo info);

        void onADRenderSuccess(AdInfo info, View view, float width, float height);

        void onADClicked(AdInfo info);

        void onADError(AdInfo info, WindMillError error);
    }

    public interface NativeADMediaListener {
        void onVideoCompleted();

        void onVideoError(WindMillError error);

        void onVideoLoad();

        void onVideoPause();

        void onVideoResume();

        void onVideoStart();
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    WMNativeAdData(Context context, AdInfo info) {
        this.context = context;
        this.info = info;
    }

    public boolean isExpressAd() {
        return true;
    }

    public boolean isNativeDrawAd() {
        return true;
    }

    /** 4: video. */
    public int getAdPatternType() {
        return 4;
    }

    public String getTitle() {
        return "Native ad";
    }

    public void render() {
        view = WindMillAd.placeholder(context, getTitle());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                WindMillAd.post(() -> {
                    if (interaction != null) interaction.onADExposed(info);
                    if (media != null) media.onVideoStart();
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        WindMillAd.post(() -> {
            if (interaction != null) interaction.onADRenderSuccess(info, view, 0, 0);
            if (media != null) media.onVideoLoad();
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        interaction = listener;
    }

    public void setMediaListener(NativeADMediaListener listener) {
        media = listener;
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    @SuppressWarnings("unchecked")
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render) {
        View adView = render.createView(activity, getAdPatternType());
        render.renderAdView(adView, this);
        container.addView(adView);
    }
}
