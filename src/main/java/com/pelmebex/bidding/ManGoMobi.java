/*
 * Wraps the WindMill ad SDK in one process-wide instance. Callers start the SDK once, then request
 * splash, interstitial, draw-video, native express, banner and rewarded ads through the package's
 * own listener interfaces. Each request method builds a WindMill request from the placement id and
 * creates the SDK ad object. It attaches an adapter that forwards SDK callbacks to the caller's
 * listener, then starts loading. Splash, interstitial and rewarded ads are shown from their
 * load-success callbacks, with no extra call from the caller. The splash, interstitial, banner and
 * rewarded ad objects live in instance fields, so a newer call of the same kind replaces the
 * stored object.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import vallelio.app.cone.log.AppLog;

import com.pelmebex.bidding.listener.OnBannerAdListener;
import com.pelmebex.bidding.listener.OnDrawVideoListener;
import com.pelmebex.bidding.listener.OnInterstitialAdListener;
import com.pelmebex.bidding.listener.OnNativeExpressAdListener;
import com.pelmebex.bidding.listener.OnRewardVideoListener;
import com.pelmebex.bidding.listener.OnSplashAdListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.lanmelor.main.LanmeLorInit;
import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillConsentStatus;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillUserAgeStatus;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManGoMobi {
    private static final String TAG = "ManGoMobi";
    /**
     * Current banner view, set by each bannerAd call. It is cleared to null on load error and
     * after close, and the shown, click and close callbacks pass whatever this field holds when
     * they fire.
     */
    private WMBannerView mBannerView;
    private WMInterstitialAd mInterstitialAD;
    /**
     * Non-null from the moment rewardVideo creates an ad until a load error, play error or close
     * resets it. While it is non-null, further rewardVideo calls return at once without loading
     * anything.
     */
    private WMRewardAd mRewardVideoAD;
    private WMSplashAd mSplashAd;

    private static HashMap<String, String> poses;
    /**
     * volatile lets a thread that reads this field outside the lock in getInstance see a fully
     * constructed object.
     */
    private static volatile ManGoMobi mInstance;

    private ManGoMobi() {
    }


    /**
     * Bound to the main looper, so Runnables posted from nativeDrawVideo run on the UI thread. The
     * message override adds nothing beyond the base class and is only used through post.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating their own instance.
     */
    public static ManGoMobi getInstance() {
        if (mInstance == null) {
            synchronized (ManGoMobi.class) {
                if (mInstance == null) {
                    mInstance = new ManGoMobi();
                }
            }
        }
        return mInstance;
    }

    /**
     * Configures the global image loader with default settings, then sets user, consent and debug
     * options on the shared WindMill instance. All of these are applied before startWithAppId,
     * which receives the context, app id and the config built below.
     */
    public void init(Context context, String appId, boolean isPersonalized) {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        WindMillAd windMillAd = WindMillAd.sharedAds();
        windMillAd.setUserAge(18);
        windMillAd.setAdult(true);
        windMillAd.setDebugEnable(true);
        // The personalization flag and the GDPR consent follow the caller's choice. Age, adult
        // status and the age-restriction status are fixed values.
        windMillAd.setPersonalizedAdvertisingOn(isPersonalized);
        windMillAd.setUserGDPRConsentStatus(isPersonalized ? WindMillConsentStatus.ACCEPT : WindMillConsentStatus.DENIED);
        windMillAd.setIsAgeRestrictedUser(WindMillUserAgeStatus.WindAgeRestrictedStatusNO);


        // The custom controller keeps the SDK's default answer for location use and always reports
        // that Wi-Fi state may not be read.
        WMAdConfig adConfig = new WMAdConfig.Builder().customController(new WMCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return super.isCanUseLocation();
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }
        }).build();

        // The app id is logged before start and the SDK version after, both through AppLog under
        // this class's tag.
        AppLog.log(TAG, "init: " + appId);
        windMillAd.startWithAppId(context, appId, adConfig);
        AppLog.log(TAG, "init: " + WindMillAd.getVersion());
    }

    /**
     * 检查是否初始化成功
     *
     * @return 是否已初始化
     */
    public boolean isInit() {
        // Asks the SDK singleton directly, so the answer reflects the SDK's own start state, not
        // whether init on this wrapper was called.
        return WindMillAd.sharedAds().isInit();
    }

    /**
     * 开屏
     *
     * @param activity         容器Activity
     * @param containerView    开屏广告容器
     * @param adId             开屏广告Id
     * @param splashAdListener 广告回调监听
     */
    public void splashAd(Activity activity, ViewGroup containerView, String adId, OnSplashAdListener splashAdListener) {
        // Only the placement id is supplied; the other two request arguments are null.
        WMSplashAdRequest splashRequest = new WMSplashAdRequest(adId, null, null);
        // The anonymous listener reads mSplashAd, which is assigned before loadAdOnly runs, so the
        // field is already set when the success callback uses it.
        mSplashAd = new WMSplashAd(activity, splashRequest, new WMSplashAdListener() {
            @Override
            public void onSplashAdSuccessLoad(final String placementId) {
                if (splashAdListener != null) {
                    splashAdListener.onLoad();
                }
                // Load and show are split: loadAdOnly only loads, and display into containerView
                // happens here, right after onLoad has been delivered to the caller.
                mSplashAd.showAd(containerView);
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError error, final String placementId) {
                // Only the error message string is forwarded; the placement id and the error code
                // are dropped.
                if (splashAdListener != null) {
                    splashAdListener.onError(error.getMessage());
                }
            }

            @Override
            public void onSplashAdSuccessPresent(final AdInfo info) {
                if (splashAdListener != null) {
                    splashAdListener.onShow();
                }

            }

            @Override
            public void onSplashClosed(final AdInfo info, final IWMSplashEyeAd splashEyeAd) {
                if (splashAdListener != null) {
                    splashAdListener.onClose();
                }
            }

            @Override
            public void onSplashAdClicked(final AdInfo info) {
                if (splashAdListener != null) {
                    splashAdListener.onClick();
                }
            }

        });
        mSplashAd.loadAdOnly();
    }


    /**
     * 插屏广告
     *
     * @param activity                 容器Activity
     * @param adId                     广告位ID
     * @param onInterstitialAdListener 广告回调监听
     */
    public void interstitialAd(Activity activity, final String adId, OnInterstitialAdListener onInterstitialAdListener) {
        WMInterstitialAdRequest interstitialAdRequest = new WMInterstitialAdRequest(adId, null, null);
        // The ad is kept both in a final local, which the load-success callback shows, and in the
        // field, which the error and close callbacks clear.
        final WMInterstitialAd interstitialAd = new WMInterstitialAd(activity, interstitialAdRequest);
        mInterstitialAD = interstitialAd;
        mInterstitialAD.setInterstitialAdListener(new WMInterstitialAdListener() {

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                if (onInterstitialAdListener != null) {
                    onInterstitialAdListener.onLoad();
                }
                // The interstitial is shown automatically once it loads. The instance created by
                // this call is shown, even if a later interstitialAd call replaced the field.
                interstitialAd.show(activity, null);

            }

            @Override
            public void onInterstitialAdLoadError(WindMillError error, String placementId) {
                if (onInterstitialAdListener != null) {
                    onInterstitialAdListener.onError(error.getMessage());
                }
                // Load error, play error and close all set the field to null; play end and click
                // leave it as is.
                mInterstitialAD = null;
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo info) {
                if (onInterstitialAdListener != null) {
                    onInterstitialAdListener.onShow();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo info) {
                if (onInterstitialAdListener != null) {
                    onInterstitialAdListener.onPlayFinished();
                }
            }

            @Override
            public void onInterstitialAdClicked(AdInfo info) {
                if (onInterstitialAdListener != null) {
                    onInterstitialAdListener.onClick();
                }
            }

            @Override
            public void onInterstitialAdClosed(AdInfo info) {
                if (onInterstitialAdListener != null) {
                    onInterstitialAdListener.onClose();
                }
                mInterstitialAD = null;
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError error, String placementId) {
                if (onInterstitialAdListener != null) {
                    onInterstitialAdListener.onError(error.getMessage());
                }
                mInterstitialAD = null;
            }

        });
        // The listener is attached before loadAd, so every load outcome for this request reaches
        // the adapter above.
        mInterstitialAD.loadAd();
    }


    /**
     * Requests a single draw-style native ad, then renders the first returned item on the main
     * thread and hands its express view to the caller. onDrawVideoListener must be non-null here,
     * since each callback calls it without a check.
     */
    public void nativeDrawVideo(Context activity, final String adId, OnDrawVideoListener onDrawVideoListener) {

        Map<String, Object> map = new HashMap<>();
        map.put("ad_key_height", 0);/**广告模板高度**/
        // 1 = draw 信息流广告数量
        WMNativeAdRequest adRequest = new WMNativeAdRequest(adId, null, 1, map);
        WMNativeAd nativeAd = new WMNativeAd(activity, adRequest);
        nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError error, String placementid) {
                // A load failure logs the message and the error code, then calls onADError with no
                // arguments, so the caller gets no error detail.
                AppLog.log(TAG, "onError: " + error.getMessage());
                AppLog.log(TAG, "onError: " + error.getErrorCode());
                onDrawVideoListener.onADError();
            }

            @Override
            public void onFeedAdLoad(String placementid) {
                AppLog.log(TAG, "onFeedAdLoad: ");
                // Reading the ad list, rendering and attaching listeners are all posted to the
                // main-looper handler, so the caller's callbacks on this path start from the UI
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        List<WMNativeAdData> tempAdDataList = nativeAd.getNativeADDataList();
                        // For a null or empty list the work ends after a log line, and no caller
                        // callback fires at all.
                        if (tempAdDataList == null || tempAdDataList.isEmpty()) {
                            AppLog.log(TAG, "onFeedAdLoad: aaaaaaaaaaaa");
                            return;
                        }
                        AppLog.log(TAG, "onFeedAdLoad: success");
                        // Only the first item is used, even if the SDK returned more than one.
                        WMNativeAdData adData = tempAdDataList.get(0);
                        if (adData.isNativeDrawAd()) {
                            // getExpressAdView is read straight after render. A null view is
                            // reported to the caller as a video error with a fixed message, and
                            // the listeners below are attached in either case.
                            adData.render();
                            View adView = adData.getExpressAdView();
                            if (adView != null) {
                                onDrawVideoListener.onADRenderSuccess(adView);
                            } else {
                                AppLog.log(TAG, "run: 视频View 为 空");
                                onDrawVideoListener.onVideoError("视频View 为 空");
                            }
                            AppLog.log(TAG, "onFeedAdLoad: draw 视频 信息流 广告");
                            // The interaction and media listeners are attached only after render
                            // has been called and the view handed over.
                            adData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
                                @Override
                                public void onADExposed(AdInfo adInfo) {
                                    AppLog.log(TAG, "onADExposed: ");
                                    onDrawVideoListener.onADExposed();
                                }


                                // Only logs; the caller already received the view from
                                // getExpressAdView above.
                                @Override
                                public void onADRenderSuccess(AdInfo adInfo, View view, float v, float v1) {
                                    AppLog.log(TAG, "onADRenderSuccess: ");
                                }


                                @Override
                                public void onADClicked(AdInfo adInfo) {
                                    AppLog.log(TAG, "onADClicked: ");
                                    onDrawVideoListener.onADClicked();
                                }


                                @Override
                                public void onADError(AdInfo adInfo, WindMillError windMillError) {
                                    AppLog.log(TAG, "onADError: " + windMillError.getMessage());
                                    onDrawVideoListener.onADError();
                                }
                            });

                            adData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                                @Override
                                public void onVideoCompleted() {
                                    // Completion is only logged here, not forwarded to the caller.
                                    AppLog.log(TAG, "onVideoCompleted: ");
                                }


                                @Override
                                public void onVideoError(WindMillError windMillError) {
                                    AppLog.log(TAG, "onVideoError: " + windMillError.getMessage());
                                    onDrawVideoListener.onVideoError(windMillError.getMessage());
                                }


                                @Override
                                public void onVideoLoad() {
                                    AppLog.log(TAG, "onVideoLoad: ");
                                    onDrawVideoListener.onVideoLoad();
                                }


                                @Override
                                public void onVideoPause() {
                                    AppLog.log(TAG, "onVideoPause: ");
                                    onDrawVideoListener.onVideoPause();
                                }


                                @Override
                                public void onVideoResume() {
                                    AppLog.log(TAG, "onVideoResume: ");
                                    onDrawVideoListener.onVideoResume();
                                }


                                @Override
                                public void onVideoStart() {
                                    AppLog.log(TAG, "onVideoStart: ");
                                    onDrawVideoListener.onVideoStart();
                                }
                            });
                            // Returning here skips the log line below, so only items that are not
                            // draw ads reach it; such items trigger no caller callback.
                            return;
                        }
                        AppLog.log(TAG, "onFeedAdLoad: 不是draw 视频信息流 广告");
                    }
                });
            }
        });
    }


    /**
     * 信息流模板广告
     *
     * @param activity                  容器Activity
     * @param adId                      广告位ID
     * @param width                     广告模板宽度
     * @param height                    广告模板高度
     * @param type                      请求的广告数量参数
     * @param onNativeExpressAdListener 广告回调监听
     */
    public void nativeExpressAd(Activity activity, String adId, int width, int height, int type, OnNativeExpressAdListener onNativeExpressAdListener) {
        // Width and height go into the request's extra map under the SDK's size keys, alongside
        // the count argument below.
        Map<String, Object> map = new HashMap<>();
        map.put("ad_key_width", width);/**广告模板宽度**/
        map.put("ad_key_height", height);/**广告模板高度**/

        // type fills the same request slot that nativeDrawVideo fills with the literal 1.
        WMNativeAdRequest adRequest = new WMNativeAdRequest(adId, null, type, map);
        WMNativeAd nativeExpressAD = new WMNativeAd(activity, adRequest);
        nativeExpressAD.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onFeedAdLoad(String s) {
                if (onNativeExpressAdListener != null) {
                    // onLoad fires before the list is read, so the caller hears about a successful
                    // load even when no item follows it.
                    onNativeExpressAdListener.onLoad();
                }
                List<WMNativeAdData> dataList = nativeExpressAD.getNativeADDataList();
                if (dataList.isEmpty()) {
                    return;
                }
                // Only the first item is wired up and rendered; any further items are ignored.
                WMNativeAdData item = dataList.get(0);
                item.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
                    @Override
                    public void onADExposed(AdInfo adInfo) {
                        //  广告曝光回调
                        if (onNativeExpressAdListener != null) {
                            onNativeExpressAdListener.onShow();
                        }
                    }


                    @Override
                    public void onADRenderSuccess(AdInfo adInfo, View adView, float width, float height) {
                        //  广告渲染成功，将adView交给回调展示
                        if (onNativeExpressAdListener != null) {
                            onNativeExpressAdListener.onRenderSuccess(adView);
                        }
                    }


                    @Override
                    public void onADClicked(AdInfo adInfo) {
                        //  广告点击回调
                        if (onNativeExpressAdListener != null) {
                            onNativeExpressAdListener.onClick();
                        }
                    }


                    @Override
                    public void onADError(AdInfo adInfo, WindMillError windMillError) {
                        //  广告渲染失败
                        if (onNativeExpressAdListener != null) {
                            // A render failure maps to onRenderFail, which carries no message,
                            // unlike the load failure path below.
                            onNativeExpressAdListener.onRenderFail();
                        }
                    }

                });
                // ADPatternType为4时设置视频播放状态回调
                if (item.getAdPatternType() == 4) {
                    item.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                        @Override
                        public void onVideoCompleted() {
                            if (onNativeExpressAdListener != null) {
                                onNativeExpressAdListener.onPlayFinished();
                            }
                        }


                        // Only completion is forwarded; error, load, pause, resume and start are
                        // accepted and ignored.
                        @Override
                        public void onVideoError(WindMillError error) {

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

                // 设置ExpressView的关闭回调监听事件
                item.setDislikeInteractionCallback(activity, new WMNativeAdData.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {

                    }


                    // Choosing any dislike option reports onClose, then removes the express view,
                    // read again from the item at this time, from the ViewGroup that holds it, if
                    // there is one.
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        View expressView = item.getExpressAdView();
                        if (onNativeExpressAdListener != null) {
                            onNativeExpressAdListener.onClose();
                        }
                        if (expressView != null && expressView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) expressView.getParent()).removeView(expressView);
                        }
                    }


                    @Override
                    public void onCancel() {

                    }

                });
                // render runs last, after every listener is attached, so its outcome reaches the
                // callbacks set above. Non-express items are not rendered by this method.
                if (item.isExpressAd()) {
                    AppLog.log(TAG, "nativeExpressAdRender: 模版开始渲染");
                    item.render();
                }
            }


            @Override
            public void onError(WindMillError error, String s) {
                if (onNativeExpressAdListener != null) {
                    onNativeExpressAdListener.onError(error.getMessage());
                }
            }
        });
    }

    /**
     * 渲染广告
     *
     * @param activity                  容器Activity
     * @param adData                    平台信息流广告
     * @param onNativeExpressAdListener 广告回调监听
     */
    public void nativeExpressAdRender(Activity activity, Object adData, OnNativeExpressAdListener onNativeExpressAdListener) {
        // Acts only on WMNativeAdData; any other object, including null, is ignored without a
        // callback. Express items are rendered and their view arrives through the interaction
        // listener the item already carries. Other items are bound into a new WMNativeAdContainer
        // with NativeAdDemoRender, and that container is handed to the caller at once.
        if (adData instanceof WMNativeAdData) {
            WMNativeAdData tempAdData = (WMNativeAdData) adData;
            if (tempAdData.isExpressAd()) {
                AppLog.log(TAG, "nativeExpressAdRender: 模版开始渲染");
                tempAdData.render();
            } else {
                // 调用connectAdToView方法将广告视图添加到容器中
                WMNativeAdContainer windContainer = new WMNativeAdContainer(activity);
                tempAdData.connectAdToView(activity, windContainer, new NativeAdDemoRender());// 渲染自定义广告

                // setDislikeView需要在connectAdToView后调用
                tempAdData.setDislikeInteractionCallback(activity, new WMNativeAdData.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }


                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // A dislike selection only detaches the container from its parent; unlike
                        // nativeExpressAd, no close callback reaches the caller.
                        if (windContainer.getParent() instanceof ViewGroup) {
                            ((ViewGroup) windContainer.getParent()).removeView(windContainer);
                        }
                    }


                    @Override
                    public void onCancel() {

                    }

                });
                if (onNativeExpressAdListener != null) {
                    onNativeExpressAdListener.onRenderSuccess(windContainer);
                }
            }
        }
    }


    /**
     * 横幅
     *
     * @param activity       窗口Activity
     * @param adId           广告id
     * @param bannerListener 广告回调监听
     */
    public void bannerAd(Activity activity, final String adId, OnBannerAdListener bannerListener) {
        // Each call creates a new banner view and stores it in mBannerView, replacing any earlier
        // one.
        mBannerView = new WMBannerView(activity);
        mBannerView.setAdListener(new WMBannerAdListener() {

            @Override
            public void onAdLoadSuccess(String placementId) {
                if (bannerListener != null) {
                    bannerListener.onLoad();
                }
            }

            @Override
            public void onAdLoadError(WindMillError windMillError, String placementId) {
                // The field is cleared before onError, so a caller that reads the banner
                // afterwards through this wrapper gets null.
                mBannerView = null;
                if (bannerListener != null) {
                    bannerListener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                if (bannerListener != null) {
                    // The view passed here is the field's current value, which a later bannerAd
                    // call may have replaced.
                    bannerListener.onShow(mBannerView);
                }
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                if (bannerListener != null) {
                    bannerListener.onClick(mBannerView);
                }
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                if (bannerListener != null) {
                    bannerListener.onClose(mBannerView);
                }
                mBannerView = null;
            }

            // Auto-refresh success and failure are accepted and not forwarded to the caller.
            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {

            }

            @Override
            public void onAdAutoRefreshFail(WindMillError windMillError, String placementId) {

            }
        });

        // The view is handed to the caller through onViewCreated before loadAd, so the caller
        // holds it while loading runs.
        if (bannerListener != null) {
            bannerListener.onViewCreated(mBannerView);
        }
        mBannerView.setAutoAnimation(true);
        // The request carries only the placement id; the other two arguments are null, as with the
        // splash and interstitial requests.
        mBannerView.loadAd(new WMBannerAdRequest(adId, null, null));
    }

    public void rewardVideo(final Activity activity, final String adId, final OnRewardVideoListener listener) {
        // Passes null for user id, extra and extras and forwards the listener unchanged.
        rewardVideo(activity, adId, null, null, null, listener);
    }


    /**
     * 激励视频
     *
     * @param activity 窗口Activity
     * @param adId     广告id
     * @param userId   用户Id
     * @param extra    额外参数
     * @param extras   自定义参数
     * @param listener 广告回调监听
     */
    public void rewardVideo(final Activity activity, final String adId, final String userId, final String extra, final Map<String, String> extras, final OnRewardVideoListener listener) {

        // While a previous rewarded ad is still loading or showing, the call returns without any
        // callback to the new listener.
        synchronized (ManGoMobi.class) {
            if (mRewardVideoAD != null) {
                return;// 已有广告在加载或展示时直接返回
            }
        }

        // The start time is logged in raw milliseconds and again as a local date-time string
        // printed to standard output.
        long timeMillis = System.currentTimeMillis();
        AppLog.log(TAG, "rewardVideo-----: " + timeMillis);
        // 创建Date对象
        Date date = new Date(timeMillis);
        // 设置日期时间格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 格式化输出
        String formattedDate = formatter.format(date);

        System.out.println("rewardVideo-----Formatted Date: " + formattedDate);


        // user_id goes into the options map only when userId is non-null; userId is also passed
        // straight into the request's second argument.
        Map<String, Object> options = new HashMap<>();
        if (userId != null) {
            options.put("user_id", userId);
        }

        final WMRewardAdRequest request = new WMRewardAdRequest(adId, userId, options);
        // The field is assigned before the listener and loadAd, which keeps the guard above active
        // for the whole lifetime of this ad.
        mRewardVideoAD = new WMRewardAd(activity, request);
        mRewardVideoAD.setRewardedAdListener(new WMRewardAdListener() {

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                if (listener != null) {
                    listener.onLoad();
                }
                long timeMillis2 = System.currentTimeMillis();
                AppLog.log(TAG, "rewardVideo--onVideoAdLoadSuccess: " + timeMillis2);
                // 创建Date对象
                Date date = new Date(timeMillis2);
                // 设置日期时间格式
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // 格式化输出
                String formattedDate = formatter.format(date);

                System.out.println("rewardVideo-----onVideoAdLoadSuccess: " + formattedDate);
                // The ad is shown from the field as soon as it loads, right after onLoad reaches
                // the caller.
                mRewardVideoAD.show(activity, null);
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
                if (listener != null) {
                    listener.onError(windMillError.getMessage());
                }
                // Resetting the field on load error, play error and close is what lets the next
                // rewardVideo call proceed.
                mRewardVideoAD = null;
            }

            @Override
            public void onVideoAdPlayStart(AdInfo info) {
                long p = System.currentTimeMillis() / timeMillis;
                long timeMillis2 = System.currentTimeMillis();
                AppLog.log(TAG, "rewardVideo--onVideoAdPlayStart:" + timeMillis2);
                // 创建Date对象
                Date date = new Date(timeMillis2);
                // 设置日期时间格式
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // 格式化输出
                String formattedDate = formatter.format(date);

                System.out.println("rewardVideo-----onVideoAdPlayStart: " + formattedDate);

                // onShow fires after the play-start time has been logged to AppLog and standard
                // output.
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo info) {
                if (listener != null) {
                    listener.onPlayFinished();
                }
            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
                if (listener != null) {
                    listener.onError(windMillError.getMessage());
                }
                mRewardVideoAD = null;
            }

            @Override
            public void onVideoAdClicked(AdInfo info) {
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void onVideoAdClosed(AdInfo info) {
                if (listener != null) {
                    listener.onClose();
                }
                mRewardVideoAD = null;
            }

            // The reward amount is the ad's eCPM string parsed as an int; for example, an eCPM of
            // "350" yields onReward(350). If parsing throws, as for "12.5", the catch reports a
            // fixed reward of 100.
            @Override
            public void onVideoRewarded(AdInfo info, WMRewardInfo rewardInfo) {
                try {
                    if (listener != null) {
                        int i = Integer.parseInt(info.geteCPM());
                        listener.onReward(Integer.parseInt(info.geteCPM()));
                    }
                } catch (Exception e) {
                    listener.onReward(100);
                }
            }
        });

        // Loading starts only after the listener is attached; showing follows from
        // onVideoAdLoadSuccess with no further call from the caller.
        mRewardVideoAD.loadAd();
    }


    /**
     * Logcat output is toggled on the LanmeLorInit singleton, not on the WindMill SDK.
     */
    public void setENABLE_LOGCAT(boolean ENABLE_LOGCAT) {
        LanmeLorInit.getInstance().setENABLE_LOGCAT(ENABLE_LOGCAT);
    }

    /**
     * Returns a fixed literal, separate from the WindMill SDK version that init logs.
     */
    public String sdkVersion() {
        return "1.1.24";
    }
}
