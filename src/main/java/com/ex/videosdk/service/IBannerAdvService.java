package com.ex.videosdk.service;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.BannerAdvInitConfig;
import com.ex.videosdk.service.listener.OnBannerAdvListener;
import com.ex.videosdk.service.listener.OnCallbackListener;

/**
 * 横幅广告
 */
public interface IBannerAdvService extends IAdvService {

    /**
     * 初始化
     */
    void init(BannerAdvInitConfig config) throws ServiceException;

    /**
     * 加载广告
     */
    void loadAd(OnCallbackListener<Integer> callback) throws ServiceException;

    /**
     * 展示广告
     */
    boolean showAd() throws ServiceException;

    /**
     * 发送竞胜结果
     */
    void sendWinNotification(AdvBidNotification bidNotification);

    /**
     * 发送竞败结果
     */
    void sendLossNotification(AdvBidNotification adnNotification);

    /**
     * 设置播放回调
     */
    void setListener(OnBannerAdvListener listener);
}
