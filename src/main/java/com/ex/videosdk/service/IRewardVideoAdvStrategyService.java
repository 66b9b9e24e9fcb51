package com.ex.videosdk.service;

import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 激励视频渠道分限调度器
 */
public interface IRewardVideoAdvStrategyService {

    /**
     * 初始化
     */
    void init(final RewardVideoAdvInitConfig config);

    /**
     * 获取下个播放源
     */
    void getNextAdv(String userId, String taskId, @NotNull OnCallbackListener<IRewardVideoAdvService> listener) throws ServiceException;

    /**
     * 设置广告源
     */
    void setAdvServiceList(List<Integer> mobiList);
}
