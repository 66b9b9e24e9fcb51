/*
 * Wraps the TradPlus rewarded-video SDK behind the shared reward-video service and forwards its
 * callbacks to the base class's load, exposure, close, error and reward hooks. doInit first runs
 * the shared TradPlus init and then a permission step. Both go through helpers on
 * TradPlusAdNativeExpressAdvServiceImpl, and the init bit is set only when both succeed. A
 * doLoadAd that arrives before that only saves its ids and a pending-load bit, and the init
 * success path replays it. Each real load builds a fresh TPReward that doShow later displays.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;
import com.talledor.common.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class TradPlusAdRewardVideoAdvServiceImpl extends BaseRewardVideoAdvServiceImpl implements IRewardVideoAdvService {

    private static final String TAG        = "TradPlusAdRewardVideo";

    /**
     * These bit flags are combined in mStatus and tested by masking, so several can be set at
     * once.
     */
    private final int STATUS_IS_INIT = 0x1;
    private final int STATUS_DO_LOAD_AD = 0x2;
    private final int STATUS_INIT_FAIL = 0x4;
    /**
     * With no bits set, initialization has neither finished nor failed.
     */
    private Integer mStatus = 0;

    /**
     * Null until the first load after init, which is what doShow checks; each later load replaces
     * it.
     */
    protected TPReward mTpReward;
    /**
     * Saved so that a load deferred until init finishes replays with the same ids; doShow also
     * reuses the task id.
     */
    private String mUserId;
    private String mTaskId;

    private final Gson mGson = new Gson();

    public TradPlusAdRewardVideoAdvServiceImpl() {
        super(7);
    }

    @Override
    public void destroy() {
        super.destroy();
        if(null != mTpReward) {
            mTpReward.onDestroy();
        }
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        TradPlusAdNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new com.ex.videosdk.service.listener.OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException e) {
                // Each of the two failure paths sets the failure bit, so a later doLoadAd errors
                // at once instead of waiting.
                mStatus |= STATUS_INIT_FAIL;
                TradPlusAdRewardVideoAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }

            @Override
            public void onSuccess(Boolean result) {
                TradPlusAdNativeExpressAdvServiceImpl.doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onError(ServiceException e) {
                        mStatus |= STATUS_INIT_FAIL;
                        TradPlusAdRewardVideoAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // The success path runs at most once per init, so a parked load is not
                        // replayed twice.
                        if (STATUS_IS_INIT == (mStatus & STATUS_IS_INIT)) {
                            return;
                        }

                        mStatus |= STATUS_IS_INIT;
                        // This clears a failure bit left by an earlier attempt, so a retried init
                        // that succeeds lets loads through.
                        mStatus &= ~STATUS_INIT_FAIL;

                        // a load requested before initialization finished runs now
                        if (STATUS_DO_LOAD_AD == (mStatus & STATUS_DO_LOAD_AD)) {
                            doLoadAd(mUserId, mTaskId);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void doLoadAd(String userId, String taskId) throws ServiceException {
        super.doLoadAd(userId, taskId);

        mUserId = userId;
        mTaskId = taskId;

        // Example: if mStatus is 0, it becomes 2 and the method returns. Init success then makes
        // it 3 and calls doLoadAd again with the saved ids. A recorded failure errors with code 1
        // instead.
        if (STATUS_IS_INIT != (mStatus & STATUS_IS_INIT)) {
            if(STATUS_INIT_FAIL == (mStatus & STATUS_INIT_FAIL)) {
                onError(new com.ex.videosdk.service.Error(1, "初始化异常"));
                return;
            }
            mStatus |= STATUS_DO_LOAD_AD;
            return;
        }

        // Only one SDK reward object is kept, and the previous one is destroyed before a new one
        // is built.
        if (mTpReward != null) {
            mTpReward.onDestroy();
            mTpReward = null;
        }

        // Task "t1", medium "m" and extra "x" give "t1,m,x"; an empty extra leaves "t1,m".
        String extra = (taskId + "," + getMediumId());
        if (!TextUtils.isEmpty(mConfig.getExtra())) {
            extra = extra + "," + mConfig.getExtra();
        }

        mTpReward = new TPReward(mConfig.getActivity(), getPlayPlacementId());
        Map<String, Object> customParams = new HashMap<>();
        customParams.put("user_id", userId);
        customParams.put("custom_data", extra);
        mTpReward.setCustomParams(customParams);
        mTpReward.setAdListener(new RewardAdListener() {

            @Override
            public void onAdClosed(final TPAdInfo tpAdInfo) {
                LogUtils.errorInfo(TAG, "onAdClosed");
                TradPlusAdRewardVideoAdvServiceImpl.this.onADClose();
            }

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                LogUtils.debugInfo(TAG, "onLoad: " + tpAdInfo.ecpm);
                // The ecpm arrives as a string. A missing or non-numeric value is reported as 0.
                double ecpm = parseEcpm(tpAdInfo.ecpm);
                TradPlusAdRewardVideoAdvServiceImpl.this.onADLoad(ecpm);
            }

            @Override
            public void onAdFailed(final TPAdError tpAdError) {
                String errorMsg = "errorMsg: " + tpAdError.getErrorMsg() + ", errorCode: " + tpAdError.getErrorCode();
                LogUtils.errorInfo(TAG, "tpAdErrorMsg: " + tpAdError.getErrorMsg() + ", tpAdErrorCode: " + tpAdError.getErrorCode());
                // Load failures use code 2, which keeps them apart from the code 1 used for init
                // problems.
                TradPlusAdRewardVideoAdvServiceImpl.this.onError(new ServiceException(2, errorMsg));
            }

            @Override
            public void onAdImpression(final TPAdInfo tpAdInfo) {
                LogUtils.debugInfo(TAG, "onAdImpression");
                // A single impression drives both the show hook and the exposure hook.
                TradPlusAdRewardVideoAdvServiceImpl.this.onADShow();

                double ecpm = parseEcpm(tpAdInfo.ecpm);
                TradPlusAdRewardVideoAdvServiceImpl.this.onADExposure(ecpm);
            }

            @Override
            public void onAdClicked(final TPAdInfo tpAdInfo) {
                LogUtils.debugInfo(TAG, "onAdClicked");
            }

            @Override
            public void onAdVideoStart(final TPAdInfo tpAdInfo) {
                LogUtils.debugInfo(TAG, "onAdVideoStart");
            }

            @Override
            public void onAdVideoError(final TPAdInfo tpAdInfo,final TPAdError tpAdError) {
                LogUtils.errorInfo(TAG, "onAdVideoErrorMsg: " + tpAdError.getErrorMsg() + ", tpAdErrorCode:" + tpAdError.getErrorCode());
            }

            @Override
            public void onAdVideoEnd(final TPAdInfo tpAdInfo) {
                LogUtils.debugInfo(TAG, "onAdVideoEnd");
            }

            @Override
            public void onAdReward(TPAdInfo tpAdInfo) {
                LogUtils.debugInfo(TAG, "onAdReward: " + tpAdInfo.toString());

                // The ad info is round-tripped through Gson so the base class gets a plain map of
                // its serialized fields, with numbers read as Double.
                String json = mGson.toJson(tpAdInfo);
                HashMap<String, Object> map = mGson.fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                TradPlusAdRewardVideoAdvServiceImpl.this.onReward(map);
            }
        });
        // Results arrive later through the listener set above.
        mTpReward.loadAd();
    }

    @Override
    public boolean doShow() {
        // Returning true only means showAd was called, not that an ad had finished loading.
        if (mTpReward == null) {
            return false;
        }

        String extra = (mTaskId + "," + getPlayPlacementId());
        if (!TextUtils.isEmpty(mConfig.getExtra())) {
            extra = extra + "," + mConfig.getExtra();
        }

        mTpReward.showAd(mConfig.getActivity(), extra);
        return true;
    }

    /**
     * For example, "12.5" yields 12.5, and TextUtils.isEmpty catches both null and "" before
     * parsing.
     */
    static double parseEcpm(String ecpm) {
        if (TextUtils.isEmpty(ecpm)) {
            return 0;
        }
        try {
            return Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void sendWinNotification(AdvBidNotification advBidNotification) {

    }

    @Override
    public void sendLossNotification(AdvBidNotification advBidNotification) {

    }
}
