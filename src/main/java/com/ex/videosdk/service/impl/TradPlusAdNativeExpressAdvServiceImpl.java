/*
 * Serves native express ads through the TradPlus native SDK, and also holds the process-wide SDK
 * start-up that the TradPlus banner service reuses. The static doInit starts SDK initialisation
 * once, queues callers that arrive while it is still running, and calls them all back when it
 * succeeds. Each instance tracks its own progress in mStatus bits: a load requested before init is
 * deferred and replayed. A show requested before a view is ready is remembered and carried out as
 * soon as the load finishes. A completed load picks one view at random from the SDK's list and
 * reports its ecpm as the price.
 */
package com.ex.videosdk.service.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.INativeExpressAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd;
import com.tradplus.ads.open.LoadFailedListener;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;
import com.talledor.common.util.LogUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.Nullable;

public class TradPlusAdNativeExpressAdvServiceImpl extends BaseNativeExpressAdvServiceImpl implements INativeExpressAdvService {

    private static final String TAG = "TradPlusAdNativeExpress";
    /**
     * Shared by every instance: bit 1 means SDK initialisation has been started and has not yet
     * reported success.
     */
    private static Integer gStatus = 0;
    private static final int G_STATUS_IS_INIT = 1;
    /**
     * Callbacks waiting for SDK init. They are drained first-in first-out when init succeeds.
     */
    private static final LinkedList<OnCallbackListener<Boolean>> gInitListenerList = new LinkedList<>();

    /**
     * Per-instance bits: 1 init done, 2 load deferred until init, 4 init failed, 8 show requested
     * but not yet carried out.
     */
    private Integer mStatus = 0;
    private final int STATUS_IS_INIT = 1;
    private final int STATUS_DO_LOAD_AD = 2;
    private final int STATUS_INIT_FAIL = 4;
    private final int STATUS_DO_CLICK_SHOW_AD = 8;

    private TPNative mTpNative;
    private View mNativeExpressADView;

    public TradPlusAdNativeExpressAdvServiceImpl() {
        super(7);
    }

    /**
     * The chosen view is cleared together with the native object, so showAd cannot display a view
     * from a released ad.
     */
    private void doDestroy() {
        if (mTpNative != null) {
            mTpNative.onDestroy();
            mTpNative = null;
        }
        mNativeExpressADView = null;
    }

    /**
     * Synchronized across all callers so only the first one starts initialisation. If the SDK is
     * already up, the callback runs at once on the caller's thread. Trace: caller A finds bit 1
     * clear, sets it, queues itself, registers the listener and calls initSdk. Caller B arrives
     * before success, finds bit 1 set and only queues. On success the bit is cleared and A then B
     * receive onSuccess.
     */
    public synchronized static void doInit(Activity mContext, String mediumId, @Nullable final OnCallbackListener<Boolean> onCallbackListener) {
        if (TradPlusSdk.getIsInit()) {
            onCallbackListener.onSuccess(Boolean.TRUE);
        } else {
            if (G_STATUS_IS_INIT != (gStatus & G_STATUS_IS_INIT)) {
                gStatus |= G_STATUS_IS_INIT;
                gInitListenerList.add(onCallbackListener);
                TradPlusSdk.setTradPlusInitListener(new TradPlusSdk.TradPlusInitListener() {
                    @Override
                    public void onInitSuccess() {
                        // The bit is cleared before draining, so a later caller no longer queues
                        // but goes through the getIsInit check.
                        gStatus &= ~G_STATUS_IS_INIT;
                        while (!gInitListenerList.isEmpty()) {
                            OnCallbackListener<Boolean> item = gInitListenerList.removeFirst();
                            item.onSuccess(Boolean.TRUE);
                        }
                    }
                });
                TradPlusSdk.initSdk(mContext, mediumId);
            } else {
                gInitListenerList.add(onCallbackListener);
            }
        }
    }

    /**
     * Always reports success straight away; it exists so callers chain init and permission the
     * same way.
     */
    public synchronized static void doPermission(
            Context mContext, @Nullable final OnCallbackListener<Boolean> onCallbackListener) {
        onCallbackListener.onSuccess(Boolean.TRUE);
    }

    /**
     * Returns the live shared queue itself, so changes made through it affect pending init
     * callbacks.
     */
    public static LinkedList getInitListenerList() {
        return gInitListenerList;
    }

    public static Integer getGStatus() {
        return gStatus;
    }

    /**
     * Overwrites the shared flag. Setting 0 while init is in flight makes the next doInit start
     * initialisation again.
     */
    public static void setGStatus(Integer status) {
        gStatus = status;
    }

    @Override
    public void destroy() {
        super.destroy();
        doDestroy();
    }

    @Override
    public void doLoadAd() throws ServiceException {
        super.doLoadAd();
        // Same deferral as the banner service: an early load is either rejected after a failed
        // init or remembered for replay.
        if ((mStatus & STATUS_IS_INIT) != STATUS_IS_INIT) {
            if ((mStatus & STATUS_INIT_FAIL) == STATUS_INIT_FAIL) {
                onError(new Error(1, "初始化异常"));
            } else {
                mStatus |= STATUS_DO_LOAD_AD;
            }
            return;
        }
        doDestroy();
        mTpNative = new TPNative(mConfig.getActivity(), getPlayPlacementId());
        // This listener reports load failures as error code 2. The NativeAdListener's own
        // onAdLoadFailed below reports a render failure instead.
        mTpNative.setLoadFailedListener(new LoadFailedListener() {
            @Override
            public void onAdLoadFailed(TPAdError tpAdError, String s) {
                LogUtils.errorInfo(TAG, "onAdLoadFailed code: "+ tpAdError.getErrorCode() + ", msg: "+ tpAdError.getErrorMsg());
                onError(new ServiceException(2, "onAdLoadFailed code: "+ tpAdError.getErrorCode() + ", msg: "+ tpAdError.getErrorMsg()));
            }
        });
        mTpNative.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
                super.onAdLoaded(tpAdInfo, tpBaseAd);
                LogUtils.debugInfo(TAG, "onAdLoaded");
                TPCustomNativeAd nativeAd = mTpNative.getNativeAd();
                // For the ad source matching this name, the view comes from the object list; for
                // all others, from the draw list. nextInt(size) gives an index from 0 to size-1,
                // so a list of 3 yields index 0, 1 or 2.
                if (tpAdInfo.adSourceName.equals("Tencent Ads")) {
                    List viewList = nativeAd.getDrawNativeAdObjectList();
                    Random random = new Random();
                    mNativeExpressADView = (View) viewList.get(random.nextInt(viewList.size()));
                } else {
                    List viewList = nativeAd.getDrawNativeAdList();
                    Random random = new Random();
                    View tpNativeAdView = (View) viewList.get(random.nextInt(viewList.size()));
                    mNativeExpressADView = tpNativeAdView;
                }
                double price = TradPlusAdRewardVideoAdvServiceImpl.parseEcpm(tpAdInfo.ecpm);
                onADLoaded(price);
                // If showAd was called before this load finished, its bit is still set and the
                // view is shown now.
                if (STATUS_DO_CLICK_SHOW_AD == (mStatus & STATUS_DO_CLICK_SHOW_AD)) {
                    showAd();
                }
            }

            @Override
            public void onAdVideoStart(TPAdInfo adInfo) {
                LogUtils.debugInfo(TAG, "onAdVideoStart");
            }

            @Override
            public void onAdVideoEnd(TPAdInfo adInfo) {
                LogUtils.debugInfo(TAG, "onAdVideoEnd");
            }

            @Override
            public void onAdClicked(TPAdInfo adInfo) {
                 LogUtils.debugInfo(TAG, "onAdClicked");
            }

            @Override
            public void onAdImpression(TPAdInfo adInfo) {
                LogUtils.debugInfo(TAG, "onAdImpression");
                double price = TradPlusAdRewardVideoAdvServiceImpl.parseEcpm(adInfo.ecpm);
                onADExposure(price);
            }


            @Override
            public void onAdClosed(TPAdInfo adInfo) {
                LogUtils.debugInfo(TAG, "onAdClosed");
            }


            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                LogUtils.errorInfo(TAG, "onAdLoadFailed, errorMsg" + tpAdError.getErrorMsg() + ", errorCode: " + tpAdError.getErrorCode());
                // Surfaced to the base class as a render failure with no view.
                onRenderFail(null);
            }

            @Override
            public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                // Show failures are only logged here; no error event is raised.
                LogUtils.errorInfo(TAG, "onAdShowFailed, errorMsg" + tpAdError.getErrorMsg() + ", errorCode: " + tpAdError.getErrorCode());
            }

        });
        mTpNative.loadAd();
    }

    @Override
    public boolean showAd() throws ServiceException {
        // The request bit is set first and cleared only on success. A call made before the view
        // exists returns false but leaves the bit, so onAdLoaded shows the view later.
        mStatus |= STATUS_DO_CLICK_SHOW_AD;
        if (mTpNative != null && mNativeExpressADView != null ) {
            // The selected view is handed to the base class, which places it for display.
            onAdShow(mNativeExpressADView);
            mStatus &= ~STATUS_DO_CLICK_SHOW_AD;
            return true;
        }
        return false;
    }

    /**
     * Bid win and loss notifications are no-ops for this source.
     */
    @Override
    public void sendWinNotification(AdvBidNotification info) {

    }

    @Override
    public void sendLossNotification(AdvBidNotification info) {

    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        // Uses the same static init as the banner service, so whichever TradPlus service asks
        // first starts the SDK and the others wait in the shared queue.
        doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (STATUS_IS_INIT != (mStatus & STATUS_IS_INIT)) {
                            mStatus |= STATUS_IS_INIT;
                            mStatus &= ~STATUS_INIT_FAIL;
                            if ((mStatus & STATUS_DO_LOAD_AD) == STATUS_DO_LOAD_AD) {
                                doLoadAd();
                            }
                        }
                    }

                    @Override
                    public void onError(ServiceException e) {
                        mStatus |= STATUS_INIT_FAIL;
                        TradPlusAdNativeExpressAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                    }
                });
            }

            @Override
            public void onError(ServiceException e) {
                mStatus |= STATUS_INIT_FAIL;
                TradPlusAdNativeExpressAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }
        });
    }
}
