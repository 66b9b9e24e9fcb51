/*
 * Wraps the Ks ad SDK's reward video ad behind IRewardVideoAdvService, reporting load, show,
 * exposure, close, reward and errors through the base class callbacks. doInit starts SDK setup and
 * then a permission step, both asynchronous. A doLoadAd that arrives before they finish is parked
 * in mUserId and mTaskId and replayed by doAdvInit once setup succeeds. A loaded ad is held in mAd
 * until doShow takes it, and the bid win and loss notifications act only on that held ad, so they
 * reach the SDK only between a successful load and the next show. Errors are passed on with code 1
 * for setup, 2 for loading, 3 for showing without an ad and 4 for playback.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.talledor.common.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsRewardVideoAdvServiceImpl extends BaseRewardVideoAdvServiceImpl implements IRewardVideoAdvService {

    private static final String TAG = "KsRewardVideo";

    /**
     * Bit set combining the three STATUS_ flags below: setup finished, a load requested before
     * setup finished, and setup failed; for example 0b110 means setup failed after a load had been
     * requested.
     */
    private Integer mStatus = 0b000;
    private final int STATUS_IS_INIT = 0b001;
    private final int STATUS_DO_LOAD_AD = 0b010;
    private final int STATUS_INIT_FAIL = 0b100;

    /**
     * Ids kept by doLoadAd when it is called before setup is done, so that doAdvInit can replay
     * the load with them.
     */
    private String mUserId;
    private String mTaskId;

    /**
     * Ad from the most recent successful load; doShow clears it, so each loaded ad can be shown
     * only once.
     */
    private KsRewardVideoAd mAd;

    public KsRewardVideoAdvServiceImpl() {
        // 5 = Kuaishou platform level
        super(5);
    }

    /**
     * 执行广告的初始化
     *
     * @param userId
     * @param taskId
     */
    private void doAdvInit(String userId, String taskId) {
        // Acts only on the first success: it marks setup done, clears any earlier failure bit, and
        // replays a load that doLoadAd deferred, using the ids it stored.
        if (STATUS_IS_INIT != (mStatus & STATUS_IS_INIT)) {
            mStatus |= STATUS_IS_INIT;
            mStatus &= ~STATUS_INIT_FAIL;
            if (STATUS_DO_LOAD_AD == (mStatus & STATUS_DO_LOAD_AD)) {
                doLoadAd(userId, taskId);
            }
        }
    }

    @Override
    public void doInit() throws ServiceException {
        // Base setup runs first; the SDK setup below is asynchronous, so this method returns
        // before the service is able to load.
        super.doInit();

        // Shared SDK setup from the native express service; the permission step is requested only
        // after it succeeds, and the service is marked ready only after both succeed.
        KsNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException e) {
                KsRewardVideoAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                // Recording the failure makes later doLoadAd calls report error 1 at once instead
                // of deferring the load.
                mStatus |= STATUS_INIT_FAIL;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                KsNativeExpressAdvServiceImpl.doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onError(ServiceException e) {
                        KsRewardVideoAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                        mStatus |= STATUS_INIT_FAIL;
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        doAdvInit(mUserId, mTaskId);
                    }
                });
            }
        });
    }

    @Override
    public void doLoadAd(String userId, String taskId) throws ServiceException {
        super.doLoadAd(userId, taskId);

        //校验当前是否是已已经初始化的，和是否是已经初始化异常的，然后根据刷选对广告的加载进行处理
        if ((mStatus & STATUS_IS_INIT) != STATUS_IS_INIT) {
            // Setup has already failed, so the load is refused with code 1 rather than deferred.
            if ((mStatus & STATUS_INIT_FAIL) == STATUS_INIT_FAIL) {
                onError(new com.ex.videosdk.service.Error(1, "初始化异常"));
                return;
            }
            // Setup is still pending: the ids are kept and the deferred-load bit is set, so
            // doAdvInit calls doLoadAd again once setup succeeds; a second call before then
            // overwrites the ids.
            mUserId = userId;
            mTaskId = taskId;
            mStatus |= STATUS_DO_LOAD_AD;
            return;
        }
        // Extra data returned through the SDK's reward callback: thirdUserId is the user id, and
        // extraData joins task id, medium id and, when non-empty, the config extra with commas;
        // e.g. task t1, medium m9 and extra abc give "t1,m9,abc", while a null or empty extra
        // gives "t1,m9".
        Map<String, String> sigMap = new HashMap<>();
        sigMap.put("thirdUserId", userId);
        String extra = mConfig.getExtra() == null ? "" : mConfig.getExtra();
        if (!TextUtils.isEmpty(mConfig.getExtra())) {
            sigMap.put("extraData", taskId + "," + getMediumId() + "," + extra);
        } else {
            sigMap.put("extraData", taskId + "," + getMediumId());
        }

        // The placement id must be a numeric string; Long.parseLong throws NumberFormatException
        // otherwise.
        KsScene scene = new KsScene.Builder(Long.parseLong(getPlayPlacementId()))
                .screenOrientation(1)
                .rewardCallbackExtraData(sigMap)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.errorInfo(TAG, "loadRewardVideoAd error, code=" + i + ", msg=" + s);
                KsRewardVideoAdvServiceImpl.this.onError(new com.ex.videosdk.service.Error(2, s));
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                LogUtils.debugInfo(TAG, "Callback --> onRewardVideoAdLoad");
                // Only the first ad in the list is kept; a null or empty list is reported as load
                // error 2 and onADLoad is not called.
                if (null != list && !list.isEmpty()) {
                    mAd = list.get(0);
                } else {
                    KsRewardVideoAdvServiceImpl.this.onError(new com.ex.videosdk.service.Error(2, "adList is empty"));
                    return;
                }
                // Reports the successful load together with the ad's eCPM.
                onADLoad(mAd.getECPM());
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                LogUtils.debugInfo(TAG, "Callback --> onRewardVideoResult");
            }
        });

    }

    @Override
    public boolean doShow() {
        // With no held ad (never loaded, load failed, or already shown), the call reports error 3
        // and returns false.
        if (mAd == null) {
            onError(new com.ex.videosdk.service.Error(3, "当前广告未加载好"));
            return false;
        }
        // 将Ad去除
        final KsRewardVideoAd ad = mAd;
        // Clearing mAd before showing makes a second doShow fail with error 3 and stops later win
        // and loss notifications from reaching this ad.
        mAd = null;

        ad.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {
                LogUtils.debugInfo(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {
                LogUtils.debugInfo(TAG, "onAdShow");
                // onADShow is called here and again from onVideoPlayStart, so it can be reached
                // more than once for a single show.
                onADShow();
            }
        });

        ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogUtils.debugInfo(TAG, "onAdClicked");
            }

            @Override
            public void onExtraRewardVerify(int i) {
                LogUtils.debugInfo(TAG, "onExtraRewardVerify, i=" + i);
            }

            @Override
            public void onPageDismiss() {
                LogUtils.debugInfo(TAG, "onPageDismiss");
                // Closing the ad page is reported as the ad being closed.
                onADClose();
            }

            @Override
            public void onRewardStepVerify(int i, int i1) {
                LogUtils.debugInfo(TAG, "onRewardStepVerify, i=" + i + ", i1=" + i1);
            }

            @Override
            public void onRewardVerify() {
                LogUtils.debugInfo(TAG, "onRewardVerify1");

            }

            @Override
            public void onVideoPlayEnd() {
                LogUtils.debugInfo(TAG, "onVideoPlayEnd");
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                LogUtils.errorInfo(TAG, "onVideoPlayError");
                // Playback errors are reported under code 4, with both SDK codes placed in the
                // message.
                KsRewardVideoAdvServiceImpl.this.onError(new com.ex.videosdk.service.Error(4, "onVideoPlayError, i=" + i + ", i1=" + i1));
            }

            @Override
            public void onVideoPlayStart() {
                onADShow();
                // Exposure uses the eCPM of the ad being shown, read from the local copy because
                // mAd is already null at this point.
                onADExposure(ad.getECPM());
                LogUtils.debugInfo(TAG, "onVideoPlayStart, ecpm=" + ad.getECPM());
            }

            @Override
            public void onVideoSkipToEnd(long l) {
                LogUtils.debugInfo(TAG, "onVideoSkipToEnd");
            }

            @Override
            public void onRewardVerify(Map<String, Object> map) {
                if (null != map) {
                    LogUtils.debugInfo(TAG, "onRewardVerify2: " + map);
                }
                // The reward is passed on even when the map is null; only the logging is skipped.
                onReward(map);
            }

        });

        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build();

        // Returns true as soon as the show is requested; the show, close and reward results arrive
        // later through the listeners above.
        ad.showRewardVideoAd(mConfig.getActivity(), playConfig);
        return true;
    }


    @Override
    public void sendLossNotification(AdvBidNotification advBidNotification) {
        // Acts only while an ad is held, that is after a successful load and before doShow.
        if (mAd != null) {
            AdExposureFailedReason reason = null;
            int advReason = advBidNotification.getReason();
            // Code 2 is kept for the LOW_PRICE case; otherwise bit 2 of the reason gives -9999,
            // else bit 4 gives 5, else 0, checked in that order, and no reason object is sent. For
            // example, without the LOW_PRICE bit a reason of 6 gives -9999.
            int code = 2;
            if ((advReason & BidReasonConstant.LOW_PRICE) == BidReasonConstant.LOW_PRICE) {
                // Report the winning platform only when it is not this one
                if (advBidNotification.getAdPlatform() != getMediumAdPlatform().intValue()) {
                    // The winner's platform id, its name and the winning price go into the failure
                    // reason; when this platform itself won on price, code 2 is sent with a null
                    // reason.
                    int adPlatform = advBidNotification.getAdPlatform();
                    reason = new AdExposureFailedReason();
                    reason.setAdnType(adPlatform);
                    reason.setAdnName(KsNativeExpressAdvServiceImpl.getAdName(adPlatform));
                    reason.setWinEcpm(advBidNotification.getMaxPrice());
                }
            } else {
                if ((advReason & 2) == 2) {
                    code = -9999;
                } else if ((advReason & 4) == 4) {
                    code = 5;
                } else {
                    code = 0;
                }
            }
            LogUtils.errorInfo(TAG, "sendLossNotification success");
            mAd.reportAdExposureFailed(code, reason);
        }
    }

    @Override
    public void sendWinNotification(AdvBidNotification advBidNotification) {
        if (mAd != null) {
            // Passes the winning price and the highest losing price to the held ad; nothing is
            // sent once the ad has been shown or if none was loaded.
            mAd.setBidEcpm(advBidNotification.getPrice(), advBidNotification.getLossMaxPrice());
        }
    }
}
