package com.ex.videosdk.service;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.service.listener.OnRewardVideoAdvListener;

/**
 * 激励视频代理类
 */
public interface IRewardVideoAdvService extends IAdvService {

    /**
     * 初始化
     */
    void init(final RewardVideoAdvInitConfig config) throws ServiceException;

    /**
     * 加载广告
     */
    void loadAd(String userId, String taskId, OnCallbackListener<Integer> callback) throws ServiceException;

    /**
     * 展示广告
     */
    boolean showAd();

    /**
     * 发送竞胜结果
     */
    void sendWinNotification(AdvBidNotification bidNotification);

    /**
     * 发送竞败结果
     */
    void sendLossNotification(AdvBidNotification adnNotification);

    /**
     * 判断当前使用的广告渠道，是否需要用户完整观看广告视频
     */
    public Boolean checkIsVisitingAdv();

    /**
     * 设置播放回调
     */
    void setListener(OnRewardVideoAdvListener listener);

}
