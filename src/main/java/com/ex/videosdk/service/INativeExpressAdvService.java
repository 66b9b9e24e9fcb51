package com.ex.videosdk.service;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.service.listener.OnNativeExpressAdvListener;

/**
 * 信息流广告代理类
 */
public interface INativeExpressAdvService extends IAdvService {

    /**
     * 初始化
     */
    void init(final NativeExpressAdvInitConfig config) throws ServiceException;

    /**
     * 加载广告
     */
    void loadAd(OnCallbackListener<Integer> callback) throws ServiceException;

    /**
     * 展示广告
     */
    boolean showAd() throws ServiceException;

    /**
     * 发送竞价成功
     */
    void sendWinNotification(AdvBidNotification bidNotification);

    /**
     * 发送竞价失败
     */
    void sendLossNotification(AdvBidNotification adnNotification);

    /**
     * 设置播放回调
     */
    void setListener(OnNativeExpressAdvListener listener);
}
