/*
 * Loads and shows one banner ad through the TTAdSdk library and reports load, exposure and errors
 * to the base service. doInit starts the SDK and a permission step through static helpers of
 * CsjNativeExpressAdvServiceImpl, and only then creates the native loader. The bit flags in
 * mStatus tie the two halves together: a doLoadAd that arrives before init finishes is remembered
 * and replayed when init succeeds, while a failed init makes later loads report an error. Each
 * load replaces the held ad, which showAd renders and destroy releases.
 */
package com.ex.videosdk.service.impl;

import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.IBannerAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.util.UIUtils;
import com.talledor.common.util.LogUtils;

import java.util.List;

/**
 * 穿山甲Banner广告服务
 */

public class CsjBannerAdvServiceImpl extends BaseBannerAdvServiceImpl implements IBannerAdvService {
    private static final String TAG = "CsjBanner";

    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTNativeExpressAd;
    /**
     * Holds the three flags below as a bit set, starting at 0: not initialized, no pending load,
     * no failure.
     */
    private Integer mStatus = 0;
    private final int STATUS_IS_INIT = 1 << 0;
    private final int STATUS_DO_LOAD_AD = 1 << 1;
    private final int STATUS_INIT_FAIL = 1 << 2;

    public CsjBannerAdvServiceImpl() {
        super(3);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Releasing and nulling the held ad means a later showAd returns false.
        if (mTTNativeExpressAd != null) {
            mTTNativeExpressAd.destroy();
            mTTNativeExpressAd = null;
        }
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        CsjNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onSuccess(Boolean obj) {
                CsjNativeExpressAdvServiceImpl.doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean obj) {
                        // Only the first success sets up the loader, so a repeated callback does
                        // nothing. Clearing the failure bit lets a retry succeed. For example,
                        // mStatus 0b110 (pending load and failed) becomes 0b111 and then 0b011,
                        // and the pending bit triggers doLoadAd.
                        if (STATUS_IS_INIT != (mStatus & STATUS_IS_INIT)) {
                          mStatus = mStatus | STATUS_IS_INIT;
                          mStatus = mStatus & ~STATUS_INIT_FAIL;
                          mTTAdNative = TTAdSdk.getAdManager().createAdNative(mConfig.getActivity());
                          if ((mStatus & STATUS_DO_LOAD_AD) == STATUS_DO_LOAD_AD) {
                            doLoadAd();
                          }
                        }
                    }

                    @Override
                    public void onError(ServiceException e) {
                        // A permission failure is recorded like an SDK init failure, so a later
                        // doLoadAd reports an error instead of waiting.
                        mStatus = mStatus | STATUS_INIT_FAIL;
                        CsjBannerAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                    }
                });
            }

            @Override
            public void onError(ServiceException e) {
                mStatus = mStatus | STATUS_INIT_FAIL;
                CsjBannerAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }
        });
    }

    @Override
    public void doLoadAd() throws ServiceException {
        super.doLoadAd();

        // Before init there are two outcomes. After a failed init the error is reported. Otherwise
        // the request is flagged for doInit to replay. Either way nothing is loaded now.
        if ((mStatus & STATUS_IS_INIT) != STATUS_IS_INIT) {
            if ((mStatus & STATUS_INIT_FAIL) == STATUS_INIT_FAIL) {
                // 初始化异常
                onError(new com.ex.videosdk.service.Error(1, "初始化异常"));
            } else {
                // 未初始化
                mStatus = mStatus | STATUS_DO_LOAD_AD;
            }
            return;
        }

        // This branch is reached only if the init bit is set but no loader exists.
        if (mTTAdNative == null) {
            LogUtils.warnInfo(TAG, "未初始化");
            onError(new ServiceException(1, "未初始化"));
            return;
        }
        // 配置广告
        AdSlot adSlot = new AdSlot.Builder()
                //广告位ID
                .setCodeId(getPlayPlacementId())
                .setSupportDeepLink(true)
                //期望view的大小,单位dp
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(mConfig.getActivity()),
                        UIUtils.getScreenWidthDp(mConfig.getActivity()) / 6.4F)
                // 请求的广告数量
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        // Inside the anonymous listeners, this would mean the listener, so self keeps the service.
        CsjBannerAdvServiceImpl self = this;
        // The slot asks for one preloaded ad as wide as the screen and width/6.4 tall, so a 360 dp
        // screen gives 56.25 dp. Results arrive asynchronously.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // 错误
                LogUtils.debugInfo(TAG, "onError, code: " + code + ", message: " + message);
                self.onError(new com.ex.videosdk.service.Error(2, "onError, code: " + code + ", message: " + message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // 广告加载成功
                if (mTTNativeExpressAd != null) {
                    // The previous ad is destroyed first, so an empty result leaves no ad and
                    // showAd returns false.
                    mTTNativeExpressAd.destroy();
                    mTTNativeExpressAd = null;
                }

                if (list.isEmpty()) {
                    // ad list is empty
                    self.onError(new com.ex.videosdk.service.Error(2, "adList is empty"));
                    return;
                }
                // A list with one entry always gives index 0. With three entries, a draw of 47
                // gives 47 % 3 = 2.
                int index = ((int) (Math.random() * 100)) % list.size();
                mTTNativeExpressAd = list.get(index);

                // The interaction listener is set before the load is reported. The reported price
                // is the best ecpm, or null when the mediation manager has none.
                mTTNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        LogUtils.debugInfo(TAG, "onAdClicked, type: " + i);
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        // The price passed to onADExposure is the ecpm read at show time, not the
                        // one sent with the load.
                        LogUtils.debugInfo(TAG, "onAdShow, ecpm: " + mTTNativeExpressAd.getMediationManager().getShowEcpm().getEcpm());
                        self.onADExposure(mTTNativeExpressAd.getMediationManager().getShowEcpm().getEcpm());
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        LogUtils.errorInfo(TAG, String.format("onRenderFail, msg: %s, code: %s", s, i));
                        // A render failure is reported as an error even though the load was
                        // already reported as a success.
                        self.onError(new com.ex.videosdk.service.Error(5, "onRenderFail"));
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        LogUtils.debugInfo(TAG, String.format("onRenderSuccess, width: %s, height: %s", v, v1));
                    }
                });
                //广告加载成功
                self.onADLoaded(null != mTTNativeExpressAd.getMediationManager().getBestEcpm()
                        ? mTTNativeExpressAd.getMediationManager().getBestEcpm().getEcpm() : null);
            }
        });
    }

    /**
     * Bid results are ignored for this network.
     */
    @Override
    public void sendLossNotification(AdvBidNotification advBidNotification) {
    }

    @Override
    public void sendWinNotification(AdvBidNotification advBidNotification) {
    }

    @Override
    public boolean showAd() throws ServiceException {
        // The view goes to onShowAd before render() is called, and the render result comes back
        // through onRenderSuccess or onRenderFail.
        if (mTTNativeExpressAd != null) {
            onShowAd(mTTNativeExpressAd.getExpressAdView());
            mTTNativeExpressAd.render();
            return true;
        }
        return false;
    }
}
