package com.ex.videosdk.service;

/**
 * 广告服务，所有的服务均实现该接口
 */
public interface IAdvService {

    /**
     * 获取当前广告渠道
     */
    Integer getMediumAdPlatform();

    /**
     * 销毁服务
     */
    void destroy();
}
