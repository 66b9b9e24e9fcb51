/*
 * Wraps the yd.saas ad SDK in one process-wide object and turns each ad type's SDK callbacks into
 * calls on this program's own listener interfaces. Call init first. Each request method then
 * builds an SDK object for a code-position key, attaches a listener and starts the request, so
 * results arrive later through callbacks. Interstitial and splash ads show themselves as soon as
 * they load, while the reward video is handed to the caller through onLoad to be shown later. The
 * interstitial, reward-video, template and splash objects are kept in fields that the next request
 * of the same kind overwrites.
 */
package com.lanmelor.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import vallelio.app.cone.log.AppLog;

import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.interfaces.OnInterstitialAdListener;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.interfaces.OnSplashAdListener;
import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeAdView;
import com.yd.saas.api.mixNative.NativeEventListener;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.interfaces.AdViewVideoCheckListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.interfaces.SpreadLoadEventListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdBanner;
import com.yd.saas.ydsdk.YdInterstitial;
import com.yd.saas.ydsdk.YdSpread;
import com.yd.saas.ydsdk.YdTemplate;
import com.yd.saas.ydsdk.YdVideo;
import com.yd.saas.ydsdk.api.YdSDK;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.List;
import java.util.Locale;

public class LanmeLorSDK {
    /**
     * volatile makes the double-checked locking in getInstance work: another thread cannot see the
     * reference before the constructor has finished.
     */
    private static volatile LanmeLorSDK mInstance;
    /**
     * Log tag used when an interstitial fails.
     */
    private static final String TAG = "ManGoMobi";
    private YdVideo ydVideo;
    /**
     * The template, interstitial and splash fields are package-private and hold only the latest
     * request of each kind; no method here releases them.
     */
    YdTemplate ydTemplate;
    YdInterstitial ydInterstitial;
    YdSpread ydSpread;

    private LanmeLorSDK() {
    }

    /**
     * Fast path without locking once the instance exists; the lock is taken only while mInstance
     * is still null.
     */
    public static LanmeLorSDK getInstance() {
        if (mInstance == null) {
            synchronized (LanmeLorSDK.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the block.
                if (mInstance == null) {
                    mInstance = new LanmeLorSDK();
                }
            }
        }
        return mInstance;
    }

    /**
     * Must run before any request method. The channel "demo" and test mode false are fixed here,
     * and mediaid is passed through unchanged.
     */
    public void init(Context mContext, String mediaid) {
        // 初始化 SDK：上下文、应用ID、渠道、是否测试模式
        YdConfig.getInstance().init(mContext, mediaid, "demo", false);
    }

    // banner广告
    public void mgBanner(Context mContext, String codeid, OnBannerAdListener onBannerAdListener) {
        // The banner lives only in this local variable. Unlike MgBanner, which keeps its banner
        // for onBannerDestory, nothing here can release it later.
        YdBanner ydBanner = new YdBanner.Builder(mContext)
                .setKey(codeid)//代码位ID
                .setBannerListener(new AdViewBannerListener() {
                    @Override
                    public void onReceived(View view) {
                        onBannerAdListener.onReceived(view);
                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        // Only the message text reaches the caller; the error code is dropped, as
                        // in every failure callback in this class.
                        onBannerAdListener.onError(ydError.getMsg());
                    }

                    @Override
                    public void onAdClick(String s) {
                        onBannerAdListener.onClick();
                    }

                    @Override
                    public void onAdExposure() {
                        onBannerAdListener.onShow();
                    }

                    @Override
                    public void onClosed() {
                        onBannerAdListener.onClose();
                    }
                }).build();
        ydBanner.requestBanner();
    }

    // 插屏 广告
    public void lanmelorInterstitialAd(Context mContext, String codeid, OnInterstitialAdListener onInterstitialAdListener) {
        // Kept in a field so the onAdReady callback below can reach the built object. The size is
        // fixed at 600 by 800 whatever the caller needs.
        ydInterstitial = new YdInterstitial.Builder(mContext)
                .setKey(codeid)
                .setWidth(600)//尺寸
                .setHeight(800)
                .setInterstitialListener(new AdViewInterstitialListener() {
                    @Override
                    public void onAdReady() {
                        // The interstitial shows itself as soon as it is ready. The caller gets no
                        // load callback, only onShow, onClick, onClose or onError.
                        if (ydInterstitial != null && ydInterstitial.isReady()) {
                            ydInterstitial.show();
                        }
                    }

                    @Override
                    public void onAdDisplay() {
                        onInterstitialAdListener.onShow();
                    }

                    @Override
                    public void onAdClick(String adSourcePlatform) {
                        onInterstitialAdListener.onClick();
                    }

                    @Override
                    public void onAdClosed() {
                        onInterstitialAdListener.onClose();
                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        // The full error text is logged before only its message is forwarded.
                        AppLog.log(TAG, "onAdFailed:" + ydError.toString());
                        onInterstitialAdListener.onError(ydError.getMsg());
                    }
                }).build();
        ydInterstitial.requestInterstitial();
    }

    // 激励视频广告
    public void lanmelorRewardVideo(Context mContext, String codeid, String userId, String extra, OnRewardVideoListener onRewardVideoListener) {
        // Stored in a field so the video handed to onLoad can show it and onRewardVideoDestory can
        // release it. Only the latest request is kept.
        ydVideo = new YdVideo.Builder(mContext)
                .setKey(codeid)
                .setUserId(userId)
                .setCustomData(extra)
                .setAdViewVideoCheckListener(new AdViewVideoCheckListener() {
                    @Override
                    public void onVideoCheckReward(String s) {
                        onRewardVideoListener.onVideoCheckReward(s);
                    }
                })
                .setVideoListener(new AdViewVideoListener() {
                    @Override
                    public void onVideoPrepared() {
                        // The caller gets the prepared video and shows it when it chooses.
                        onRewardVideoListener.onLoad(new OnRewardVideoListener.MgRewardVideo() {
                            @Override
                            public int getEcpm() {
                                return ydVideo.getEcpm();
                            }

                            @Override
                            public boolean isAdReady() {
                                return ydVideo != null && ydVideo.isReady();
                            }

                            @Override
                            public void show(Activity activity) {
                                // The activity argument is not used; the SDK show is called
                                // without it.
                                ydVideo.show();
                            }
                        });
                    }

                    @Override
                    public void onAdShow() {
                        onRewardVideoListener.onShow();
                    }

                    @Override
                    public void onAdClick(String s) {
                        onRewardVideoListener.onClick();
                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        onRewardVideoListener.onError(ydError.getMsg());
                    }

                    @Override
                    public void onVideoReward(double amount) {
                        // The cast truncates toward zero, so an SDK amount of 2.9 reaches onReward
                        // as 2.
                        onRewardVideoListener.onReward((int) amount);
                    }

                    @Override
                    public void onVideoCompleted() {
                        onRewardVideoListener.onPlayFinished();
                    }

                    // A skip forwards nothing to the caller's listener.
                    @Override
                    public void onSkipVideo() {
                    }

                    @Override
                    public void onAdClose() {
                        onRewardVideoListener.onClose();
                    }
                }).build();
        // Only starts loading; onVideoPrepared or onAdFailed arrives later.
        ydVideo.requestRewardVideo();
    }

    // 信息流广告
    public void onNativeExpress(Context context, String adId, ViewGroup container, OnNativeExpressAdListener onNativeExpressAdListener) {
        // The container's size is read at call time. Before layout, Android reports 0 for both.
        AdParams adParams = new AdParams.Builder(adId)
                .setExpressHeight(container.getHeight()) // 设置广告高度
                .setExpressWidth(container.getWidth()) //设置广告宽度
                .setExpressAutoHeight()// 设置模板广告高度自适应,会按照模板原始尺寸比例展示
                .setExpressFullWidth()// 宽度全屏
                .build();
        YdSDK.loadMixNative(context, adParams, new NativeLoadListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                nativeAd.setNativeEventListener(new NativeEventListener() {
                    @Override
                    public void onAdClicked(NativeAdView adView) {
                    }

                    @Override
                    public void onAdClose(NativeAdView adView) {
                        // Closing the ad empties the whole container.
                        container.removeAllViews();
                    }

                    @Override
                    public void onAdImpressed(NativeAdView adView) {
                    }

                    @Override
                    public void onAdVideoStart(NativeAdView adView) {
                    }

                    @Override
                    public void onAdVideoProgress(NativeAdView adView, long progress) {
                    }

                    @Override
                    public void onAdVideoEnd(NativeAdView adView) {
                    }

                    @Override
                    public void onAdFailed(NativeAdView adView, YdError ydError) {
                        String.format(Locale.getDefault(),
                                "Event onAdFailed, code:%d,msg:%s",
                                ydError.getCode(), ydError.getMsg());
                    }
                });

                // Clears the container before adding the new ad view, so only one ad occupies it.
                container.removeAllViews();
                NativeAdView adView = new NativeAdView(context);
                // The ad view's height is fixed to the container's height at load time, which is 0
                // if the container has not been laid out yet.
                container.addView(adView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        container.getHeight()));
                // Only express ads get a media view, rendering and preparation; any other native
                // ad leaves an empty NativeAdView in the container.
                if (nativeAd.isNativeExpress()) {
                    adView.addView(nativeAd.getAdMaterial().getAdMediaView(), new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                    nativeAd.renderAdContainer(adView, null);
                    NativePrepareInfo prepareInfo = new NativePrepareInfo();
                    // The cast requires context to be an Activity; any other Context throws
                    // ClassCastException.
                    prepareInfo.setActivity((Activity) context);
                    nativeAd.prepare(prepareInfo);
                }
            }

            @Override
            public void onAdFailed(final YdError error) {
                // Load failures reach the caller's listener; failures after loading, handled
                // above, do not.
                onNativeExpressAdListener.onError(error.getMsg());
            }
        });
    }

    // 在onDestroy中释放广告(激励)
    public void onRewardVideoDestory() {
        // Releases only the last video requested through lanmelorRewardVideo.
        if (ydVideo != null) {
            // Skipped when no reward video has been requested yet.
            ydVideo.destroy();
        }
    }

    // 模板
    public void onTemplate(Context context, String key, ViewGroup viewGroup, int w, int h, OnNativeExpressAdListener onNativeExpressAdListener) {
        // Requests a single template ad at the caller's width and height in pixels-as-given.
        ydTemplate = new YdTemplate.Builder(context)
                .setKey(key)
                .setAdCount(1)
                .setWidth(w)
                .setHeight(h)
                .setTemplateListener(new AdViewTemplateListener() {

                    @Override
                    public void onReceived(List<View> adViews) {
                        AppLog.log("TemplateActivity", "onReceived");
                        // onLoad receives an empty wrapper and fires before the view list is
                        // checked, so it is called even when no view arrived.
                        onNativeExpressAdListener.onLoad(new OnNativeExpressAdListener.MgNativeExpressAd() {
                        });
                        // Only the first view is used; it replaces whatever the container held,
                        // and onRenderSuccess follows only in this case.
                        if (adViews != null && adViews.size() > 0) {
                            viewGroup.removeAllViews();
                            viewGroup.addView(adViews.get(0));
                            onNativeExpressAdListener.onRenderSuccess(adViews.get(0));
                        }
                    }

                    @Override
                    public void onAdShow(int viewIndex) {
                        onNativeExpressAdListener.onShow();
                    }

                    @Override
                    public void onAdClick(int viewIndex, String adSourcePlatform) {
                        AppLog.log("TemplateActivity", "onAdClick: " + viewIndex);
                        onNativeExpressAdListener.onClick();
                    }

                    @Override
                    public void onClosed(View view) {
                        onNativeExpressAdListener.onClose();
                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        AppLog.log("TemplateActivity", "onAdFailed: " + ydError.getMsg());
                        onNativeExpressAdListener.onError(ydError.getMsg());
                    }
                }).build();
        ydTemplate.requestAD();
    }

    // 开屏广告
    public void splash(Context context, String codeid, ViewGroup container, OnSplashAdListener onSplashAdListener) {
        ydSpread = new YdSpread.Builder(context)
                .setKey(codeid)
                .setSpreadListener(new AdViewSpreadListener() {

                    // Display forwards nothing, so the splash listener receives no show callback
                    // from this class.
                    @Override
                    public void onAdDisplay() {
                    }

                    @Override
                    public void onAdClick(String adSourcePlatform) {
                        onSplashAdListener.onClick();
                    }

                    @Override
                    public void onAdClose() {
                        onSplashAdListener.onClose();
                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        onSplashAdListener.onError(ydError.getMsg());
                    }
                })
                .setSpreadLoadListener(new SpreadLoadEventListener() {
                    @Override
                    public void onADLoaded(final SpreadLoadListener.SpreadAd spreadAd) {
                        // onLoad runs before the ad is shown; the wrapper exposes only readiness
                        // and eCPM, because showing is done right after.
                        onSplashAdListener.onLoad(new OnSplashAdListener.MgSplash() {
                            @Override
                            public boolean isAdReady() {
                                return spreadAd.isAdReady();
                            }

                            @Override
                            public int getEcpm() {
                                return spreadAd.getEcpm();
                            }
                        });
                        // The splash is placed into the caller's container as soon as it loads;
                        // the caller never calls show.
                        spreadAd.show(container);
                    }

                    @Override
                    public void onLoadFailed(YdError ydError) {
                        // Load failures and display failures both arrive as onError, so the caller
                        // cannot tell them apart.
                        onSplashAdListener.onError(ydError.getMsg());
                    }
                })
                .build();
        ydSpread.requestSpread();
    }

}
