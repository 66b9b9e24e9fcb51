package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;
import com.ex.videosdk.service.INativeExpressAdvService;
import com.ex.videosdk.service.INativeExpressAdvStrategyService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.talledor.common.util.LogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 自渲染广告适配服务
 */
public class NativeExpressAdvAdapterServiceImpl {
    private INativeExpressAdvStrategyService mAdvStrategyService;
    private NativeExpressAdvInitConfig mConfig;
    /**
     * Holds the FLAGS_INIT bit, which init sets after both of its checks and the strategy's init
     * pass.
     */
    private Integer flags = 0;
    private Integer FLAGS_INIT = 1;

    public NativeExpressAdvAdapterServiceImpl(INativeExpressAdvStrategyService advStrategyService) {
        mAdvStrategyService = advStrategyService;
    }

    public NativeExpressAdvAdapterServiceImpl() {
    }

    /**
     * 设置广告策略
     *
     * @param advStrategyService 广告策略
     */
    public void setAdvStrategy(INativeExpressAdvStrategyService advStrategyService) {
        this.mAdvStrategyService = advStrategyService;
    }

    /**
     * 初始化广告
     *
     * @param config 广告配置
     * @throws ServiceException 未设置策略或配置为空
     */
    public void init(final NativeExpressAdvInitConfig config) throws ServiceException {
        // A strategy must be set, by constructor or setAdvStrategy, before init.
        if (mAdvStrategyService == null) {
            LogUtils.warnInfo("请选选择策略");
            throw new ServiceException("请选选择策略");
        }
        // Rejects a config with no SDK config or an empty motivation ad type list; a null config
        // itself is not checked and fails here.
        if (config.getSdkConfig() == null || config.getSdkConfig().getMotivation_ad_type() == null || config.getSdkConfig().getMotivation_ad_type().isEmpty()) {
            LogUtils.warnInfo("init native express adv is empty");
            throw new ServiceException("init native express adv is empty");
        }
        this.mConfig = config;
        mAdvStrategyService.init(config);
        // The flag is set after the strategy's init, so if that init throws, the adapter does not
        // count as initialised.
        flags |= FLAGS_INIT;
    }

    /**
     * 获取下一广告服务
     *
     * @param onCallbackListener 回调
     * @throws ServiceException 尚未初始化
     */
    public final void getNextAdv(@NotNull OnCallbackListener<INativeExpressAdvService> onCallbackListener) throws ServiceException {
        // Refuses to give an ad service until init has passed its checks.
        if (!FLAGS_INIT.equals(flags & FLAGS_INIT)) {
            throw new ServiceException("native express adv adapter is not init");
        }

        this.mAdvStrategyService.getNextAdv(onCallbackListener);
    }

}
