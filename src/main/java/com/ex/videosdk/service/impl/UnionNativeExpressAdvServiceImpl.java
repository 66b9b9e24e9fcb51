/*
 * Loads and shows native express ads through the GDT ad SDK, and owns the SDK startup that both ad
 * service classes share. The static doInit starts the SDK at most once while it is not already
 * starting. It queues every caller's listener until the start result arrives, then drains the
 * queue. doLoadAd checks the shared init flag in the event view model. If startup is still
 * running, it sets a pending bit in mStatus, and the instance doInit callback clears that bit and
 * replays the load. Once loaded, the randomly chosen ad view is kept in mNativeExpressADView,
 * which showAd, the bid notifications and destroy all act on.
 */
package com.ex.videosdk.service.impl;

import android.content.Context;

import com.ex.videosdk.base.BCApplicationKt;
import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.INativeExpressAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talledor.common.util.LogUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class UnionNativeExpressAdvServiceImpl extends BaseNativeExpressAdvServiceImpl implements INativeExpressAdvService {
    /**
     * Bit in mStatus that marks a load requested while SDK startup was still running; doLoadAd
     * sets it and the doInit success callback clears it and replays the load.
     */
    private static final int STATUS_DO_LOAD_AD = 0x02;
    private static final String TAG = "UnionNativeExpress";
    /**
     * Per-instance bit set; only STATUS_DO_LOAD_AD is used in it, so repeated deferred loads
     * collapse into one pending request.
     */
    private Integer mStatus = 0;
    /**
     * SDK loader, rebuilt on each doAdvInit call with a fresh listener.
     */
    private NativeExpressAD nativeExpressAD = null;
    /**
     * The one ad view picked from the latest batch; null until a load succeeds and after destroy,
     * and every method that uses it does nothing when it is null.
     */
    private NativeExpressADView mNativeExpressADView = null;
    //广点通初始化状态
    private static Integer gStatus = 0;
    //广点通初始化状态：正在初始化
    private static final int G_STATUS_INIT = 0x01;
    //广点通初始化监听器
    private static final LinkedList<OnCallbackListener<Boolean>> gInitListenerList = new LinkedList<>();

    public UnionNativeExpressAdvServiceImpl() {
        super(G_STATUS_INIT);
    }

    /**
     * Builds the loader with a full-width, auto-height size and this placement id, routes SDK
     * callbacks to the base-class hooks, then requests ads; it runs only from doLoadAd after the
     * shared init flag is true.
     */
    private void doAdvInit() {
        nativeExpressAD = new NativeExpressAD(mConfig.getActivity(), new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), getPlayPlacementId(), new NativeExpressAD.NativeExpressADListener() { // 广告状态监听器
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {//广告加载成功
                LogUtils.debugInfo(TAG, "onADLoaded: " + adList.toString());
                // An empty batch is reported with error code 2, the same code as a no-fill, so
                // callers see one kind of load failure.
                if (adList.isEmpty()) {
                    onError(new Error(2, "adList is empty"));
                    return;
                }
                // The previous view is destroyed before it is replaced, so a second load does not
                // keep the old view alive.
                if (mNativeExpressADView != null) {
                    mNativeExpressADView.destroy();
                    mNativeExpressADView = null;
                }
                // Picks one returned view uniformly; with 3 ads, nextInt(3) yields index 0, 1 or
                // 2.
                Random random = new Random();
                mNativeExpressADView = adList.get(random.nextInt(adList.size()));
                // 视频类广告才设置媒体监听
                if (mNativeExpressADView.getBoundData().getAdPatternType() == 2) {
                    mNativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
                        @Override
                        public void onVideoCached(NativeExpressADView nativeExpressADView) {
                            LogUtils.debugInfo(TAG, "onVideoCached");
                        }

                        @Override
                        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                            // getVideoInfo returns an empty string when the ad has no video player
                            // property, so these logs still work for such ads.
                            LogUtils.debugInfo(TAG, "onVideoComplete: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                        }

                        @Override
                        public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
                            LogUtils.warnInfo(TAG, "onVideoError");
                        }

                        @Override
                        public void onVideoInit(NativeExpressADView nativeExpressADView) {
                            LogUtils.debugInfo(TAG, "onVideoInit: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                        }

                        @Override
                        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                            LogUtils.debugInfo(TAG, "onVideoLoading");
                        }

                        @Override
                        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                            LogUtils.debugInfo(TAG, "onVideoPageClose");
                        }

                        @Override
                        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                            LogUtils.debugInfo(TAG, "onVideoPageOpen");
                        }

                        @Override
                        public void onVideoPause(NativeExpressADView nativeExpressADView) {
                            LogUtils.debugInfo(TAG, "onVideoPause: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                        }

                        @Override
                        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                            LogUtils.debugInfo(TAG, "onVideoReady");
                        }

                        @Override
                        public void onVideoStart(NativeExpressADView nativeExpressADView) {
                            LogUtils.debugInfo(TAG, "onVideoStart: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
                        }
                    });
                }
                // Reports the chosen view's eCPM as the load result; the view is not rendered
                // until showAd.
                UnionNativeExpressAdvServiceImpl.this.onADLoaded(mNativeExpressADView.getECPM());
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {//广告渲染成功
                LogUtils.debugInfo(TAG, "onRenderSuccess");
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                LogUtils.debugInfo(TAG, "onRenderFail");
                // Render failures are forwarded with the failing view so the base class can react;
                // render success is only logged.
                UnionNativeExpressAdvServiceImpl.this.onRenderFail(nativeExpressADView);
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {//广告曝光
                LogUtils.debugInfo(TAG, "onADExposure");
                // Exposure is reported with the eCPM of the view that was actually exposed.
                UnionNativeExpressAdvServiceImpl.this.onADExposure(nativeExpressADView.getECPM());
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {//广告点击
                LogUtils.debugInfo(TAG, "onADClicked");
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {//广告关闭
                LogUtils.debugInfo(TAG, "onADClosed");
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {//广告离开应用
                LogUtils.debugInfo(TAG, "onADLeftApplication");
            }

            @Override
            public void onNoAD(AdError adError) { // 广告加载失败
                LogUtils.warnInfo(TAG, String.format(Locale.CHINA, "onADError---->error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
                // No-fill uses error code 2 with the SDK message, while startup failures in this
                // class use code 1.
                onError(new Error(2, adError.getErrorMsg()));
            }
        });
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(false) // 自动播放时不静音
                .build()); // 设置视频的相关参数
        // Asks for up to 5 ads in one request; onADLoaded keeps only one of them.
        nativeExpressAD.loadAD(5);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mNativeExpressADView != null) {
            mNativeExpressADView.destroy();
            mNativeExpressADView = null;
        }
    }

    @Override
    public void doLoadAd() throws ServiceException {
        super.doLoadAd();
        if (!BCApplicationKt.getEventViewModel().getUnionAdvInitSuccess()) {
            if (checkIsInitializing()) {
                // Only a flag is stored, so several calls made during startup produce a single
                // load when startup succeeds.
                mStatus |= STATUS_DO_LOAD_AD;
                return;
            }
            onError(new Error(1, "初始化异常"));
            return;
        }
        doAdvInit();
    }

    @Override
    public void sendLossNotification(AdvBidNotification advBidNotification) {
        if (mNativeExpressADView != null) {
            Map<String, Object> map = new HashMap<>();
            int reason = advBidNotification.getReason();
            if ((reason & 2) == 2) {
                map.put("lossReason", 2);
            } else if ((reason & 4) == 4) {
                map.put("lossReason", 101);
            } else if ((reason & BidReasonConstant.LOW_PRICE) == BidReasonConstant.LOW_PRICE) {
                map.put("lossReason", 1);
            } else {
                map.put("lossReason", 10001);// 其它原因
            }

            if (advBidNotification.getAdPlatform() != getMediumAdPlatform()) {
                map.put("adnId", 2);
            } else {
                map.put("adnId", 4);
            }
            mNativeExpressADView.sendLossNotification(map);
        }
    }

    @Override
    public void sendWinNotification(AdvBidNotification advBidNotification) {
        if (mNativeExpressADView != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("expectCostPrice", advBidNotification.getPrice());
            mNativeExpressADView.sendWinNotification(map);
        }
    }

    @Override
    public boolean showAd() throws ServiceException {
        if (mNativeExpressADView != null) {
            mNativeExpressADView.render();
            onAdShow(mNativeExpressADView);
            return true;
        }
        return false;
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if ((mStatus & STATUS_DO_LOAD_AD) == STATUS_DO_LOAD_AD) {
                    // The bit is cleared before the replay so the same deferred request is not
                    // replayed again by a later success callback.
                    mStatus &= ~STATUS_DO_LOAD_AD;
                    doLoadAd();
                }
            }

            @Override
            public void onError(ServiceException exception) {
                UnionNativeExpressAdvServiceImpl.this.onError(new ServiceException(1, exception.getMessage()));
            }
        });
    }

    //检查全局配置对象，是否处于初始化状态
    public static boolean checkIsInitializing() {
        // Reads only the starting bit of the static gStatus, so the answer is the same for every
        // instance of both ad services.
        return (gStatus & G_STATUS_INIT) == G_STATUS_INIT;
    }

    /**
     * There are three cases: already initialized calls the listener at once on the caller's
     * thread; starting adds it to the queue; otherwise the method marks starting, queues the
     * listener and starts the SDK. The class-level lock stops two callers from both starting the
     * SDK.
     */
    public static synchronized void doInit(Context context, String appId, @NotNull OnCallbackListener<Boolean> listener) {
        if (!BCApplicationKt.getEventViewModel().getUnionAdvInitSuccess()) {
            if (!checkIsInitializing()) {
                gStatus |= G_STATUS_INIT;
                gInitListenerList.add(listener);
                // The SDK is initialized without starting, then started; the start result arrives
                // only through the listener below.
                GDTAdSdk.initWithoutStart(context, appId);
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartFailed(Exception e) {
                        LogUtils.errorInfo(TAG, "onStartFailed: ${e?.message}");
                        // Clearing the starting bit on failure lets a later doInit call attempt
                        // startup again instead of queuing forever.
                        gStatus &= ~G_STATUS_INIT;
                        BCApplicationKt.getEventViewModel().setUnionAdvInitSuccess(false);
                        // removeFirst drains in FIFO order, so each queued listener is notified
                        // once and the queue is empty for any retry.
                        while (!gInitListenerList.isEmpty()) {
                            gInitListenerList.removeFirst().onError(new ServiceException(1, e.getMessage()));
                        }
                    }

                    @Override
                    public void onStartSuccess() {
                        LogUtils.errorInfo(TAG, "onStartSuccess: ");
                        // The shared flag is set before listeners run, so a doLoadAd replayed from
                        // a listener sees success and loads instead of deferring again.
                        BCApplicationKt.getEventViewModel().setUnionAdvInitSuccess(true);
                        while (!gInitListenerList.isEmpty()) {
                            gInitListenerList.removeFirst().onSuccess(true);
                        }
                    }
                });
            } else {
                gInitListenerList.add(listener);
            }
        } else {
            listener.onSuccess(true);
        }
    }

    /**
     * Formats state, duration and position as a brace string for log lines; returns an empty
     * string for a null player.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}";
        } else {
            return "";
        }
    }
}
