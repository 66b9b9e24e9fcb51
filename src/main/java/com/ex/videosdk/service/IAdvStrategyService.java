package com.ex.videosdk.service;

/**
 * 广告策略服务，所有的服务均实现该接口
 */
public interface IAdvStrategyService {
    /**
     * 销毁服务
     */
    void destroy();
}
