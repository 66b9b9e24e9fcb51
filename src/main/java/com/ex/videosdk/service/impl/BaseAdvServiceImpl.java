/*
 * Common base for per-platform ad services. It keeps the platform key given at construction and
 * the SDK config that subclasses assign during init, and it turns the subclass's medium lookup
 * into a medium id.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.bean.SDKConfig;
import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.service.IAdvService;
import com.ex.videosdk.service.ServiceException;

/**
 * 所有代理类都继承该基类
 * 生成渠道广告具体的代理实现类
 */
public abstract class BaseAdvServiceImpl implements IAdvService {

    protected Integer mMediumAdPlatform;
    /**
     * Stays null until a subclass's init assigns it, so medium lookups need init to have run
     * first.
     */
    protected SDKConfig mSdkConfig;

    public BaseAdvServiceImpl(Integer mediumAdPlatform) {
        mMediumAdPlatform = mediumAdPlatform;
    }

    /**
     * 获取当前服务媒介平台
     */
    @Override
    public Integer getMediumAdPlatform() {
        return mMediumAdPlatform;
    }

    /**
     * Throws ServiceException if getMediumConfig returns null, which the banner subclass does for
     * an unknown platform.
     */
    public final String getMediumId() throws ServiceException {
        SDKConfigMedium medium = getMediumConfig();
        if (medium == null) {
            throw new ServiceException("广告id为空不可初始化");
        }
        return medium.getMedium_id();
    }

    /**
     * 媒介配置信息
     */
    abstract public SDKConfigMedium getMediumConfig() throws ServiceException;

    /**
     * Does nothing by default; subclasses can override it to release platform resources.
     */
    @Override
    public void destroy() {
    }

}
