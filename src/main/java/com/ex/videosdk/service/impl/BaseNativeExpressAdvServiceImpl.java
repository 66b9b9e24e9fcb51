/*
 * Shared native express logic for one platform, with the same init, load and callback flow as the
 * banner base. init stores the configs and calls doInit, and loadAd keeps the load callback and
 * calls doLoadAd. Subclasses report through the final onAdShow, onRenderFail, onADLoaded,
 * onADExposure and onError methods. Unlike the banner base, getMediumConfig throws instead of
 * returning null, and the placement id depends on the recommend flag.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;
import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.INativeExpressAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.service.listener.OnNativeExpressAdvListener;
import com.talledor.common.util.LogUtils;

/**
 * 信息流广告
 */
public abstract class BaseNativeExpressAdvServiceImpl extends BaseAdvServiceImpl implements INativeExpressAdvService {

    protected NativeExpressAdvInitConfig mConfig = null;
    //callback
    protected OnCallbackListener<Integer> mLoadCallbackListener;
    private OnNativeExpressAdvListener mOnNativeExpressAdvListener;

    public BaseNativeExpressAdvServiceImpl(Integer mediumAdPlatform) {
        super(mediumAdPlatform);
    }

    public final String getPlayPlacementId() throws ServiceException {
        SDKConfigMedium configMedium = this.getMediumConfig();
        // configMedium needs no null check because getMediumConfig throws instead of returning
        // null. mConfig must be set by init first; when the recommend flag is true, the recommend
        // placement id is returned instead of the play placement id.
        if (mConfig.getIsRecommend()) {
            return configMedium.getRecommend_placement_id();
        }
        return configMedium.getPlay_placement_id();
    }

    @Override
    public SDKConfigMedium getMediumConfig() throws ServiceException {
        // A missing key and a key mapped to null throw with different messages, the second ending
        // in 1, so the logs can tell the two cases apart.
        if (!mSdkConfig.getMediumAdPlatformMap().containsKey(mMediumAdPlatform)) {
            String msg = mMediumAdPlatform + "信息流广告id为空不可初始化";
            LogUtils.warnInfo(msg);
            //如果找不到当前渠道信息，则直接抛出异常
            throw new ServiceException("信息流广告id为空不可初始化");
        }
        SDKConfigMedium configMedium = mSdkConfig.getMediumAdPlatformMap().get(mMediumAdPlatform);
        if (configMedium == null) {
            String msg = mMediumAdPlatform + "信息流广告id为空不可初始化1";
            LogUtils.warnInfo(msg);
            //如果找不到当前渠道信息，则直接抛出异常
            throw new ServiceException("信息流广告id为空不可初始化1");
        }
        return configMedium;
    }

    public void doInit() throws ServiceException {
    }

    @Override
    public final void init(final NativeExpressAdvInitConfig config) throws ServiceException {
        // Both fields are set before doInit, so the hook can already resolve the medium config and
        // the placement id.
        this.mConfig = config;
        this.mSdkConfig = config.getSdkConfig();
        doInit();
    }

    public void doLoadAd() throws ServiceException {
    }

    @Override
    public final void loadAd(OnCallbackListener<Integer> callback) throws ServiceException {
        // Kept before doLoadAd so that results reported during the hook reach it. It is not
        // cleared afterwards, so later errors still go to this callback.
        mLoadCallbackListener = callback;
        doLoadAd();

    }

    @Override
    public void setListener(OnNativeExpressAdvListener listener) {
        this.mOnNativeExpressAdvListener = listener;
    }

    /**
     * 广告视图加载成功回调逻辑
     */
    public final void onAdShow(View view) {
        if (this.mOnNativeExpressAdvListener != null) {
            this.mOnNativeExpressAdvListener.onADLoaded(view);
        }
    }

    /**
     * 库错误处理
     */
    public final void onError(Error error) {
        if (this.mOnNativeExpressAdvListener != null) {
            this.mOnNativeExpressAdvListener.onError(error);
        }

        if (this.mLoadCallbackListener != null) {
            mLoadCallbackListener.onError(new ServiceException(error.getErrorCode(), error.getErrorMsg()));
        }
    }

    /**
     * 系统异常处理
     */
    public final void onError(ServiceException error) {
        if (this.mOnNativeExpressAdvListener != null) {
            this.mOnNativeExpressAdvListener.onError(new Error(error.getCode(), error.getMessage()));
        }

        // The load callback gets the original exception, while the listener gets it converted to
        // an Error with the same code and message.
        if (this.mLoadCallbackListener != null) {
            mLoadCallbackListener.onError(error);
        }
    }

    /**
     * 广告视图渲染失败回调逻辑
     */
    public final void onRenderFail(View view) {
        // Render failures go only to the listener; the load callback is not told.
        if (this.mOnNativeExpressAdvListener != null) {
            this.mOnNativeExpressAdvListener.onRenderFail(view);
        }
    }

    public final void onADLoaded(String ecpm) {
        if (!TextUtils.isEmpty(ecpm)) {
            // parseInt yields an int, so this call picks the int overload. Empty or null means
            // price 0, and a non-numeric string throws NumberFormatException.
            this.onADLoaded(Integer.parseInt(ecpm));
        } else {
            this.onADLoaded(0);
        }
    }

    public final void onADLoaded(double ecpm) {
        if (ecpm > 0) {
            // The price is scaled by one million and truncated, so 0.25 gives 250000 and 1.5 gives
            // 1500000. Zero or negative gives 0, and the int cast clamps large values to
            // Integer.MAX_VALUE.
            this.onADLoaded((int) (1000 * 1000 * ecpm));
        } else {
            this.onADLoaded(0);
        }
    }

    public final void onADLoaded(int ecpm) {
        if (this.mLoadCallbackListener != null) {
            mLoadCallbackListener.onSuccess(ecpm);
        }
    }

    public final void onADExposure(String ecpm) {
        if (!TextUtils.isEmpty(ecpm)) {
            this.onADExposure(Integer.valueOf(ecpm));
        } else {
            this.onADExposure(0);
        }
    }

    public final void onADExposure(Double ecpm) {
        if (ecpm > 0) {
            this.onADExposure((int) (1000 * 1000 * ecpm));
        } else {
            this.onADExposure(0);
        }
    }

    /**
     * The exposure carries the medium config, which is null if the platform entry has disappeared
     * from the map.
     */
    public final void onADExposure(Integer ecpm) {
        if (this.mOnNativeExpressAdvListener != null) {
            SDKConfigMedium medium = null;
            try {
                medium = this.getMediumConfig();
            } catch (ServiceException e) {
                // The failure is only logged, so the exception never stops the exposure event from
                // reaching the listener.
                LogUtils.warnInfo(e.getMessage());
            }
            this.mOnNativeExpressAdvListener.onADExposure(ecpm, medium);
        }
    }

}
