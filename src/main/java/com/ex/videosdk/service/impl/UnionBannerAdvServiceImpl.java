/*
 * Adapts the com.qq.e UnifiedBannerView to the shared banner service and passes its receive,
 * exposure, close and no-ad callbacks to the base class. SDK init is shared with
 * UnionNativeExpressAdvServiceImpl, and readiness is read from the application event view model
 * rather than from local state. A load requested while that init is still running is parked as a
 * bit and replayed through doAdvInit on success. After a load, showAd hands the view to the base
 * class, and bid outcomes go back to the SDK as win or loss notifications.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.base.BCApplicationKt;
import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.IBannerAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talledor.common.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class UnionBannerAdvServiceImpl extends BaseBannerAdvServiceImpl implements IBannerAdvService {

    private final static String TAG                   = "UnionBanner";

    /**
     * Only the pending-load bit is tracked here, since init state lives in the shared view model.
     */
    private static final int STATUS_DO_LOAD_AD = (0x1 << 1);
    private Integer mStatus = 0;

    /**
     * Null before the first load and after destroy, and showAd and both notifications check for
     * that.
     */
    private UnifiedBannerView mUnifiedBannerView = null;

    public UnionBannerAdvServiceImpl() {
        super(1);
    }

    @Override
    public void destroy() {
        super.destroy();
        if(mUnifiedBannerView != null) {
            mUnifiedBannerView.destroy();
            mUnifiedBannerView = null;
        }
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        UnionNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException e) {
                // On init failure no parked load is replayed.
                UnionBannerAdvServiceImpl.this.onError(new com.ex.videosdk.service.Error(1, e.getMessage()));
            }

            @Override
            public void onSuccess(Boolean result) {
                doAdvInit();
            }
        });
    }

    @Override
    public void doLoadAd() throws ServiceException {
        super.doLoadAd();
        // There are three outcomes: if init is done the load runs now, if init is still running
        // the load is parked, and otherwise it fails with code 1.
        if(!BCApplicationKt.getEventViewModel().getUnionAdvInitSuccess()) {
            if(UnionNativeExpressAdvServiceImpl.checkIsInitializing()) {
                mStatus |= STATUS_DO_LOAD_AD;
            } else {
                onError(new com.ex.videosdk.service.Error(1, "初始化异常"));
            }
            return;
        }

        // Only one banner view is kept, and the old one is destroyed before a new one is built.
        if(mUnifiedBannerView != null) {
            mUnifiedBannerView.destroy();
            mUnifiedBannerView = null;
        }

        mUnifiedBannerView = new UnifiedBannerView(mConfig.getActivity(), getPlayPlacementId(), new UnifiedBannerADListener() {

            @Override
            public void onNoAD(AdError adError) {
                String errorMsg = "onNoAD errorMsg: " + adError.getErrorMsg() + ", errorCode: " + adError.getErrorCode();
                LogUtils.warnInfo(TAG, errorMsg);
                // Only the SDK message is passed on, under code 2.
                UnionBannerAdvServiceImpl.this.onError(new com.ex.videosdk.service.Error(2, adError.getErrorMsg()));
            }

            @Override
            public void onADReceive() {
                LogUtils.debugInfo(TAG, "onADReceive");
                UnionBannerAdvServiceImpl.this.onADLoaded(mUnifiedBannerView.getECPM());
            }

            @Override
            public void onADExposure() {
                LogUtils.debugInfo(TAG, "onADExposure");
                UnionBannerAdvServiceImpl.this.onADExposure(mUnifiedBannerView.getECPM());
            }

            @Override
            public void onADClosed() {
                LogUtils.debugInfo(TAG, "onADClosed");
                UnionBannerAdvServiceImpl.this.onAdClose();
            }

            @Override
            public void onADLeftApplication() {}

            @Override
            public void onADClicked() {
                LogUtils.debugInfo(TAG, "onADClicked");
            }
        });

        // The outcome arrives through the listener above.
        mUnifiedBannerView.loadAD();
    }

    @Override
    public boolean showAd() throws ServiceException {
        if(mUnifiedBannerView == null) {
            return false;
        }
        onShowAd(mUnifiedBannerView);
        return true;
    }

    @Override
    public void sendWinNotification(AdvBidNotification advBidNotification) {
        if(mUnifiedBannerView != null) {
            Map<String, Object> winParams = new HashMap();
            // The winning price goes to the SDK under expectCostPrice.
            winParams.put("expectCostPrice", advBidNotification.getPrice());
            mUnifiedBannerView.sendWinNotification(winParams);
        }

    }

    @Override
    public void sendLossNotification(AdvBidNotification advBidNotification) {
        if(mUnifiedBannerView != null) {
            Map<String, Object> lossParams = new HashMap();
            int reason = advBidNotification.getReason();
            // translate the bid loss flags into the SDK's loss reason codes
            if((reason & 2) == 2) {
                lossParams.put("lossReason", 2);
            } else if((reason & 4) == 4) {
                lossParams.put("lossReason", 101);
            } else if((reason & BidReasonConstant.LOW_PRICE) == BidReasonConstant.LOW_PRICE) {
                lossParams.put("lossReason", 1);
            } else {
                lossParams.put("lossReason", 10001);
            }

            // adnId is 2 when the notified platform differs from this banner's medium platform,
            // and 4 when it is the same.
            if(advBidNotification.getAdPlatform() != getMediumAdPlatform().intValue()) {
                lossParams.put("adnId", 2);
            } else {
                lossParams.put("adnId", 4);
            }

            mUnifiedBannerView.sendLossNotification(lossParams);
        }

    }

    // runs a load that was requested while initialization was still in progress
    private void doAdvInit() {
        // Without a parked request this does nothing, so later loads take the normal path in
        // doLoadAd.
        if(STATUS_DO_LOAD_AD == (mStatus & STATUS_DO_LOAD_AD)) {
            mStatus = -3;
            doLoadAd();
        }
    }
}
