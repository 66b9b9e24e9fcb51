/*
 * Loads and shows GDT rewarded video ads, using the SDK startup owned by
 * UnionNativeExpressAdvServiceImpl through its static doInit and checkIsInitializing. doInit waits
 * for that startup, then doAdvInit builds the RewardVideoAD. doLoadAd attaches server-side
 * verification data and loads it. If startup is still running, doLoadAd saves the ids and a
 * pending bit, and doAdvInit replays the load. SDK callbacks are forwarded to the base-class hooks
 * together with the ad's eCPM, and the bid notifications report on the same ad object.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;

import com.ex.videosdk.base.BCApplicationKt;
import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.talledor.common.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class UnionRewardVideoAdvServiceImpl extends BaseRewardVideoAdvServiceImpl implements IRewardVideoAdvService {
    /**
     * Pending-load bit in mStatus, set by doLoadAd during SDK startup and cleared by doAdvInit
     * when it replays the load.
     */
    private static final int STATUS_DO_LOAD_AD = 0x02;
    private static final String TAG = "UnionRewardVideo";
    private RewardVideoAD rewardVideoAD = null;
    private Integer mStatus = 0;
    /**
     * mTaskId and mUserId hold the ids of a deferred load so doAdvInit can replay it with the same
     * values.
     */
    private String mTaskId;
    private String mUserId;

    public UnionRewardVideoAdvServiceImpl() {
        super(1);
    }

    /**
     * Creates the ad object without loading it; the replay runs only after the object exists,
     * because loadNewAD calls methods on rewardVideoAD.
     */
    private void doAdvInit(String userId, String taskId) {
        rewardVideoAD = new RewardVideoAD(mConfig.getActivity(), getPlayPlacementId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {//广告加载成功
                LogUtils.debugInfo(TAG, "onADLoad");
                // Reports the eCPM that was known when the load finished.
                UnionRewardVideoAdvServiceImpl.this.onADLoad(rewardVideoAD.getECPM());
            }

            @Override
            public void onVideoCached() {//视频素材缓存成功
                LogUtils.debugInfo(TAG, "onVideoCached");
            }

            @Override
            public void onADShow() {//广告展示
                LogUtils.debugInfo(TAG, "onADShow");
                UnionRewardVideoAdvServiceImpl.this.onADShow();
            }

            @Override
            public void onADExpose() {//广告曝光
                LogUtils.debugInfo(TAG, "onADExpose, ecpm: " + rewardVideoAD.getECPM());
                UnionRewardVideoAdvServiceImpl.this.onADExposure(rewardVideoAD.getECPM());
            }

            @Override
            public void onReward(Map<String, Object> map) { // 激励视频广告播放完成后，获得奖励
                // Only a positive eCPM overwrites the stored value, so a zero or negative reading
                // at reward time keeps the earlier one.
                if (rewardVideoAD.getECPM() > 0) {
                    setEcpm(rewardVideoAD.getECPM());
                }
                // Logs the transId entry from the reward map before the whole map is forwarded.
                LogUtils.debugInfo(TAG, "onReward " + map.get("transId"));
                UnionRewardVideoAdvServiceImpl.this.onReward(map);
            }

            @Override
            public void onADClick() {//广告点击
                LogUtils.debugInfo(TAG, "onADClick");
            }

            @Override
            public void onVideoComplete() {//视频播放完成
                LogUtils.debugInfo(TAG, "onVideoComplete");
            }

            @Override
            public void onADClose() {//广告关闭
                LogUtils.debugInfo(TAG, "onADClose");
                if (rewardVideoAD.getECPM() > 0) {
                    setEcpm(rewardVideoAD.getECPM());
                }
                UnionRewardVideoAdvServiceImpl.this.onADClose();
            }

            @Override
            public void onError(AdError adError) {//广告出错
                LogUtils.warnInfo(TAG, "onError: " + adError.getErrorMsg() + adError.getErrorCode());
                UnionRewardVideoAdvServiceImpl.this.onError(new Error(2, adError.getErrorMsg()));
            }
        });

        // If either id is null the replay is skipped and the pending bit stays set.
        if ((mStatus & STATUS_DO_LOAD_AD) == STATUS_DO_LOAD_AD && userId != null && taskId != null) {
            mStatus &= ~STATUS_DO_LOAD_AD;
            doLoadAd(userId, taskId);
        }
    }

    /**
     * Adds the config extra to the custom data after a comma, so taskId "t1" with extra "x" sends
     * "t1,x"; an empty or null extra leaves taskId unchanged. This needs rewardVideoAD to be set,
     * which happens in doAdvInit.
     */
    private void loadNewAD(String userId, String taskId) {
        ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
        if (!TextUtils.isEmpty(mConfig.getExtra())) {
            taskId += "," + mConfig.getExtra();
        }

        builder.setUserId(userId).setCustomData(taskId);
        rewardVideoAD.setServerSideVerificationOptions(builder.build());
        rewardVideoAD.loadAD();
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        // Uses the shared startup; when the SDK is already started, onSuccess runs synchronously,
        // so doAdvInit runs before this method returns.
        UnionNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                doAdvInit(mUserId, mTaskId);
            }

            @Override
            public void onError(ServiceException exception) {
                UnionRewardVideoAdvServiceImpl.this.onError(new ServiceException(1, exception.getMessage()));
            }
        });
    }

    @Override
    public void doLoadAd(String userId, String taskId) throws ServiceException {
        super.doLoadAd(userId, taskId);
        if (!BCApplicationKt.getEventViewModel().getUnionAdvInitSuccess()) {
            if (UnionNativeExpressAdvServiceImpl.checkIsInitializing()) {
                mUserId = userId;
                mTaskId = taskId;
                mStatus |= STATUS_DO_LOAD_AD;
                return;
            }
            onError(new Error(1, "初始化异常"));
            return;
        }
        loadNewAD(userId, taskId);
    }

    @Override
    public boolean doShow() {
        if (rewardVideoAD == null) {
            onError(new Error(3, "当前广告未加载好"));
            return false;
        }
        rewardVideoAD.showAD();
        return true;
    }

    @Override
    public void sendLossNotification(AdvBidNotification advBidNotification) {
        if (rewardVideoAD != null) {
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
            rewardVideoAD.sendLossNotification(map);
        }
    }

    @Override
    public void sendWinNotification(AdvBidNotification advBidNotification) {
        if (rewardVideoAD != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("expectCostPrice", advBidNotification.getPrice());
            rewardVideoAD.sendWinNotification(map);
        }
    }
}
