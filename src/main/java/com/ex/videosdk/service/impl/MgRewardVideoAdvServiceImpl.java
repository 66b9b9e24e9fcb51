/*
 * Loads and shows rewarded video ads through the LanmeLor SDK. Init reuses the shared SDK start-up
 * and permission step from MgNativeExpressAdvServiceImpl. A doLoadAd call that arrives before init
 * finishes stores userId and taskId and is replayed with them afterwards. The SDK's onLoad hands
 * back an MgRewardVideo object that is kept until doShow plays it once. Reward, show and close
 * callbacks are forwarded to the base class.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.sdk.LanmeLorSDK;
import com.talledor.common.util.LogUtils;

import java.util.HashMap;

/**
 * 1.激励广告实现类
 */
public class MgRewardVideoAdvServiceImpl extends BaseRewardVideoAdvServiceImpl implements IRewardVideoAdvService {
    /**
     * mFlags bits: 1 means ready, 2 means a load is deferred until ready, 4 means init failed.
     */
    private static final int FLAGS_IS_INIT = 1;
    private static final String TAG = "MgRewardVideo";
    private int mFlags = 0;
    private static final int FLAGS_DO_LOAD_AD = 2;
    private static final int FLAGS_INIT_FAIL = 4;
    /**
     * User and task ids of the latest load request, kept so that a deferred load can be replayed
     * from the init callback.
     */
    private String mTaskId;
    private String mUserId;
    private OnRewardVideoListener.MgRewardVideo mMgRewardVideo;

    public MgRewardVideoAdvServiceImpl() {
        super(4);
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        MgNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException e) {
                mFlags |= FLAGS_INIT_FAIL;
                MgRewardVideoAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                MgNativeExpressAdvServiceImpl.doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onError(ServiceException e) {
                        mFlags |= FLAGS_INIT_FAIL;
                        MgRewardVideoAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        mFlags |= FLAGS_IS_INIT;
                        mFlags &= (~FLAGS_INIT_FAIL);
                        if ((mFlags&FLAGS_DO_LOAD_AD)==FLAGS_DO_LOAD_AD){
                            // Replays the deferred request with the ids saved by doLoadAd.
                            doLoadAd(mUserId,mTaskId);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void doLoadAd(String userId, String taskId) throws ServiceException {
        super.doLoadAd(userId,taskId);
        if ((mFlags & FLAGS_IS_INIT) != FLAGS_IS_INIT) {
            if ((mFlags & FLAGS_INIT_FAIL) == FLAGS_INIT_FAIL) {
                onError(new com.ex.videosdk.service.Error(1, "初始化异常"));
                return;
            } else {
                // Stored before returning because the init callback later calls doLoadAd(mUserId,
                // mTaskId).
                mUserId = userId;
                mTaskId = taskId;
                mFlags |= FLAGS_DO_LOAD_AD;
                return;
            }
        }
        // mTaskId keeps the plain task id; only the local taskId sent to the SDK carries the
        // extra.
        mTaskId = taskId;
        mUserId = userId;
        // A non-empty config extra is appended after a comma. For example, task id t1 with extra x
        // is sent as t1,x.
        if (!TextUtils.isEmpty(mConfig.getExtra())) {
            taskId = ( taskId + "," +  mConfig.getExtra());
        }
        LanmeLorSDK.getInstance().lanmelorRewardVideo(mConfig.getActivity(), getPlayPlacementId(), mUserId, taskId, new OnRewardVideoListener() {
            @Override
            public void onClick() {
                LogUtils.debugInfo(TAG, "onClick: ");
            }

            @Override
            public void onClose() {
                LogUtils.debugInfo(TAG, "onClose: ");
                onADClose();
            }

            @Override
            public void onError(String s) {
                LogUtils.warnInfo(TAG, "onError: " + s);
                MgRewardVideoAdvServiceImpl.this.onError(new com.ex.videosdk.service.Error(2, s));
            }

            @Override
            public void onLoad(OnRewardVideoListener.MgRewardVideo mgRewardVideo) {
                // 保存加载好的激励视频对象，稍后在 doShow 中播放
                MgRewardVideoAdvServiceImpl.this.mMgRewardVideo = mgRewardVideo;
                // The ad's eCPM from the SDK is handed to onADLoad.
                MgRewardVideoAdvServiceImpl.this.onADLoad(mgRewardVideo.getEcpm());
            }

            @Override
            public void onPlayFinished() {
                LogUtils.debugInfo(TAG, "onPlayFinished: ");
            }

            @Override
            public void onReward(int i) {
                LogUtils.debugInfo(TAG, "onReward " + i);
                // The integer from onReward is used both as the exposure value and as the eCPM,
                // and then onReward is raised with an empty map.
                onADExposure(i);
                setEcpm(i);
                MgRewardVideoAdvServiceImpl.this.onReward(new HashMap<String, Object>());
            }

            @Override
            public void onShow() {
                LogUtils.debugInfo(TAG, "onShow: ");
                onADShow();
            }

            @Override
            public void onVideoCheckReward(String s) {
                LogUtils.debugInfo(TAG, "orderNumber: " + s);
            }
        });
    }

    @Override
    public boolean doShow() {
        // Shows only when an ad is loaded and the SDK reports it ready. The reference is dropped
        // after show, so each loaded ad plays once. Otherwise error code 3 is raised and false is
        // returned.
        if (mMgRewardVideo != null && mMgRewardVideo.isAdReady()) {
            mMgRewardVideo.show(mConfig.getActivity());
            mMgRewardVideo = null;
            return true;
        }
        onError(new com.ex.videosdk.service.Error(3, "当前广告未加载好"));
        return false;
    }

    @Override
    public void sendWinNotification(AdvBidNotification advBidNotification) {

    }

    @Override
    public void sendLossNotification(AdvBidNotification advBidNotification) {

    }
}
