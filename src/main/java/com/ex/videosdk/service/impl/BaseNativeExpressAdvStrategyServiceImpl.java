/*
 * Base native express strategy that holds the init config, the ordered platform list read from
 * getMotivation_ad_type() at init, and a current index that starts at 0 for subclasses.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;
import com.ex.videosdk.service.INativeExpressAdvStrategyService;
import com.ex.videosdk.service.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 信息流广告策略类
 */
public abstract class BaseNativeExpressAdvStrategyServiceImpl implements INativeExpressAdvStrategyService {

    /**
     * 广告平台列表
     */
    protected List<Integer> mAdvServiceList = new ArrayList<>();
    //当前使用的下标
    protected int mCurrentKey = 0;
    protected NativeExpressAdvInitConfig mConfig;

    @Override
    public void init(@NotNull NativeExpressAdvInitConfig config) throws ServiceException {
        this.mConfig = config;
        // Unlike the banner adapter, nothing on this path rejects a null or empty list, so it is
        // stored as given.
        this.setAdvServiceList(config.getSdkConfig().getMotivation_ad_type());
    }

    @Override
    public void setAdvServiceList(List<Integer> mobiList) {
        this.mAdvServiceList = mobiList;
    }

}
