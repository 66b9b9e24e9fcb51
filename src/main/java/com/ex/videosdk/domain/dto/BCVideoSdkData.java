/*
 * Carries the reward video ad service so other code can reach it through this object. The getter
 * returns null until setOpenRewardVideoAdvService has been called.
 */
package com.ex.videosdk.domain.dto;

import com.ex.videosdk.service.IOpenRewardVideoAdvService;

public class BCVideoSdkData {

    private IOpenRewardVideoAdvService mOpenRewardVideoAdvService;

    public BCVideoSdkData() {
    }

    public IOpenRewardVideoAdvService getOpenRewardVideoAdvService() {
        return mOpenRewardVideoAdvService;
    }

    public void setOpenRewardVideoAdvService(IOpenRewardVideoAdvService openRewardVideoAdvService) {
        this.mOpenRewardVideoAdvService = openRewardVideoAdvService;
    }


}
