/*
 * Wraps a WindMill native ad request that can return several ads. loadAd attaches click, exposure,
 * render, video and dislike callbacks to each returned WMNativeAdData and then reports onLoad. The
 * caller then passes each data object to render. Express ads render themselves and deliver their
 * view through onADRenderSuccess. Other ads are bound into a WMNativeAdContainer and returned at
 * once through onRenderSuccess. All events go to the single optional listener.
 */
package com.pelmebex.bidding.adverts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.bidding.NativeAdDemoRender;
import com.pelmebex.bidding.listener.OnNativeExpressAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流广告
 *
 */
@SuppressWarnings("unused")
public class MGNativeAd {

    public static final int AUTO_SIZE = 0;

    private final Activity mActivity;
    private final WMNativeAd mAdvert;
    private OnNativeExpressAdListener mListener;


    /**
     * The width and height go into the request's option map under "ad_key_width" and
     * "ad_key_height"; count is passed to the request next to the slot id.
     */
    public MGNativeAd(final Activity activity, final String slotId, final int count, final int width, final int height) {
        mActivity = activity;

        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("ad_key_width", width);
        objectMap.put("ad_key_height", height);

        final WMNativeAdRequest request = new WMNativeAdRequest(slotId, null, count, objectMap);
        mAdvert = new WMNativeAd(activity, request);
    }

    /**
     * 销毁广告
     */
    public void destroy() {
        mAdvert.destroy();
    }

    //加载广告
    public void loadAd() {

        // Each call registers a fresh load listener; the returned ads are read from mAdvert once
        // the load callback fires.
        mAdvert.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError windMillError, String s) {
                if (mListener != null) {
                    mListener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onFeedAdLoad(String s) {
                List<WMNativeAdData> ads = mAdvert.getNativeADDataList();
                // With a null or empty list the method returns before onLoad, so the listener
                // hears nothing for that load.
                if (ads == null || ads.size() <= 0) {
                    return;
                }

                for (final WMNativeAdData data : ads) {
                    // All ads share the same listener, so click, show and error events do not say
                    // which ad raised them; only onRenderSuccess carries the rendered view.
                    data.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
                        @Override
                        public void onADClicked(AdInfo adInfo) {
                            if (mListener != null) {
                                mListener.onClick();
                            }
                        }

                        @Override
                        public void onADError(AdInfo adInfo, WindMillError windMillError) {
                            if (mListener != null) {
                                mListener.onRenderFail();
                            }
                        }

                        @Override
                        public void onADExposed(AdInfo adInfo) {
                            if (mListener != null) {
                                mListener.onShow();
                            }
                        }

                        @Override
                        public void onADRenderSuccess(AdInfo adInfo, View view, float v, float v1) {
                            if (mListener != null) {
                                mListener.onRenderSuccess(view);
                            }
                        }
                    });

                    // 视频类型广告需要设置媒体监听
                    if (data.getAdPatternType() == 4) {
                        // Of the media events, only video completion is forwarded, as
                        // onPlayFinished.
                        data.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                            @Override
                            public void onVideoCompleted() {
                                if (mListener != null) {
                                    mListener.onPlayFinished();
                                }
                            }

                            @Override
                            public void onVideoError(WindMillError windMillError) {

                            }

                            @Override
                            public void onVideoLoad() {

                            }

                            @Override
                            public void onVideoPause() {

                            }

                            @Override
                            public void onVideoResume() {

                            }

                            @Override
                            public void onVideoStart() {

                            }
                        });
                    }

                    data.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        //关闭广告回调
                        @Override
                        public void onSelected(int position, String s, boolean b) {
                            // The listener is told about the close first, and then the express
                            // view is detached from its parent, if it has one.
                            View expressADView = data.getExpressAdView();
                            if (mListener != null) {
                                mListener.onClose();
                            }
                            if (expressADView != null && expressADView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) expressADView.getParent()).removeView(expressADView);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                // Called after every ad has its callbacks attached, so the listener can safely
                // start rendering from onLoad.
                if (mListener != null) {
                    mListener.onLoad();
                }
            }
        });
    }


    //渲染广告
    public void render(Object object) {
        if (object instanceof WMNativeAdData){

            final WMNativeAdData data = (WMNativeAdData) object;
            // For express ads the SDK renders the view itself, and the result reaches the listener
            // through onADRenderSuccess, which was set in loadAd.
            if (data.isExpressAd()) {
                data.render();
                return;
            }

            // The self-render path binds the ad into a new container through NativeAdDemoRender.
            final WMNativeAdContainer windContainer = new WMNativeAdContainer(mActivity);
            NativeAdDemoRender nativeAdDemoRender = new NativeAdDemoRender();
            data.connectAdToView(mActivity, windContainer, nativeAdDemoRender);

            // On this path a dislike selection only removes the container from its parent and does
            // not call onClose.
            data.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
                @Override
                public void onShow() {


                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    if (windContainer.getParent() instanceof ViewGroup) {
                        ((ViewGroup) windContainer.getParent()).removeView(windContainer);
                    }
                }

                @Override
                public void onCancel() {
                }
            });

            if (mListener != null) {
                // The container is reported right away, before it has been attached anywhere.
                mListener.onRenderSuccess(windContainer);
            }
        }
    }

    /**
     * 信息流广告监听器。
     *
     * @param listener 监听器。
     */
    public void setOnNativeExpressAdListener(OnNativeExpressAdListener listener) {
        mListener = listener;
    }

}
