/*
 * Loads and shows a draw-style video ad through the KsAdSDK, and owns the one-time SDK start-up
 * that the banner service also waits on. The static doInit keeps start-up state in flag bits of
 * the application-wide event view model and queues callers in gInitListenerList until the SDK's
 * init or start callback empties the queue with failure or success. Each instance then follows an
 * mStatus protocol: a load requested before start-up is held and replayed by doAdvInit. A load
 * asks for three ads, keeps one at random with listeners attached, and showAd hands out its view
 * once before clearing it.
 */
package com.ex.videosdk.service.impl;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ex.videosdk.base.BCApplicationKt;
import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.INativeExpressAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.talledor.common.util.LogUtils;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class KsNativeExpressAdvServiceImpl extends BaseNativeExpressAdvServiceImpl implements INativeExpressAdvService {
    private static final String TAG = "KsNativeExpress";
    /**
     * Callers waiting on the start-up in progress, shared by every service that calls doInit;
     * whichever SDK callback fires empties it in arrival order.
     */
    private static final LinkedList<OnCallbackListener<Boolean>> gInitListenerList = new LinkedList();
    private KsDrawAd mKsDrawAd;
    /**
     * Bit set over the STATUS_ masks below: ready, load waiting, start-up failed.
     */
    private Integer mStatus = 0b00000000;

    private final int STATUS_IS_INIT = 0b00000001;
    private final int STATUS_DO_LOAD_AD = 0b00000010;
    private final int STATUS_INIT_FAIL = 0b00000100;

    public KsNativeExpressAdvServiceImpl() {
        super(5);
    }

    /**
     * 标记广告初始化完成，如有等待中的广告请求则执行请求
     */
    private void doAdvInit() {
        if (STATUS_IS_INIT == (mStatus & STATUS_IS_INIT)) {
            // 完成广告初始化
            return;
        }
        // 标记为已初始化
        mStatus |= STATUS_IS_INIT;
        // 标记为非初始化异常
        mStatus &= ~STATUS_INIT_FAIL;
        if ((mStatus & STATUS_DO_LOAD_AD) == STATUS_DO_LOAD_AD) {
            // 执行请求广告数据
            doLoadAd();
        }
    }

    /**
     * Bit 8 of the shared flag means the SDK has started and bit 4 that start-up is under way. The
     * first caller sets bit 4, queues itself, then inits and starts the SDK; callers arriving
     * while bit 4 is set only queue; once bit 8 is set, callers get success at once. synchronized
     * stops two first callers from both starting the SDK.
     */
    public synchronized static void doInit(Context context, String appKey, @NotNull OnCallbackListener<Boolean> listener) {
        if ((BCApplicationKt.getEventViewModel().getAdvInitFlag() & 0b00001000) == 8) {
            listener.onSuccess(true);
            return;
        }
        if ((BCApplicationKt.getEventViewModel().getAdvInitFlag() & 0b00000100) != 4) {
            // 标记为正在初始化
            BCApplicationKt.getEventViewModel().setAdvInitFlag( 4 | BCApplicationKt.getEventViewModel().getAdvInitFlag());
            // Queued before KsAdSDK.init, so a callback that fires during init still finds this
            // listener.
            gInitListenerList.add(listener);
            // 初始化快手广告
            KsAdSDK.init(context, new SdkConfig.Builder()
                    .appId(appKey)
                    .setInitCallback(new KsInitCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtils.debugInfo(TAG, "init success");
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            LogUtils.errorInfo(TAG, "init fail code:" + code + " msg:" + msg);
                            // 标记为未初始化
                            BCApplicationKt.getEventViewModel().setAdvInitFlag(BCApplicationKt.getEventViewModel().getAdvInitFlag() & ~4) ;
                            while (!gInitListenerList.isEmpty()) {
                                gInitListenerList.removeFirst().onError(new ServiceException(1, msg));
                            }
                        }
                    })
                    .setStartCallback(new KsInitCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtils.debugInfo(TAG, "start success");
                            // 标记为已初始化
                            BCApplicationKt.getEventViewModel().setAdvInitFlag(BCApplicationKt.getEventViewModel().getAdvInitFlag() | 8) ;
                            while (!gInitListenerList.isEmpty()) {
                                // 弹出的监听器执行初始化成功回调
                                gInitListenerList.removeFirst().onSuccess(true);
                            }
                        }
                        @Override
                        public void onFail(int code, String msg) {
                            LogUtils.errorInfo(TAG, "start fail msg: " + msg);
                            // 标记为未初始化
                            BCApplicationKt.getEventViewModel().setAdvInitFlag(BCApplicationKt.getEventViewModel().getAdvInitFlag() & ~4) ;
                            while (!gInitListenerList.isEmpty()) {
                                // 弹出的监听器执行初始化失败回调
                                gInitListenerList.removeFirst().onError(new ServiceException(1, msg));
                            }
                        }
                    })
                    .build()
            );
            // 启动快手广告
            KsAdSDK.start();
        } else {
            // 添加初始化监听器到队列
            gInitListenerList.add(listener);
        }
    }

    /**
     * Always succeeds synchronously, so the instance becomes ready within the same call that
     * delivers start-up success.
     */
    public static void doPermission(Context context, @NotNull OnCallbackListener<Boolean> listener) {
        listener.onSuccess(true);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void doLoadAd() throws ServiceException {
        super.doLoadAd();
        // 检查是否初始化完成
        if (STATUS_IS_INIT != (mStatus & STATUS_IS_INIT)) {
            // 标记为请求广告数据
            if ((mStatus & STATUS_INIT_FAIL) == STATUS_INIT_FAIL) {
                onError(new Error(1, "初始化异常"));
            } else {
                mStatus |= STATUS_DO_LOAD_AD;
            }
            return;
        }

        long pid = Long.parseLong(getPlayPlacementId());

        // Asks for three ads per request; one of the returned ads is chosen at random below.
        KsScene scene = new KsScene.Builder(pid)
                .adNum(3)
                .build();
        // The listener declares its own onError, which hides the service's method by name, so self
        // is used to reach the service.
        KsNativeExpressAdvServiceImpl self = this;
        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            // 请求失败回调
            // code 错误码
            // msg 错误信息
            @Override
            public void onError(int code, String msg) {
                LogUtils.errorInfo(TAG, "广告数据请求失败" + code + msg);
                self.onError(new Error(2, msg));
            }

            // 请求成功回调
            // adList 返回的广告对象列表
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> adList) {
                // A null or empty list counts as a load failure with code 2, so onADLoaded is
                // reached only with an ad in hand.
                if (null == adList || adList.isEmpty()) {
                    LogUtils.errorInfo(TAG, "adList is empty");
                    self.onError(new Error(2, "adList is empty"));
                    return;
                }
                // randomValue is in [0, 100), so intValue gives 0..99 and the modulo maps it onto a
                // list index; e.g. 57.3 with 3 ads gives 57 % 3 = 0, the first ad.
                Double randomValue = Math.random() * 100;
                int index = randomValue.intValue() % adList.size();
                KsDrawAd ksDrawAd = adList.get(index);
                // Replaces any earlier unshown ad; only the chosen ad gets listeners and can
                // receive bid reports.
                mKsDrawAd = ksDrawAd;
                mKsDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                    // 广告被点击回调
                    @Override
                    public void onAdClicked() {
                        LogUtils.debugInfo(TAG, "onAdClicked");
                    }

                    // 广告被展示回调
                    @Override
                    public void onAdShow() {
                        LogUtils.debugInfo(TAG, "onAdShow=" + ksDrawAd.getECPM());
                        self.onADExposure(ksDrawAd.getECPM());
                    }

                    // 广告开始播放回调
                    @Override
                    public void onVideoPlayStart() {
                        LogUtils.debugInfo(TAG, "onVideoPlayStart");
                    }

                    // 广告播放结束回调
                    @Override
                    public void onVideoPlayEnd() {
                        LogUtils.debugInfo(TAG, "onVideoPlayEnd");
                    }

                    // 广告播放异常回调
                    @Override
                    public void onVideoPlayError() {
                        // A playback error is passed on as a render failure with no detail, while
                        // pause, resume, start and end are only logged.
                        LogUtils.errorInfo(TAG, "onVideoPlayError");
                        // 视频播放失败
                        self.onRenderFail(null);
                    }

                    @Override
                    public void onVideoPlayPause() {
                        LogUtils.debugInfo(TAG, "onVideoPlayPause");
                    }

                    @Override
                    public void onVideoPlayResume() {
                        LogUtils.debugInfo(TAG, "onVideoPlayResume");
                    }
                });

                // Reports the chosen ad's ECPM; the bid result for it later comes back through
                // sendWinNotification or sendLossNotification on mKsDrawAd.
                self.onADLoaded(ksDrawAd.getECPM());
            }
        });
    }

    /**
     * The reason mapping is the same as in the banner service: 2 for a low-price loss, with the
     * winner's platform, name and price attached only when another platform won; otherwise -9999,
     * 5 or 0 from bits 2 and 4, checked in that order.
     */
    @Override
    public void sendLossNotification(AdvBidNotification adv) {
        if (null != mKsDrawAd) {
            Integer reason = 2;
            AdExposureFailedReason extra = null;
            if ((adv.getReason() & BidReasonConstant.LOW_PRICE) == BidReasonConstant.LOW_PRICE) {
                if (adv.getAdPlatform() != getMediumAdPlatform().intValue()) {
                    Integer adPlatform = adv.getAdPlatform();
                    extra = new AdExposureFailedReason();
                    extra.setAdnType(adPlatform);
                    extra.setAdnName(getAdName(adPlatform));
                    extra.setWinEcpm(adv.getMaxPrice());
                }
            } else {
                if ((adv.getReason() & 0b00000010) == 2) {
                    reason = -9999;
                } else if ((adv.getReason() & 0b00000100) == 4) {
                    reason = 5;
                } else {
                    reason = 0;
                }
            }
            mKsDrawAd.reportAdExposureFailed(reason, extra);
        }
    }

    /**
     * Reports the winning price with the highest losing price; skipped when no ad is held.
     */
    @Override
    public void sendWinNotification(AdvBidNotification adv) {
        if (null != mKsDrawAd) {
            mKsDrawAd.setBidEcpm(adv.getPrice(), adv.getLossMaxPrice());
        }
    }

    @Override
    public boolean showAd() throws ServiceException {
        // mKsDrawAd is cleared after its view is handed out, so each ad is shown once; until the
        // next load, showAd returns false and bid notifications do nothing.
        if (null != mKsDrawAd) {
            KsDrawAd ksDrawAd = mKsDrawAd;
            onAdShow(ksDrawAd.getDrawView(mConfig.getActivity()));
            mKsDrawAd = null;
            return true;
        }
        return false;
    }

    /**
     * Failures set STATUS_INIT_FAIL before reporting code 1, so later loads fail at once instead
     * of waiting.
     */
    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        // 进入等待队列
        KsNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        triggerAdvInit(KsNativeExpressAdvServiceImpl.this);
                    }

                    @Override
                    public void onError(ServiceException e) {
                        mStatus |= STATUS_INIT_FAIL;
                        KsNativeExpressAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                    }
                });
            }

            @Override
            public void onError(ServiceException e) {
                mStatus |= STATUS_INIT_FAIL;
                KsNativeExpressAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }
        });
    }

    /**
     * Static route to the private doAdvInit of the given instance.
     */
    public static void triggerAdvInit(KsNativeExpressAdvServiceImpl adv) {
        adv.doAdvInit();
    }

    /**
     * Returns the shared queue itself, raw-typed, so changes made through it affect which callers
     * hear the start-up result.
     */
    public static LinkedList getInitListenerList() {
        return gInitListenerList;
    }

    /**
     * Maps a platform code to the display name sent in loss reports: codes 1 to 5 have names, and
     * any other code gets the fallback; a null code throws NullPointerException when the switch
     * unboxes it.
     */
    public static String getAdName(Integer advertisingPlatform) {
        switch (advertisingPlatform) {
            case 1:
                return "优量汇";
            case 2:
                return "百度";
            case 3:
                return "穿山甲";
            case 4:
                return "芒果";
            case 5:
                return "快手";
        }
        return "未知";
    }
}
