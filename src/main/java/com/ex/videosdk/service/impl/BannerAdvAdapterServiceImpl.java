/*
 * Guards a banner strategy behind a checked init: init validates the config, passes it to the
 * strategy and then sets an init bit, and getNextAdv only delegates once that bit is set. A
 * strategy must be supplied, through the constructor or setAdvStrategy, before init is called.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.BannerAdvInitConfig;
import com.ex.videosdk.service.IBannerAdvService;
import com.ex.videosdk.service.IBannerAdvStrategyService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.talledor.common.util.LogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 横幅广适配服务类
 */
public class BannerAdvAdapterServiceImpl {

    private IBannerAdvStrategyService mAdvStrategyService;
    private BannerAdvInitConfig mConfig;

    /**
     * Bit set that holds the init state; only the FLAGS_INIT bit is used, and it is set only after
     * the strategy's init returns without throwing.
     */
    private Integer flags = 0;
    private Integer FLAGS_INIT = 1;

    public BannerAdvAdapterServiceImpl() {
    }

    public BannerAdvAdapterServiceImpl(IBannerAdvStrategyService advStrategyService) {
        this.mAdvStrategyService = advStrategyService;
    }

    public final void getNextAdv(@NotNull OnCallbackListener<IBannerAdvService> successListener) throws ServiceException {
        // Before init, flags is 0, so 0 & 1 = 0, which is not 1, and the call throws. After a
        // successful init, 1 & 1 = 1 and the call passes.
        if (!FLAGS_INIT.equals(flags & FLAGS_INIT)) {
            throw new ServiceException("banner adv is not init");
        }
        mAdvStrategyService.getNextAdv(successListener);
    }

    public void init(BannerAdvInitConfig config) throws ServiceException {
        if (mAdvStrategyService == null) {
            LogUtils.warnInfo("请选选择策略");
            throw new ServiceException("请选选择策略");
        }
        // A null SDK config or a null or empty getMotivation_ad_type() list is rejected before
        // anything is stored, so mConfig and the strategy stay untouched.
        if (config.getSdkConfig() == null ||
                config.getSdkConfig().getMotivation_ad_type() == null ||
                config.getSdkConfig().getMotivation_ad_type().isEmpty()) {
            LogUtils.warnInfo("init banner adv is empty");
            throw new ServiceException("init banner adv is empty");
        }
        mConfig = config;
        mAdvStrategyService.init(this.mConfig);
        //init success
        flags |= FLAGS_INIT;
    }

    public void setAdvStrategy(IBannerAdvStrategyService advStrategyService) {
        this.mAdvStrategyService = advStrategyService;
    }
}
