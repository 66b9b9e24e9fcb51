/*
 * Base class for reward-video ad services. It keeps load and show state as bits in
 * mRewardVideoStatus, stores the latest eCPM reported by subclass callbacks, and passes events on
 * to a reward listener and a per-load callback. init stores the config and calls doInit. loadAd
 * stores the callback and calls doLoadAd unless the visiting bit is set. Subclasses report results
 * through onADLoad or onError, and showAd calls doShow only while the loaded bit is set. onADClose
 * clears every bit, so a new load is needed before the next show.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.service.listener.OnRewardVideoAdvListener;
import com.talledor.common.util.LogUtils;

import java.util.Map;

abstract public class BaseRewardVideoAdvServiceImpl extends BaseAdvServiceImpl implements IRewardVideoAdvService {

    private OnRewardVideoAdvListener mOnRewardVideoAdvListener;
    /**
     * Bit set with 0x1 for loaded, 0x2 for load failed and 0x4 for visiting; the check methods
     * mask one bit, so a status of 0x3 makes checkIsLoaded true and checkIsVisitingAdv false.
     */
    private Integer mRewardVideoStatus = 0x0;
    private Integer mEcpm = -1;

    private final Integer REWARD_VIDEO_STATUS_ADV_LOADED = 0x1;
    private final Integer REWARD_VIDEO_STATUS_ADV_LOAD_FAIL = 0x2;
    private final Integer REWARD_STATE_VISITING_ADV = 0x4;

    protected OnCallbackListener<Integer> mLoadCallbackListener;

    public BaseRewardVideoAdvServiceImpl(Integer mediumAdPlatform) {
        super(mediumAdPlatform);
    }

    protected RewardVideoAdvInitConfig mConfig;

    @Override
    public final void init(RewardVideoAdvInitConfig config) throws ServiceException {
        // Set before doInit so the base doInit can reset it to -1; an override that skips the base
        // method leaves 0.
        mEcpm = 0;
        mConfig = config;
        super.mSdkConfig = mConfig.getSdkConfig();
        doInit();
    }

    @Override
    public  SDKConfigMedium getMediumConfig() throws ServiceException{
        // Both a missing key and a key mapped to null throw; the logged messages differ only in
        // the trailing 1, which tells the two cases apart.
        if (!mSdkConfig.getMediumAdPlatformMap().containsKey(mMediumAdPlatform)) {
            LogUtils.warnInfo(mMediumAdPlatform + "激励视频广告id为空不可初始化");
            throw new ServiceException("激励视频广告id为空不可初始化");
        }
        SDKConfigMedium medium = mSdkConfig.getMediumAdPlatformMap().get(mMediumAdPlatform);
        if (medium == null) {
            LogUtils.warnInfo(mMediumAdPlatform + "激励视频广告id为空不可初始化1");
            throw new ServiceException("激励视频广告id为空不可初始化");
        }
        return medium;
    }

    public final String getPlayPlacementId() throws ServiceException {
        return getMediumConfig().getMotivation_placement_id();
    }

    public void doInit() throws ServiceException {
        mEcpm = -1;
    }

    public Boolean checkIsLoaded() {
        return REWARD_VIDEO_STATUS_ADV_LOADED.equals(REWARD_VIDEO_STATUS_ADV_LOADED & mRewardVideoStatus);
    }

    @Override
    public Boolean checkIsVisitingAdv() {
        return REWARD_STATE_VISITING_ADV.equals(REWARD_STATE_VISITING_ADV & mRewardVideoStatus);
    }

    public final Integer getEcpm() {
        return mEcpm;
    }

    public final void setEcpm(Integer ecpm) {
        mEcpm = ecpm;
    }

    public final void onReward(Map<String, Object> callbackMap) {
        if (mOnRewardVideoAdvListener != null) {
            mOnRewardVideoAdvListener.onReward(callbackMap, mEcpm);
        }
    }

    public final void onADShow() {
        // Showing clears only the visiting bit; the loaded bit stays until close or an error.
        mRewardVideoStatus = mRewardVideoStatus & ~(REWARD_STATE_VISITING_ADV);
        if (mOnRewardVideoAdvListener != null) {
            mOnRewardVideoAdvListener.onADShow();
        }
    }

    public final void onADExposure(String ecpm) {
        // Null or empty text counts as 0; any other text must be a whole number, because
        // Integer.parseInt throws NumberFormatException on text such as 1.5.
        if (TextUtils.isEmpty(ecpm)) {
            onADExposure(0);
        } else {
            onADExposure(Integer.parseInt(ecpm));
        }
    }

    public final void onADExposure(double ecpm) {
        // Scales by one million and truncates, so 1.5 becomes 1500000; zero and negative values
        // pass through scaled, not clamped.
        onADExposure((int) (ecpm * 1000000));
    }

    public final void onADExposure(int ecpm) {
        mEcpm = ecpm;
        if (mOnRewardVideoAdvListener != null) {
            mOnRewardVideoAdvListener.onADExposure(ecpm);
        }
    }

    public final void onADClose() {
        // Clearing all three bits makes showAd fail until another load succeeds.
        mRewardVideoStatus = mRewardVideoStatus & ~(REWARD_VIDEO_STATUS_ADV_LOADED | REWARD_VIDEO_STATUS_ADV_LOAD_FAIL
                | REWARD_STATE_VISITING_ADV);
        if (mOnRewardVideoAdvListener != null) {
            mOnRewardVideoAdvListener.onADClose(mEcpm);
        }
    }

    public final void onADLoad(int ecpm) {
        onADLoad(ecpm, 0);
    }

    public final void onADLoad(double ecpm) {
        // Only positive values are scaled; 0 or a negative eCPM loads as 0.
        if (ecpm > 0) {
            onADLoad((int) (ecpm * 1000000));
        } else {
            onADLoad(0);
        }
    }

    public final void onADLoad(String ecpm) {
        if (TextUtils.isEmpty(ecpm)) {
            onADLoad(0);
        } else {
            onADLoad(Integer.parseInt(ecpm));
        }
    }

    public final void onADLoad(int ecpm, int flags) {
        // Bit 0 of flags zeroes the stored eCPM, but the load callback still receives the ecpm
        // argument, so onADLoad(500, 1) stores 0 and reports 500.
        if (((flags & 1) == 1)) {
            setEcpm(0);
        } else {
            setEcpm(ecpm);
        }
        // Loaded and load-failed are kept exclusive: this sets one and clears the other, and
        // onError does the reverse.
        mRewardVideoStatus = mRewardVideoStatus | REWARD_VIDEO_STATUS_ADV_LOADED;
        mRewardVideoStatus = mRewardVideoStatus & ~(REWARD_VIDEO_STATUS_ADV_LOAD_FAIL);
        if (mLoadCallbackListener != null) {
            mLoadCallbackListener.onSuccess(ecpm);
        }
    }

    public final void onError(com.ex.videosdk.service.Error error) {
        mRewardVideoStatus = mRewardVideoStatus | REWARD_VIDEO_STATUS_ADV_LOAD_FAIL;
        mRewardVideoStatus = mRewardVideoStatus & ~(REWARD_VIDEO_STATUS_ADV_LOADED | REWARD_STATE_VISITING_ADV);
        if (mOnRewardVideoAdvListener != null) {
            mOnRewardVideoAdvListener.onError(error);
        }
        // The reward listener hears first; the load callback then gets the same code and message
        // wrapped as a ServiceException.
        if (mLoadCallbackListener != null)
            mLoadCallbackListener.onError(new ServiceException(error.getErrorCode(), error.getErrorMsg()));
    }

    public final void onError(ServiceException error) {
        mRewardVideoStatus = mRewardVideoStatus | REWARD_VIDEO_STATUS_ADV_LOAD_FAIL;
        mRewardVideoStatus = mRewardVideoStatus & ~(REWARD_VIDEO_STATUS_ADV_LOADED | REWARD_STATE_VISITING_ADV);
        if (mOnRewardVideoAdvListener != null) {
            mOnRewardVideoAdvListener.onError(new com.ex.videosdk.service.Error(error.getCode().intValue(),
                    error.getMessage()));
        }
        if (mLoadCallbackListener != null)
            mLoadCallbackListener.onError(error);
    }

    @Override
    public void destroy() {

    }

    public void doLoadAd(String userId, String taskId) throws ServiceException {
        mEcpm = -1;
    }

    @Override
    public void loadAd(final String userId, final String taskId, OnCallbackListener<Integer> callbackListener)
            throws ServiceException {
        // The callback is replaced even when the load is skipped below.
        mLoadCallbackListener = callbackListener;
        if (checkIsVisitingAdv()) {
            return;
        }
        doLoadAd(userId, taskId);
    }

    @Override
    public boolean showAd() {
        // Without the loaded bit, the error path runs with code 3, which marks the load failed and
        // also informs the load callback, and false is returned.
        if (checkIsLoaded()) {
            return doShow();
        } else {
            onError(new com.ex.videosdk.service.Error(3, "当前广告未加载好"));
            return false;
        }
    }

    @Override
    public void setListener(OnRewardVideoAdvListener listener) {
        this.mOnRewardVideoAdvListener = listener;
    }

    abstract public boolean doShow();
}
