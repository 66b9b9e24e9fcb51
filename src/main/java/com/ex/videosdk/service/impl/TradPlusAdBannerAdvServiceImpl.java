/*
 * Serves banner ads through the TradPlus banner SDK. Start-up goes through the shared static init
 * and permission steps in the native express service, and success sets an init bit in mStatus. A
 * load requested before that point is stored as a pending bit and run again once init succeeds.
 * Each load throws away the previous banner and builds a new one with automatic display turned
 * off, so the banner appears only when showAd is called. SDK callbacks become the base class's
 * loaded, exposure and error events, with the ecpm text parsed into a price.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.IBannerAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.talledor.common.util.LogUtils;

public class TradPlusAdBannerAdvServiceImpl extends BaseBannerAdvServiceImpl implements IBannerAdvService {
    private static final String TAG = "TradPlusAdBanner";
    /**
     * Bit set combined with OR: 1 means init succeeded, 2 means a load was asked for before init,
     * 4 means init failed. For example, a load requested and then a failed init leaves 2|4 = 6.
     */
    private Integer mStatus = 0;
    private final int STATUS_IS_INIT = 1;
    private final int STATUS_DO_LOAD_AD = 2;
    private final int STATUS_INIT_FAIL = 4;

    private TPBanner mTpBanner;

    public TradPlusAdBannerAdvServiceImpl() {
        super(7);
    }

    /**
     * Clearing the field after release makes showAd return false until a new load creates a
     * banner.
     */
    private void doDestroy() {
        if (mTpBanner != null) {
            mTpBanner.onDestroy();
            mTpBanner = null;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        doDestroy();
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        TradPlusAdNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                TradPlusAdNativeExpressAdvServiceImpl.doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // Guard so a repeated success callback applies only once. It clears any
                        // earlier failure bit so loads can go ahead, then runs a load that was
                        // deferred while init was pending.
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
                        // Setting the failure bit makes later doLoadAd calls report error 1 at
                        // once instead of waiting for init again.
                        mStatus |= STATUS_INIT_FAIL;
                        TradPlusAdBannerAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                    }
                });
            }

            @Override
            public void onError(ServiceException e) {
                mStatus |= STATUS_INIT_FAIL;
                TradPlusAdBannerAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }
        });
    }

    @Override
    public void doLoadAd() throws ServiceException {
        super.doLoadAd();
        // Before init, a load either fails at once (init already failed) or is recorded for
        // replay. For example, mStatus 0 becomes 2 and returns, and the success path in doInit
        // then calls doLoadAd.
        if ((mStatus & STATUS_IS_INIT) != STATUS_IS_INIT) {
            if ((mStatus & STATUS_INIT_FAIL) == STATUS_INIT_FAIL) {
                onError(new Error(1, "初始化异常"));
            } else {
                mStatus |= STATUS_DO_LOAD_AD;
            }
            return;
        }
        // The old banner is released before a new one is created, so only one SDK banner is alive
        // per service.
        doDestroy();
        mTpBanner = new TPBanner(mConfig.getActivity());
        // With auto-show off, loading only fetches the ad; showAd decides when it is displayed.
        mTpBanner.closeAutoShow();
        mTpBanner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo adInfo) {
                LogUtils.debugInfo(TAG, "onAdLoaded");
                // ecpm arrives as text, e.g. "12.5" becomes 12.5. A missing or non-numeric value
                // is reported as 0.
                double price = TradPlusAdRewardVideoAdvServiceImpl.parseEcpm(adInfo.ecpm);
                onADLoaded(price);
            }

            @Override
            public void onAdClicked(TPAdInfo adInfo) {
                LogUtils.debugInfo(TAG, "onAdClicked");
            }

            @Override
            public void onAdImpression(TPAdInfo adInfo) {
                LogUtils.debugInfo(TAG, "onAdShow");
                double price = TradPlusAdRewardVideoAdvServiceImpl.parseEcpm(adInfo.ecpm);
                onADExposure(price);
            }

            @Override
            public void onBannerRefreshed() {
                LogUtils.debugInfo(TAG, "onBannerRefreshed");
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                LogUtils.debugInfo(TAG, "onAdLoadFailed, code: " + tpAdError.getErrorCode() + ", message: " + tpAdError.getErrorMsg());
                // Load failures are reported with code 2 and show failures with code 5, so callers
                // can tell the two apart.
                onError(new Error(2, "onError, code: " + tpAdError.getErrorCode() + ", message: " + tpAdError.getErrorMsg()));
            }

            @Override
            public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                LogUtils.errorInfo(TAG, "onAdShowFailed errorMsg: " + tpAdError.getErrorMsg() + ", errorCode: " + tpAdError.getErrorCode());
                onError(new Error(5, "onError, code: " + tpAdError.getErrorCode() + ", message: " + tpAdError.getErrorMsg()));
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                LogUtils.debugInfo(TAG, "onAdClosed");
            }
        });
        // Starts the request for the placement id supplied by the base class; results arrive in
        // the listener above.
        mTpBanner.loadAd(getPlayPlacementId());
    }

    @Override
    public boolean showAd() throws ServiceException {
        // Returns false when no banner exists (never loaded, or destroyed). Otherwise the banner
        // goes to the base class through onShowAd before the SDK is told to show it.
        if (mTpBanner != null) {
            onShowAd(mTpBanner);
            mTpBanner.showAd();
            return true;
        }
        return false;
    }

    /**
     * Win and loss bid notifications are accepted and ignored for this source.
     */
    @Override
    public void sendWinNotification(AdvBidNotification info) {

    }

    @Override
    public void sendLossNotification(AdvBidNotification info) {

    }
}
