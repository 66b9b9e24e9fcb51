/*
 * Shared banner logic for one platform. init stores the configs and then calls the doInit hook,
 * and loadAd keeps the load callback and then calls the doLoadAd hook. The platform subclass
 * reports back through the final on* methods: load results go to the load callback, view, exposure
 * and close events go to the banner listener, and errors go to both. Prices may arrive as strings,
 * doubles or integers, and all of them end up in the Integer overloads.
 */
package com.ex.videosdk.service.impl;

import android.text.TextUtils;
import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.domain.dto.BannerAdvInitConfig;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.IBannerAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnBannerAdvListener;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.talledor.common.util.LogUtils;

/**
 * 横幅广告
 */
public abstract class BaseBannerAdvServiceImpl extends BaseAdvServiceImpl implements IBannerAdvService {

    protected BannerAdvInitConfig mConfig = null;
    //load callback
    protected OnCallbackListener<Integer> mLoadCallbackListener;
    private OnBannerAdvListener mOnBannerAdvListener = null;

    public BaseBannerAdvServiceImpl(Integer mediumAdPlatform) {
        super(mediumAdPlatform);
    }

    /**
     * Throws ServiceException when getMediumConfig returns null for a platform missing from the
     * map.
     */
    public final String getPlayPlacementId() throws ServiceException {
        SDKConfigMedium medium = getMediumConfig();
        if (medium == null) {
            throw new ServiceException("横幅广告id为空不可初始化");
        }
        return medium.getPlay_b_placement_id();
    }

    public void doInit() throws ServiceException {
    }

    /**
     * 初始化
     */
    @Override
    public final void init(final BannerAdvInitConfig config) throws ServiceException {
        // Both configs are stored before doInit, because getMediumConfig, which doInit can reach
        // through getPlayPlacementId or getMediumId, reads mSdkConfig.
        this.mConfig = config;
        this.mSdkConfig = config.getSdkConfig();
        doInit();
    }

    @Override
    public SDKConfigMedium getMediumConfig() {
        // Returns null rather than throwing for a missing key or a null entry, so callers must
        // check. getPlayPlacementId and getMediumId turn that null into a ServiceException.
        if (!mSdkConfig.getMediumAdPlatformMap().containsKey(mMediumAdPlatform)) {
            String msg = mMediumAdPlatform + "横幅广告id为空不可初始化";
            LogUtils.warnInfo(msg);
            return null;
        }
        SDKConfigMedium configMedium = mSdkConfig.getMediumAdPlatformMap().get(mMediumAdPlatform);
        if (configMedium == null) {
            String msg = mMediumAdPlatform + "横幅广告id为空不可初始化1";
            LogUtils.warnInfo(msg);
            return null;
        }
        return configMedium;
    }

    public void doLoadAd() throws ServiceException {
    }

    @Override
    public void loadAd(OnCallbackListener<Integer> callback) throws ServiceException {
        // Stored before doLoadAd so that a result reported during the hook still reaches this
        // callback. It is not cleared afterwards, so later errors also go to it.
        mLoadCallbackListener = callback;
        doLoadAd();
    }

    @Override
    public void setListener(OnBannerAdvListener listener) {
        this.mOnBannerAdvListener = listener;
    }

    /**
     * 广告视图加载成功回调逻辑
     */
    public final void onShowAd(View view) {
        if (this.mOnBannerAdvListener != null) {
            this.mOnBannerAdvListener.onADLoaded(view);
        }
    }

    /**
     * 库错误处理
     */
    public final void onError(Error error) {
        if (this.mOnBannerAdvListener != null) {
            this.mOnBannerAdvListener.onError(error);
        }

        // The library error is rewrapped with its code and message, so the load callback receives
        // a ServiceException on both error paths.
        if (mLoadCallbackListener != null) {
            mLoadCallbackListener.onError(new ServiceException(error.getErrorCode(), error.getErrorMsg()));
        }
    }

    /**
     * 系统异常处理
     */
    public final void onError(ServiceException error) {
        if (this.mOnBannerAdvListener != null) {
            this.mOnBannerAdvListener.onError(new Error(error.getCode(), error.getMessage()));
        }

        if (mLoadCallbackListener != null) {
            mLoadCallbackListener.onError(error);
        }
    }

    public final void onADLoaded(String ecpm) {
        // An empty or null string counts as price 0. Otherwise Integer.valueOf parses it, so "150"
        // gives 150, and a non-numeric string throws NumberFormatException.
        if (!TextUtils.isEmpty(ecpm)) {
            this.onADLoaded(Integer.valueOf(ecpm));
        } else {
            this.onADLoaded(0);
        }
    }

    public final void onADLoaded(Double ecpm) {
        // The price is scaled by one million and truncated: 0.25 becomes 250000 and 1.2345678
        // becomes 1234567. Zero or negative gives 0, and values above about 2147.48 clamp to
        // Integer.MAX_VALUE in the int cast.
        if (ecpm > 0) {
            this.onADLoaded((int) (1000 * 1000 * ecpm));
        } else {
            this.onADLoaded(0);
        }
    }

    public final void onADLoaded(Integer ecpm) {
        if (mLoadCallbackListener != null) {
            mLoadCallbackListener.onSuccess(ecpm);
        }
    }

    public final void onAdClose() {
        if (this.mOnBannerAdvListener != null) {
            this.mOnBannerAdvListener.onAdClose();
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

    public final void onADExposure(Integer ecpm) {
        if (this.mOnBannerAdvListener != null) {
            // getMediumConfig can return null here, in which case the listener gets a null medium.
            this.mOnBannerAdvListener.onADExposure(ecpm, this.getMediumConfig());
        }
    }

}
