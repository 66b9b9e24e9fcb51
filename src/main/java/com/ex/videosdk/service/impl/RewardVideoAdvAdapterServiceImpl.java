package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.IRewardVideoAdvStrategyService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.talledor.common.util.LogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Checks that a strategy and a usable config are in place, then hands ad loading to the chosen
 * strategy.
 */
public class RewardVideoAdvAdapterServiceImpl{
    private IRewardVideoAdvStrategyService mAdvStrategyService;
    /**
     * FLAGS_INIT stays set once init succeeds. A later setAdvStrategy does not clear it, so
     * getNextAdv can reach a strategy that was never initialised.
     */
    private Integer flags = 0;
    private Integer FLAGS_INIT = 1;

    public RewardVideoAdvAdapterServiceImpl(IRewardVideoAdvStrategyService advStrategyService) {
        mAdvStrategyService = advStrategyService;
    }

    public RewardVideoAdvAdapterServiceImpl() {

    }

    public void setAdvStrategy(IRewardVideoAdvStrategyService advStrategyService) {
        mAdvStrategyService = advStrategyService;
    }

    /**
     * Throws when no strategy is set, or when the SDK config is null or lists no motivation ad
     * types, or when the strategy's init throws. In those cases the flag is left unchanged.
     */
    public void init(RewardVideoAdvInitConfig config) throws ServiceException {
        if (mAdvStrategyService == null) {
            LogUtils.warnInfo("请选选择策略");
            throw new ServiceException("请选选择策略");
        }

        if (config.getSdkConfig() == null || config.getSdkConfig().getMotivation_ad_type() == null || config.getSdkConfig().getMotivation_ad_type().isEmpty()) {
            LogUtils.warnInfo("init reward video adv is empty");
            throw new ServiceException("init reward video adv is empty");
        }

        mAdvStrategyService.init(config);

        // Set after the strategy's init, so the flag stays clear if that call fails.
        flags |= FLAGS_INIT;
    }

    public final void getNextAdv(String userId, String taskId, @NotNull OnCallbackListener<IRewardVideoAdvService> listener) throws ServiceException {
        // Compares Integer values with equals, because comparing two Integer objects with == tests
        // identity.
        if (!FLAGS_INIT.equals(flags & FLAGS_INIT)) {
            throw new ServiceException("reward video adv is not init");
        }

        mAdvStrategyService.getNextAdv(userId, taskId, listener);
    }

}
