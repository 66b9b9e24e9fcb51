/*
 * Runs a rewarded video ad for a video and reports the result to one registered listener. The
 * steps run as a chain of callbacks: check the token, get the SDK config, init the shared adapter,
 * create a motivation task, get the next ad from the adapter, then show it. The ad's own callbacks
 * are passed on to the listener. Exposure also reports the ecpm for the task. A close after a
 * reward checks the task and records the unlocked episodes in the app view model. mFlags is shared
 * across all of these callbacks: its starting bit blocks overlapping start calls, and its rewarded
 * bit links onReward to the later close. The listener should be set before start, since the token,
 * config, init, task and show error paths call it directly.
 */
package com.ex.videosdk.service.impl;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.base.BCApplicationKt;
import com.ex.videosdk.bean.SDKConfig;
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.IOpenRewardVideoAdvService;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnApiCallbackListener;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener;
import com.ex.videosdk.ui.viewmodel.AppViewModel;
import com.ex.videosdk.util.security.PermissionUtils;
import com.talledor.common.network.base.AppException;
import com.talledor.common.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class OpenRewardVideoAdvServiceImpl implements IOpenRewardVideoAdvService {
    /**
     * Bit set: 1 means a start flow is in progress and 2 means the current ad has granted a
     * reward. For example, a value of 3 means both are set.
     */
    private Integer mFlags = 0;
    private final Integer FLAGS_STARTING = 1;
    private final Integer FLAGS_REWARDED = 2;

    private OnRewardVideoAdvListener mOnRewardVideoAdvListener;
    private RewardVideoAdvAdapterServiceImpl mRewardVideoAdvAdapterService;
    /**
     * The advStrategy value that was last applied to the adapter. It is compared on each start, so
     * the strategy object is replaced only when that value changes.
     */
    private int mAdvStrategy = 0;

    @Override
    public void setOnRewardVideoAdvListener(OnRewardVideoAdvListener onRewardVideoAdvListener) {
        mOnRewardVideoAdvListener = onRewardVideoAdvListener;
    }

    @Override
    public void start(Activity activity, Integer videoId, String extra) {
        // A second call while a flow is running is only logged. Its listener gets no callback.
        if ((mFlags & FLAGS_STARTING) == FLAGS_STARTING) {
            LogUtils.errorInfo("正在处理中");
            return;
        }
        // Set before any async step. Each error path and the ad close clear it again, so that
        // start can run again afterwards.
        mFlags |= FLAGS_STARTING;

        // One adapter is kept across calls.
        if (mRewardVideoAdvAdapterService == null) {
            mRewardVideoAdvAdapterService = new RewardVideoAdvAdapterServiceImpl();
        }

        // Bid is the default. Only an advStrategy value of 2 selects the loop strategy. The strategy
        // is kept while advStrategy stays the same, so the loop goes on to the next platform.
        if (mAdvStrategy != BCVideoSDK.Companion.getInstance().getAdvStrategy()) {
            mAdvStrategy = BCVideoSDK.Companion.getInstance().getAdvStrategy();
            mRewardVideoAdvAdapterService.setAdvStrategy(mAdvStrategy == 2 ? new LoopRewardVideoAdvStrategyServiceImpl() : new BidRewardVideoAdvStrategyServiceImpl());
        }

        // Each step begins only in the success callback of the one before it. A failure at any
        // step reports to the listener and stops the chain.
        PermissionUtils.checkToken(new OnApiCallbackListener<String>() {
            @Override
            public void onError(AppException e) {
                mOnRewardVideoAdvListener.onError(new Error(e.getErrCode(), e.getErrorMsg()));
                mFlags &= ~FLAGS_STARTING;
            }

            @Override
            public void onSuccess(String data) {
                getConfig(new OnCallbackListener<SDKConfig>() {
                    @Override
                    public void onError(ServiceException e) {
                        mOnRewardVideoAdvListener.onError(new Error(e.getCode(), e.getMessage()));
                        mFlags &= ~FLAGS_STARTING;
                    }

                    @Override
                    public void onSuccess(SDKConfig data) {
                        // init throws ServiceException when the config has no motivation ad types;
                        // that ends the flow through onError.
                        try {
                            mRewardVideoAdvAdapterService.init(new RewardVideoAdvInitConfig(
                                    data,
                                    activity,
                                    extra
                            ));
                        } catch (ServiceException e) {
                            mOnRewardVideoAdvListener.onError(new Error(e.getCode(), e.getMessage()));
                            mFlags &= ~FLAGS_STARTING;
                            return;
                        }

                        // The task id created here is used for the ad request, the ecpm update and
                        // the reward check. This ties all three to the same video.
                        BCApplication.gApiViewModelInstance.motivationCreateLastEpisodeTask(videoId, 0, createTaskBean -> {
                            try {
                            // getNextAdv throws a ServiceException synchronously when the
                            // adapter's init flag is not set. The catch below turns that into
                            // onError.
                            mRewardVideoAdvAdapterService.getNextAdv(BCVideoSDK.Companion.getInstance().getUserId(), createTaskBean.getTask_id(), new OnCallbackListener<IRewardVideoAdvService>() {
                                @Override
                                public void onError(ServiceException e) {
                                    mOnRewardVideoAdvListener.onError(new Error(e.getCode(), e.getMessage()));
                                    mFlags &= ~FLAGS_STARTING;
                                }

                                @Override
                                public void onSuccess(IRewardVideoAdvService data) {
                                    // A one-element array, so the anonymous listener can change
                                    // it. Both onADClose and onError may run, and this lets
                                    // destroy run at most once for this ad.
                                    final boolean[] isDestroy = {false};
                                    data.setListener(new com.ex.videosdk.service.listener.OnRewardVideoAdvListener() {
                                        @Override
                                        public void onADExposure(int ecpm) {
                                            // Fire and forget: success is ignored and failure is
                                            // only logged. Exposure is forwarded to the listener
                                            // either way.
                                            BCApplication.gApiViewModelInstance.updateMotivationEcpm(createTaskBean.getTask_id(), ecpm, data.getMediumAdPlatform(), 5, o1 -> {
                                                return null;
                                            }, () -> {
                                                LogUtils.warnInfo("OpenRewardVideoAdv onADExposure updateMotivationEcpm fail");
                                                return null;
                                            });
                                            if (mOnRewardVideoAdvListener != null) {
                                                mOnRewardVideoAdvListener.onExposure(ecpm);
                                            }
                                        }

                                        @Override
                                        public void onADClose(int ecpm) {
                                            if (mOnRewardVideoAdvListener != null) {
                                                mOnRewardVideoAdvListener.onClose(ecpm);
                                            }
                                            // The check runs only if onReward arrived before this
                                            // close. The bit is cleared first, so a repeated close
                                            // does not check the task twice.
                                            if ((mFlags & FLAGS_REWARDED) == FLAGS_REWARDED) {
                                                mFlags &= ~FLAGS_REWARDED;
                                                BCApplication.gApiViewModelInstance.motivationCheckTask(createTaskBean.getTask_id(), ecpm, 5, res -> {
                                                    AppViewModel appViewModel = BCApplicationKt.getAppViewModel();
                                                    Map<String, Integer> tVideoMap;
                                                    // The map is keyed by video id. Each inner map holds
                                                    // unlocked episodes mapped to 1. An inner map is
                                                    // created and stored the first time a video is
                                                    // unlocked.
                                                    if (appViewModel.getUnlockedVideoMap().containsKey(videoId)) {
                                                        tVideoMap = appViewModel.getUnlockedVideoMap().get(videoId);
                                                    } else {
                                                        tVideoMap = new HashMap<>();
                                                        appViewModel.getUnlockedVideoMap().put(videoId, tVideoMap);
                                                    }

                                                    // For example, a list of two episodes adds two
                                                    // entries with value 1, then changeVideoStatus runs
                                                    // once. A null or empty list changes nothing here,
                                                    // but it is still passed to onUnlock.
                                                    if (res.getUnlock_episode_list() != null && !res.getUnlock_episode_list().isEmpty()) {
                                                        for (int i = 0; i < res.getUnlock_episode_list().size(); i++) {
                                                            tVideoMap.put(res.getUnlock_episode_list().get(i), 1);
                                                        }

                                                        appViewModel.changeVideoStatus();
                                                    }

                                                    // This is called whether or not the list was empty.
                                                    mOnRewardVideoAdvListener.onUnlock(res.getUnlock_episode_list());
                                                    return null;
                                                }, err1 -> {
                                                    mOnRewardVideoAdvListener.onError(new Error(err1.getErrCode(), err1.getErrorMsg()));
                                                    return null;
                                                });
                                            }
                                            // The ad is destroyed on close, whether or not a
                                            // reward check was started.
                                            if (!isDestroy[0]) {
                                                isDestroy[0] = true;
                                                data.destroy();
                                            }
                                            // Cleared without waiting for the reward check's
                                            // response. A new start can therefore begin while that
                                            // check is still pending.
                                            mFlags &= ~FLAGS_STARTING;
                                        }

                                        @Override
                                        public void onADShow() {
                                            if (mOnRewardVideoAdvListener != null) {
                                                mOnRewardVideoAdvListener.onShow();
                                            }
                                        }

                                        @Override
                                        public void onError(Error error) {
                                            if (mOnRewardVideoAdvListener != null) {
                                                mOnRewardVideoAdvListener.onError(error);
                                            }
                                            // The starting bit is cleared before destroy, so an
                                            // error from the ad always frees the service for a new
                                            // start.
                                            mFlags &= ~FLAGS_STARTING;
                                            if (!isDestroy[0]) {
                                                isDestroy[0] = true;
                                                data.destroy();
                                            }
                                        }

                                        @Override
                                        public void onReward(Map<String, Object> t, int ecpm) {
                                            if (mOnRewardVideoAdvListener != null) {
                                                mOnRewardVideoAdvListener.onReward(t, ecpm);
                                            }
                                            // Only records the reward here. The task check waits
                                            // until onADClose, so the episode unlock happens after
                                            // the ad is dismissed.
                                            mFlags |= FLAGS_REWARDED;
                                        }
                                    });

                                    // Clears any reward bit left over from an earlier ad before
                                    // this one is shown. Without this, a close could check this
                                    // task with no reward for it.
                                    mFlags &= ~FLAGS_REWARDED;
                                    // When showAd returns false, the error is reported with code 1
                                    // and the starting bit is cleared. The ad object is not
                                    // destroyed on this path.
                                    if (!data.showAd()) {
                                        mOnRewardVideoAdvListener.onError(new Error(1, "展示失败"));
                                        mFlags &= ~FLAGS_STARTING;
                                    }
                                }
                            });
                            } catch (ServiceException e) {
                                mOnRewardVideoAdvListener.onError(new Error(e.getCode(), e.getMessage()));
                                mFlags &= ~FLAGS_STARTING;
                            }

                            // The task callback must return a value, so null is returned after the
                            // work is done.
                            return null;
                        }, e -> {
                            mOnRewardVideoAdvListener.onError(new Error(e.getErrCode(), e.getErrorMsg()));
                            mFlags &= ~FLAGS_STARTING;
                            return null;
                        });
                    }
                });
            }
        });
    }

    /**
     * Uses the config already held in the app view model when it has a value. Otherwise it
     * requests the config and passes the result on without storing it here. An AppException from
     * the request becomes a ServiceException with the same code and message.
     */
    private void getConfig(OnCallbackListener<SDKConfig> callback) {
        LiveData<SDKConfig> liveConfig = BCApplicationKt.getAppViewModel().getConfig();
        if (liveConfig.getValue() == null) {
            BCApplication.gApiViewModelInstance.getSDKConfig(new OnApiCallbackListener<SDKConfig>() {
                @Override
                public void onError(AppException e) {
                    callback.onError(new ServiceException(e.getErrCode(), e.getErrorMsg()));
                }

                @Override
                public void onSuccess(SDKConfig data) {
                    callback.onSuccess(data);
                }
            });
        } else {
            callback.onSuccess(liveConfig.getValue());
        }
    }
}
