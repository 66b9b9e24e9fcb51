/*
 * Rotates through native express ad platforms listed in mAdvServiceList, one per getNextAdv call,
 * building and loading the service for the selected platform code. The caller's listener gets the
 * loaded service on success or the load error otherwise. Because the position moves before loading
 * starts, a failed load leaves the next call pointing at the following platform.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.R;
import com.ex.videosdk.service.INativeExpressAdvService;
import com.ex.videosdk.service.INativeExpressAdvStrategyService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;

import org.jetbrains.annotations.NotNull;

public class LoopNativeExpressStrategyServiceImpl extends BaseNativeExpressAdvStrategyServiceImpl implements INativeExpressAdvStrategyService {

    /**
     * Bit 0b001 records that getNextAdv has already run: the first call keeps mCurrentKey as it
     * is, and later calls step it forward by one.
     */
    private Integer flags = 0;
    private Integer FLAGS_NOT_FIRST_NEXT = 0b001;

    @Override
    public void getNextAdv(@NotNull OnCallbackListener<INativeExpressAdvService> listener) throws ServiceException {

        if (FLAGS_NOT_FIRST_NEXT == (flags & FLAGS_NOT_FIRST_NEXT)) {
            mCurrentKey += 1;
        } else {
            flags |= FLAGS_NOT_FIRST_NEXT;
        }
        // Keeps the position inside the list, so with four entries a step from 3 to 4 wraps to 0;
        // an empty list throws ArithmeticException here.
        mCurrentKey = mCurrentKey % mAdvServiceList.size();


        INativeExpressAdvService service = null;
        Integer platform = (mAdvServiceList.get(mCurrentKey));
        // Platform codes 1 and 3 to 7 map to services; any other code, 2 among them, throws
        // ServiceException with the not_support_current_adv message.
        switch (platform.intValue()) {
            case 1:
                service = new UnionNativeExpressAdvServiceImpl();
                break;
            case 3:
                service = new CsjNativeExpressAdvServiceImpl();
                break;
            case 4:
                service = new MgNativeExpressAdvServiceImpl();
                break;
            case 5:
                service = new KsNativeExpressAdvServiceImpl();
                break;
            case 6:
                service = new CustomNativeExpressAdvServiceImpl();
                break;
                case 7:
                    service = new TradPlusAdNativeExpressAdvServiceImpl();
                    break;
            default:
                throw new ServiceException(mConfig.getActivity().getResources().getString(R.string.not_support_current_adv));
        }

        // Each call builds and initialises a new service instance, so no loaded ad is reused
        // between turns.
        service.init(mConfig);

        final INativeExpressAdvService advService = service;
        service.loadAd(new OnCallbackListener<Integer>() {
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
