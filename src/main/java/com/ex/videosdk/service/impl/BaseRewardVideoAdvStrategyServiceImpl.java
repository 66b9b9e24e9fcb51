/*
 * Base class for reward-video strategy services: init keeps the config and takes the SDK config's
 * motivation ad type list as the platform list.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.IRewardVideoAdvStrategyService;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRewardVideoAdvStrategyServiceImpl implements IRewardVideoAdvStrategyService {
    protected RewardVideoAdvInitConfig mConfig;

    @Override
    public void init(RewardVideoAdvInitConfig rewardVideoAdvInitConfig) {
        this.mConfig = rewardVideoAdvInitConfig;
        setAdvServiceList(rewardVideoAdvInitConfig.getSdkConfig().getMotivation_ad_type());
    }

    protected int mCurrentKey = 0;
    protected List<Integer> mAdvServiceList = new ArrayList<>();

    @Override
    public void setAdvServiceList(List<Integer> advServiceList) {
        // The given list reference replaces the empty default as is.
        mAdvServiceList = advServiceList;
    }
}
