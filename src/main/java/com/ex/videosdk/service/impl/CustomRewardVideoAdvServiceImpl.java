/*
 * Connects a reward video slot to the custom ad listener on the SDK. doInit waits on the shared
 * initialisation in CustomNativeExpressAdvServiceImpl.doInit. doLoadAd passes the user and task
 * ids to the listener; if initialisation is still running, it stores them so the success callback
 * can replay the load with the same ids. Listener events reach the base class as close, error,
 * load, reward and exposure notifications. doShow tells the listener to show the ad it loaded.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.service.listener.open.OnCustomAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomRewardVideoAdvListener;
import com.talledor.common.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class CustomRewardVideoAdvServiceImpl extends BaseRewardVideoAdvServiceImpl implements IRewardVideoAdvService {


    private static final String TAG = "CustomRewardVideo";
    private OnCustomAdvListener mListener;

    /**
     * Ids saved by a load made before initialisation finished, read back when onSuccess replays
     * it.
     */
    private String mTaskId;
    private String mUserId;

    /**
     * Bits FLAGS_IS_INIT (1), FLAGS_DO_LOAD_AD (2) and FLAGS_INIT_FAIL (4).
     */
    private int mFlags = 0;

    private final static int FLAGS_IS_INIT = 0x1;
    private final static int FLAGS_DO_LOAD_AD = 0x1 << 1;
    private final static int FLAGS_INIT_FAIL = 0x1 << 2;


    {
        this.mListener = BCVideoSDK.Companion.getInstance().getCustomAdvListener();
    }

    public CustomRewardVideoAdvServiceImpl() {
        super(6);
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();

        // Fetched again so that a listener set after construction is used. Without one,
        // FLAGS_INIT_FAIL makes the next doLoadAd report code 1.
        this.mListener = BCVideoSDK.Companion.getInstance().getCustomAdvListener();
        if (this.mListener == null) {
            mFlags |= FLAGS_INIT_FAIL;
            LogUtils.errorInfo(TAG, "customAdvListener not init");
            return;
        }

        CustomNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException e) {
                mFlags |= FLAGS_INIT_FAIL;
                // Failure is reported as code 1 with the shared error's message. A parked load is
                // not replayed on this path.
                CustomRewardVideoAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }

            @Override
            public void onSuccess(Boolean result) {
                mFlags |= FLAGS_IS_INIT;
                mFlags &= ~FLAGS_INIT_FAIL;
                if ((mFlags & FLAGS_DO_LOAD_AD) == FLAGS_DO_LOAD_AD) {
                    try {
                        // Replays the parked load with the ids stored by the earlier doLoadAd
                        // call.
                        CustomRewardVideoAdvServiceImpl.this.doLoadAd(mUserId, mTaskId);
                    } catch (ServiceException e) {
                        CustomRewardVideoAdvServiceImpl.this.onError(e);
                    }
                }
            }
        });
    }


    @Override
    public void doLoadAd(String userId, String taskId) throws ServiceException {
        super.doLoadAd(userId, taskId);

        if ((mFlags & FLAGS_IS_INIT) != FLAGS_IS_INIT) {
            if ((mFlags & FLAGS_INIT_FAIL) == FLAGS_INIT_FAIL) {
                onError(new Error(1, "初始化异常"));
                return;
            }
            // Ids are kept only on this deferred path, for the replay in onSuccess.
            mUserId = userId;
            mTaskId = taskId;
            mFlags |= FLAGS_DO_LOAD_AD;
            return;
        }

        // This local hides the field, so the extra is appended only to what the listener receives,
        // and the stored field is unchanged. For example, taskId t1 with extra x becomes t1,x.
        String mTaskId = taskId;
        if (!TextUtils.isEmpty(this.mConfig.getExtra())){
            mTaskId += "," + mConfig.getExtra();
        }

        this.mListener.loadRewardVideoAdv(mConfig.getActivity(), getPlayPlacementId(), userId, mTaskId, new OnCustomRewardVideoAdvListener() {
            @Override
            public void onClick() {
                LogUtils.debugInfo(TAG, "onClick" );
            }

            @Override
            public void onClose() {
                LogUtils.debugInfo(TAG, "onClose: " );
                // Close reaches the base class through onADClose. Click is only logged.
                CustomRewardVideoAdvServiceImpl.this.onADClose();
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.warnInfo(TAG, "onError: " + message);
                CustomRewardVideoAdvServiceImpl.this.onError(new Error(2, message));
            }

            @Override
            public void onLoaded(Integer ecpm) {
                LogUtils.debugInfo(TAG, "onLoad" );
                CustomRewardVideoAdvServiceImpl.this.onADLoad(ecpm);
            }

            @Override
            public void onReward(Map<String, Object> code) {
                LogUtils.debugInfo(TAG, "onReward" + code.toString());
                // The listener's map is only logged; the base class receives a new empty map.
                CustomRewardVideoAdvServiceImpl.this.onReward(new HashMap<>());
            }

            @Override
            public void onShow() {
                LogUtils.debugInfo(TAG, "onShow");
                // Exposure carries the value returned by getEcpm, since this callback supplies
                // none.
                CustomRewardVideoAdvServiceImpl.this.onADExposure(getEcpm());
            }
        });
    }

    @Override
    public boolean doShow() {
        // Returns true without checking that a load has finished. Showing depends entirely on the
        // custom listener.
        mListener.showRewardVideoAd();
        return true;
    }

    @Override
    public void sendWinNotification(AdvBidNotification notification) {

    }

    @Override
    public void sendLossNotification(AdvBidNotification notification) {

    }
}
