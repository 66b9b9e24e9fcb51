/*
 * Loads and shows express draw feed video ads through the TTAdSdk mediation API, as one ad source
 * behind INativeExpressAdvService. doInit starts the SDK, shared by all instances, and queues
 * callers while a start is running. Once the SDK is ready it creates a TTAdNative for this
 * instance. doLoadAd either records a pending load in the bit-flag status or hands an AdSlot to
 * the nested loader. The loader requests ads on the main thread after a delay, keeps one ad from
 * the result and reports loading, rendering, exposure and errors back to the service. showAd
 * renders the kept ad, and bid results are forwarded to the loader.
 */
package com.ex.videosdk.service.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.INativeExpressAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.util.UIUtils;
import com.talledor.common.util.LogUtils;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CsjNativeExpressAdvServiceImpl extends BaseNativeExpressAdvServiceImpl implements INativeExpressAdvService {
    private static final String TAG = "CsjNativeExpress";
    protected CustomMediationCustomDrawLoader mCustomMediationCustomDrawLoader;
    protected TTAdNative mTTAdNative;
    protected TTNativeExpressAd mTtNativeExpressAd;
    /**
     * Bound to the main looper; the loader posts its delayed ad request here, so the request is
     * made on the main thread whatever thread called doLoadAd.
     */
    protected Handler mHandler;
    //初始化函数是否被调用过
    private Integer mStatus = 0;
    /**
     * Bits combined in mStatus: 1 means this instance finished init, 2 means a load was asked for
     * before that, 4 means init failed. For example, a doLoadAd before init turns 0 into 2, and a
     * later successful init makes it 3.
     */
    private final int STATUS_IS_INIT = 1;
    private final int STATUS_DO_LOAD_AD = 2;
    private final int STATUS_INIT_FAIL = 4;
    //在多个activity
    private static Integer gStatus = 0;
    //所有的初始化回调
    private final static LinkedList<OnCallbackListener<Boolean>> gInitListenerList = new LinkedList<>();
    /**
     * Bit in gStatus that is set only while a TTAdSdk start is running; both start callbacks clear
     * it, so a doInit after a failed start tries again.
     */
    private static final int G_STATUS_IS_INIT = 1;
    public CsjNativeExpressAdvServiceImpl() {
        super(3);
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only delegates to the base class; the loader also calls it when a new ad list arrives,
     * before the new ad is stored.
     */
    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void doLoadAd() throws ServiceException {
        super.doLoadAd();
        // Before this instance is initialised, the load either fails at once (bit 4 set) or is
        // deferred by setting bit 2, which the init success path checks to replay this call.
        if ((mStatus & STATUS_IS_INIT) != STATUS_IS_INIT) {
            if ((mStatus & STATUS_INIT_FAIL) == STATUS_INIT_FAIL) {
                // Once init has failed, the load is refused with code 1 instead of waiting.
                this.onError(new com.ex.videosdk.service.Error(1, "初始化异常"));
            } else {
                // 初始化成功之后，会执行该函数
                mStatus |= STATUS_DO_LOAD_AD;
            }
        } else {
            if (mTTAdNative == null) {
                LogUtils.errorInfo(TAG, "穿山甲广告未初始化");
                return;
            }
            // A fresh loader is made for each request, so win and loss notifications go to the
            // loader of the latest load.
            mCustomMediationCustomDrawLoader = new CustomMediationCustomDrawLoader(this);
            // Asks for up to 2 ads, sized to the screen width in dp and the height from UIUtils,
            // and marks the request as a preload.
            final AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(getPlayPlacementId())
                    .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(mConfig.getActivity()),UIUtils.getHeight(mConfig.getActivity()))
                    .setAdCount(2)
                    .setAdLoadType(TTAdLoadType.PRELOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
                    .build();
            final MediationCustomServiceConfig config = new MediationCustomServiceConfig(null);
            mCustomMediationCustomDrawLoader.load(mConfig.getActivity(), adSlot, config);
        }
    }

    /**
     * render() is what fires the interaction listener set by the loader, whose onRenderSuccess
     * hands the view to onAdShow. Clearing the field lets each loaded ad be rendered once; a
     * second call returns false until another load stores an ad.
     */
    @Override
    public boolean showAd() throws ServiceException {
        if (mTtNativeExpressAd != null) {
            mTtNativeExpressAd.render();
            mTtNativeExpressAd = null;
            return true;
        }
        return false;
    }

    /**
     * Runs the shared static SDK start, then doPermission, and only then marks this instance
     * initialised. A failure at either step sets bit 4 and reports code 1 with the message from
     * the step that failed.
     */
    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        //初始化
        doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException e) {
                // With bit 4 set, any later doLoadAd fails at once instead of waiting for init.
                mStatus = mStatus | STATUS_INIT_FAIL;
                //初始化失败
                CsjNativeExpressAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }

            @Override
            public void onSuccess(Boolean isInit) {
                doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onError(ServiceException e) {
                        mStatus = mStatus | STATUS_INIT_FAIL;
                        CsjNativeExpressAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                    }

                    @Override
                    public void onSuccess(Boolean isPermission) {
                        // The bit-1 check stops a repeated success callback from creating a second
                        // TTAdNative or replaying the load twice.
                        if (STATUS_IS_INIT != (mStatus & STATUS_IS_INIT)) {
                            mStatus = mStatus | STATUS_IS_INIT;
                            // Clearing bit 4 lets a successful retry after an earlier failure
                            // accept loads again.
                            mStatus = mStatus & ~STATUS_INIT_FAIL;
                            TTAdManager ttAdManager = TTAdSdk.getAdManager();
                            //创建TTAdNative对象，用于调用广告请求接口
                            mTTAdNative = ttAdManager.createAdNative(mConfig.getActivity().getApplicationContext());
                            // Replays a load that doLoadAd deferred; because bit 1 is now set, the
                            // replay takes the request path.
                            if ((mStatus & STATUS_DO_LOAD_AD) == STATUS_DO_LOAD_AD) {
                                doLoadAd();
                            }
                        }
                    }
                });
            }
        });
    }

    //不申请权限，直接回调成功
    public synchronized static void doPermission(Context activity, @NotNull OnCallbackListener<Boolean> onCallback) {
        // No permission is requested; the callback runs at once, on the calling thread.
        onCallback.onSuccess(true);
    }

    /**
     * Shared by all instances. A ready SDK answers at once. If a start is already running, the
     * callback only joins the queue. Otherwise this call queues itself, runs init and start, and
     * the start callback drains the queue in first-in order. Both static methods are synchronized
     * on the class, so checking and setting gStatus cannot interleave between callers.
     */
    public synchronized static void doInit(Activity activity, String appId, @NotNull OnCallbackListener<Boolean> onCallback) {
        if (TTAdSdk.isSdkReady()) {
            onCallback.onSuccess(true);
            return;
        }
        if ((gStatus & G_STATUS_IS_INIT) == G_STATUS_IS_INIT){
            gInitListenerList.add(onCallback);
            return;
        }
        gStatus = gStatus | G_STATUS_IS_INIT;
        gInitListenerList.add(onCallback);
        TTAdSdk.init(activity.getApplicationContext(), buildConfig(appId));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // Clearing the flag before draining lets a later call start again if the SDK is
                // not ready; removeFirst gives each queued listener one callback only.
                gStatus = gStatus & ~G_STATUS_IS_INIT;
                while (!gInitListenerList.isEmpty()) {
                    gInitListenerList.removeFirst().onSuccess(true);
                }
            }

            @Override
            public void fail(int code, String msg) {
                LogUtils.errorInfo(TAG, "初始化失败");
                gStatus = gStatus & ~G_STATUS_IS_INIT;
                while (!gInitListenerList.isEmpty()) {
                    // Every waiting caller gets the same code 1 error; the SDK's code and msg are
                    // not passed on.
                    gInitListenerList.removeFirst().onError(new ServiceException(1, "初始化失败"));
                }
            }
        });
    }

    /**
     * The config carries only the app id, which doInit receives as the medium id, and turns
     * mediation on.
     */
    public static TTAdConfig buildConfig(String appId) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        builder.appId(appId)
                .useMediation(true);
        return builder.build();
    }

    /**
     * Forwards to the loader, whose handler does nothing; before the first request there is no
     * loader and the call is dropped.
     */
    @Override
    public void sendWinNotification(AdvBidNotification notification) {
        if (mCustomMediationCustomDrawLoader != null) {
            mCustomMediationCustomDrawLoader.sendWinNotification(notification);
        }
    }

    /**
     * Before the first request there is no loader, so the loss is dropped.
     */
    @Override
    public void sendLossNotification(AdvBidNotification advBidNotification) {
        if (mCustomMediationCustomDrawLoader != null) {
            mCustomMediationCustomDrawLoader.sendLossNotification(advBidNotification);
        }
    }
    //自定义Loader类，继承自MediationCustomDrawLoader，实现加载Draw信息流广告的功能
    public static class CustomMediationCustomDrawLoader extends MediationCustomDrawLoader {
        //所属的广告服务对象
        private final CsjNativeExpressAdvServiceImpl mCsjNativeExpressAdvServiceImpl;
        //构造方法，传入所属的广告服务对象
        public CustomMediationCustomDrawLoader(CsjNativeExpressAdvServiceImpl adapter) {
            mCsjNativeExpressAdvServiceImpl = adapter;
        }
        /**
         * Ignores context and serverConfig. After 500 ms on the service's main-thread handler, it
         * requests draw feed ads through the service's TTAdNative, using the given slot.
         */
        @Override
        public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serverConfig) {
            mCsjNativeExpressAdvServiceImpl.mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //调用广告请求接口
                    mCsjNativeExpressAdvServiceImpl.mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                        /** 请求失败回调
                         * @param code 错误码
                         * @param message 错误信息
                         */
                        @Override
                        public void onError(int code, String message) {
                            LogUtils.debugInfo(TAG, "code=" + code+"message="+message);
                            // The SDK's error code is only logged; the service receives code 2
                            // with the SDK's message.
                            mCsjNativeExpressAdvServiceImpl.onError(new ServiceException(2, message));
                        }

                        /**
                         * 广告数据加载成功回调
                         * @param ads 返回的广告数据 可以根据宽高和平台、不同ecpm 选择展示出来的adn、并不一定是返回的广告列表中的第一个广告
                         */
                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                          // Service state is destroyed before any new ad is stored, even when the
                          // list then turns out to be empty.
                          mCsjNativeExpressAdvServiceImpl.destroy();
                          if (ads.isEmpty()) {
                              // An empty result is reported as a code 2 error and nothing is
                              // stored for showAd.
                              mCsjNativeExpressAdvServiceImpl.onError(new ServiceException(2, "adList is empty"));
                              return;
                          }
                          //随机选取一个广告
                            TTNativeExpressAd tempAd =ads.get((int) (Math.random() * 100) % ads.size());
                            // The choice above takes a whole number from 0 to 99 from
                            // Math.random() modulo the list size; with two ads, a draw of 57 gives
                            // index 1. The chosen ad is what showAd later renders.
                            mCsjNativeExpressAdvServiceImpl.mTtNativeExpressAd = tempAd;
                          // These four lines only log price data. The show ecpm is checked for
                          // null here because it may not exist before the ad has been shown.
                          LogUtils.errorInfo(TAG, "bestEcpm1: " + tempAd.getMediationManager().getBestEcpm().getEcpm());
                          if (null != tempAd.getMediationManager().getShowEcpm()) {
                              LogUtils.errorInfo(TAG, "showEcpm2 " + tempAd.getMediationManager().getShowEcpm().getEcpm());
                          }
                          LogUtils.errorInfo(TAG, "ecpm3: " + tempAd.getMediationManager().getAdLoadInfo().toString());
                          LogUtils.errorInfo(TAG, "ecpm4: " + tempAd.getMediationManager().getMultiBiddingEcpm().toString());
                          // Exposure is reported with the ecpm of the shown ad. A render failure
                          // or success passes the view to the service, and success is what the
                          // service treats as the ad being shown.
                          tempAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                              @Override
                              public void onAdClicked(View view, int i) {
                                  LogUtils.debugInfo(TAG, "onAdClicked, i: " + i);
                              }

                              @Override
                              public void onAdShow(View view, int i) {
                                  // Unlike the null check before it, this reads the show ecpm
                                  // directly, so it relies on that value existing once the SDK
                                  // calls onAdShow.
                                  LogUtils.debugInfo(TAG, "onAdShow, ecpm: " + tempAd.getMediationManager().getShowEcpm().getEcpm());
                                  mCsjNativeExpressAdvServiceImpl.onADExposure(tempAd.getMediationManager().getShowEcpm().getEcpm());
                              }

                              @Override
                              public void onRenderFail(View view, String s, int i) {
                                  LogUtils.warnInfo(TAG, "onRenderFail, s: " + s + ", i: " + i);
                                  mCsjNativeExpressAdvServiceImpl.onRenderFail(view);
                              }

                              @Override
                              public void onRenderSuccess(View view, float v, float v1) {
                                  mCsjNativeExpressAdvServiceImpl.onAdShow(view);
                                  LogUtils.debugInfo(TAG, "onRenderSuccess, v: " + v + ", v1: " + v1);

                              }
                          });
                          // Video events are only logged; none of them change service state.
                          tempAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                              @Override
                              public void onClickRetry() {
                                  LogUtils.debugInfo(TAG, "onClickRetry");
                              }

                              @Override
                              public void onVideoAdComplete() {
                                  LogUtils.debugInfo(TAG, "onVideoAdComplete");
                              }

                              @Override
                              public void onVideoAdContinuePlay() {
                                  LogUtils.debugInfo(TAG, "onVideoAdContinuePlay");
                              }

                              @Override
                              public void onVideoAdPaused() {
                                  LogUtils.debugInfo(TAG, "onVideoAdPaused");
                              }

                              @Override
                              public void onVideoAdStartPlay() {
                                  LogUtils.debugInfo(TAG, "onVideoAdStartPlay");
                              }

                              @Override
                              public void onVideoError(int i, int i1) {
                                  LogUtils.errorInfo(TAG, "onVideoError");
                              }

                              @Override
                              public void onVideoLoad() {
                                  LogUtils.debugInfo(TAG, "onVideoLoad");
                              }

                              @Override
                              public void onProgressUpdate(long l, long l1) {

                              }
                          });
                            // Loaded is reported with the best ecpm of the chosen ad, after both
                            // listeners are attached and after the ad is stored for showAd.
                            mCsjNativeExpressAdvServiceImpl.onADLoaded(tempAd.getMediationManager().getBestEcpm().getEcpm());
                        }
                    });
                }
            } , 500);
        }
        /**
         * Wins need no action from this loader.
         */
        public void sendWinNotification(AdvBidNotification notification) {
        }
        public void sendLossNotification(AdvBidNotification advBidNotification) {
            // The reason is a bit mask: when all LOW_PRICE bits are set the message means "low
            // price", otherwise "ad load failed". Either way, code -1 is passed to callLoadFail.
            callLoadFail(-1, ((advBidNotification.getReason() & BidReasonConstant.LOW_PRICE) == BidReasonConstant.LOW_PRICE ? "价格低" : "广告加载失败"));
        }

    }
}
