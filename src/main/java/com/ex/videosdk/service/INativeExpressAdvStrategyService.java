package com.ex.videosdk.service;

import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 信息流广告策略类
 */
public interface INativeExpressAdvStrategyService {

    /**
     * 初始化
     */
    void init(@NotNull final NativeExpressAdvInitConfig config) throws ServiceException;

    /**
     * 获取下个播放源
     */
    void getNextAdv(@NotNull OnCallbackListener<INativeExpressAdvService> listener) throws ServiceException;

    /**
     * 设置广告源顺序
     */
    void setAdvServiceList(List<Integer> mobiList);
}
