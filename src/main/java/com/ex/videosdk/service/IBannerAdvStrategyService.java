package com.ex.videosdk.service;

import com.ex.videosdk.domain.dto.BannerAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 横幅广告渠道分限调度器
 */
public interface IBannerAdvStrategyService {

    /**
     * 初始化
     */
    void init(@NotNull BannerAdvInitConfig config) throws ServiceException;

    /**
     * 获取下个播放源
     */
    void getNextAdv(@NotNull OnCallbackListener<IBannerAdvService> successListener) throws ServiceException;

    /**
     * 设置广告平台
     */
    void setAdvServiceList(List<Integer> serviceList);

}
