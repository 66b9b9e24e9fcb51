/*
 * Base banner strategy that keeps the init config, the ordered platform list taken from
 * getMotivation_ad_type() at init, and a current index that starts at 0 for subclasses.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.BannerAdvInitConfig;
import com.ex.videosdk.service.IBannerAdvStrategyService;
import com.ex.videosdk.service.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 横幅广告策略
 */
public abstract class BaseBannerAdvStrategyServiceImpl implements IBannerAdvStrategyService {

    /**
     * 广告平台列表
     */
    protected List<Integer> mServiceList = new ArrayList<>();
    //当前使用的下标
    protected int mCurrentKey = 0;
    protected BannerAdvInitConfig mConfig;

    @Override
    public void init(@NotNull BannerAdvInitConfig config) throws ServiceException {
        this.mConfig = config;
        this.setAdvServiceList(config.getSdkConfig().getMotivation_ad_type());
    }

    @Override
    public void setAdvServiceList(List<Integer> serviceList) {
        // Stores the caller's list reference itself, so any later change the caller makes to that
        // list shows up here.
        this.mServiceList = serviceList;
    }
}
