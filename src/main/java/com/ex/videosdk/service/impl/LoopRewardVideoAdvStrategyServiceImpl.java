/*
 * Selects reward video ad platforms in rotation from mAdvServiceList, creating, initialising and
 * loading a new service for the chosen platform on each getNextAdv call. The user and task ids are
 * passed to the load, and the caller's listener receives the loaded service on success or the
 * error otherwise. The position is advanced before loading, so a platform whose load fails is
 * skipped on the next call.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.R;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.IRewardVideoAdvStrategyService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;

public class LoopRewardVideoAdvStrategyServiceImpl extends BaseRewardVideoAdvStrategyServiceImpl implements IRewardVideoAdvStrategyService {

    /**
     * Bit 0b001 records that getNextAdv has already run: the first call uses mCurrentKey
     * unchanged, and each later one adds one to it.
     */
    private Integer flags = 0;
    private Integer FLAGS_NOT_FIRST_NEXT = 0b001;

    @Override
    public void getNextAdv(String userId, String taskId, OnCallbackListener<IRewardVideoAdvService> listener) throws ServiceException {

        if (FLAGS_NOT_FIRST_NEXT == (flags & FLAGS_NOT_FIRST_NEXT)) {
            mCurrentKey += 1;
        } else {
            flags |= FLAGS_NOT_FIRST_NEXT;
        }
        // Wraps the position, so with two entries position 2 becomes 0; an empty list makes the
        // modulo throw ArithmeticException.
        mCurrentKey = mCurrentKey % mAdvServiceList.size();


        IRewardVideoAdvService service = null;
        Integer platform = (mAdvServiceList.get(mCurrentKey));
        // Codes 1 and 3 to 7 choose a reward video service; any other code, 2 included, throws
        // ServiceException with the not_support_current_adv message.
        switch (platform.intValue()) {
            case 1:
                service = new UnionRewardVideoAdvServiceImpl();
                break;
            case 3:
                service = new CsjRewardVideoAdvServiceImpl();
                break;
            case 4:
                service = new MgRewardVideoAdvServiceImpl();
                break;
            case 5:
                service = new KsRewardVideoAdvServiceImpl();
                break;
            case 6:
                service = new CustomRewardVideoAdvServiceImpl();
                break;
            case 7:
                service = new TradPlusAdRewardVideoAdvServiceImpl();
                break;
            default:
                throw new ServiceException(mConfig.getActivity().getResources().getString(R.string.not_support_current_adv));
        }

        service.init(mConfig);

        final IRewardVideoAdvService advService = service;
        // The listener receives the service instance itself, so the caller shows the ad through
        // the same object that loaded it.
        service.loadAd(userId, taskId, new OnCallbackListener<Integer>() {
            @Override
            public void onError(ServiceException e) {
                listener.onError(e);
            }

            @Override
            public void onSuccess(Integer integer) {
                listener.onSuccess(advService);
            }
        });

    }
}
