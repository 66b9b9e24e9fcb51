/*
 * Loads and shows one banner ad through the KsAdSDK and reports bid results back to it. doInit
 * waits on the shared SDK start-up in KsNativeExpressAdvServiceImpl.doInit, then on doPermission,
 * and only then marks this instance ready through doAdvInit. The bit flags in mStatus allow
 * doLoadAd to be called before that point: the request is remembered and replayed once start-up
 * succeeds, or rejected if start-up has already failed. The loaded ad is kept in mKsBannerAd,
 * which the win and loss notifications and showAd all read; showAd does not clear it, so a later
 * call builds a new view from the same ad.
 */
package com.ex.videosdk.service.impl;

import androidx.annotation.Nullable;

import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.IBannerAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.talledor.common.util.LogUtils;

public class KsBannerAdvServiceImpl extends BaseBannerAdvServiceImpl implements IBannerAdvService {
    private static final String TAG = "KsBanner";
    private KsBannerAd mKsBannerAd;
    /**
     * Bit set over the three STATUS_ masks below; it starts with no bit set, meaning not ready, no
     * load waiting and no failure.
     */
    private Integer mStatus = 0b00000000;

    private final int STATUS_IS_INIT = 0b00000001;
    /**
     * Set when doLoadAd arrives before start-up finishes, so that doAdvInit replays the load; it
     * is never cleared, because doAdvInit does nothing after its first run.
     */
    private final int STATUS_DO_LOAD_AD = 0b00000010;
    private final int STATUS_INIT_FAIL = 0b00000100;

    public KsBannerAdvServiceImpl() {
        super(5);
    }

    /**
     * 标记广告初始化完成，如有等待中的广告请求则执行请求
     */
    private void doAdvInit() {
        // Only the first success takes effect, so a waiting load is replayed at most once.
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

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Both the start-up error and the permission error set STATUS_INIT_FAIL before reporting code
     * 1, so a later doLoadAd fails at once instead of waiting.
     */
    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        // 进入等待队列
        KsNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                KsNativeExpressAdvServiceImpl.doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        doAdvInit();
                    }

                    @Override
                    public void onError(ServiceException e) {
                        mStatus |= STATUS_INIT_FAIL;
                        KsBannerAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                    }
                });
            }

            @Override
            public void onError(ServiceException e) {
                mStatus |= STATUS_INIT_FAIL;
                KsBannerAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }
        });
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

        // Long.parseLong throws NumberFormatException unless the placement id is plain decimal
        // text.
        long pid = Long.parseLong(getPlayPlacementId());

        KsScene scene = new KsScene.Builder(pid)
                .screenOrientation(1)
                .build();
        // The listener declares its own onError, which hides this service's onError by name inside
        // the anonymous class, so the outer instance is reached through self or the qualified
        // this.
        KsBannerAdvServiceImpl self = this;
        KsAdSDK.getLoadManager().loadBannerAd(scene, new KsLoadManager.BannerAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.errorInfo(TAG, "onError, code=" + code + ", msg=" + msg);
                self.onError(new Error(2, msg));
            }

            @Override
            public void onBannerAdLoad(@Nullable KsBannerAd ksBannerAd) {
                if (null == ksBannerAd) {
                    LogUtils.errorInfo("onBannerAdLoad is null");
                    self.onError(new Error(2, "onBannerAdLoad is null"));
                    return;
                }
                // The ad is stored before onADLoaded runs, so showAd or a bid notification
                // triggered from that callback already finds it.
                mKsBannerAd = ksBannerAd;
                KsBannerAdvServiceImpl.this.onADLoaded(ksBannerAd.getECPM());
            }
        });

    }

    /**
     * With the LOW_PRICE bits set the code stays 2, and the winner's platform, name and price are
     * attached only when another platform won. Without them, bit 2 is tested before bit 4, so a
     * reason holding both gives -9999, 4 alone gives 5, and anything else gives 0.
     */
    @Override
    public void sendLossNotification(AdvBidNotification adv) {
        if (null != mKsBannerAd) {
            Integer reason = 2;
            AdExposureFailedReason extra = null;
            if ((adv.getReason() & BidReasonConstant.LOW_PRICE) == BidReasonConstant.LOW_PRICE) {
                if (adv.getAdPlatform() != getMediumAdPlatform().intValue()) {
                    Integer adPlatform = adv.getAdPlatform();
                    extra = new AdExposureFailedReason();
                    extra.setAdnType(adPlatform);
                    extra.setAdnName(KsNativeExpressAdvServiceImpl.getAdName(adPlatform));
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
            mKsBannerAd.reportAdExposureFailed(reason, extra);
        }
    }

    @Override
    public void sendWinNotification(AdvBidNotification adv) {
        if (null != mKsBannerAd) {
            mKsBannerAd.setBidEcpm(adv.getPrice(), adv.getLossMaxPrice());
        }
    }

    /**
     * Returns false until a banner has loaded; ksBanner pins this ad so exposure reports use its
     * ECPM even if a later load replaces mKsBannerAd.
     */
    @Override
    public boolean showAd() throws ServiceException {
        if (mKsBannerAd != null) {
            KsBannerAd ksBanner = mKsBannerAd;
            onShowAd(ksBanner.getView(mConfig.getActivity(), new KsBannerAd.BannerAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    LogUtils.debugInfo("onAdClicked");
                }

                @Override
                public void onAdShow() {
                    LogUtils.debugInfo("onAdShow, ecpm="+ksBanner.getECPM());
                    KsBannerAdvServiceImpl.this.onADExposure(ksBanner.getECPM());
                }

                @Override
                public void onAdClose() {
                    LogUtils.debugInfo("onAdClose");
                    KsBannerAdvServiceImpl.this.onAdClose();
                }

                @Override
                public void onAdShowError(int i, String s) {
                    LogUtils.errorInfo("onAdShowError, i="+i+"s="+s);
                }
            }, new KsAdVideoPlayConfig.Builder().build()));
            return true;
        }
        return false;
    }
}
