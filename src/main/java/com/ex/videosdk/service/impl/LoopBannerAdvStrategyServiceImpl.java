/*
 * Picks banner ad platforms in turn from mServiceList on each getNextAdv call, creates the
 * matching banner service, initialises it with the shared config and loads it. The load result is
 * forwarded to the caller's listener, which on success receives the loaded service itself. The
 * position advances before the load outcome is known, so after a failed load the next call moves
 * on to the following platform.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.R;
import com.ex.videosdk.service.IBannerAdvService;
import com.ex.videosdk.service.IBannerAdvStrategyService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;

import org.jetbrains.annotations.NotNull;

public class LoopBannerAdvStrategyServiceImpl extends BaseBannerAdvStrategyServiceImpl implements IBannerAdvStrategyService {

    /**
     * Bit 0b001 records that getNextAdv has already run: the first call uses mCurrentKey
     * unchanged, and each later call advances it by one.
     */
    private Integer flags = 0;
    private Integer FLAGS_NOT_FIRST_NEXT = 0b001;

    @Override
    public void getNextAdv(@NotNull OnCallbackListener<IBannerAdvService> listener) throws ServiceException {

        if (FLAGS_NOT_FIRST_NEXT == (flags & FLAGS_NOT_FIRST_NEXT)) {
            mCurrentKey += 1;
        } else {
            flags |= FLAGS_NOT_FIRST_NEXT;
        }
        // Wraps the position round the list, so with three entries position 3 becomes 0; an empty
        // list makes this throw ArithmeticException.
        mCurrentKey = mCurrentKey % mServiceList.size();


        IBannerAdvService service = null;
        Integer platform = (mServiceList.get(mCurrentKey));
        // Platform codes 1 and 3 to 7 are supported; any other code, 2 included, throws
        // ServiceException with the not_support_current_adv message.
        switch (platform.intValue()) {
            case 1:
                service = new UnionBannerAdvServiceImpl();
                break;
            case 3:
                service = new CsjBannerAdvServiceImpl();
                break;
            case 4:
                service = new MgBannerAdvServiceImpl();
                break;
            case 5:
                service = new KsBannerAdvServiceImpl();
                break;
            case 6:
                service = new CustomBannerAdvServiceImpl();
                break;
            case 7:
                service = new TradPlusAdBannerAdvServiceImpl();
                break;
            default:
                throw new ServiceException(mConfig.getActivity().getResources().getString(R.string.not_support_current_adv));
        }

        // A new service is created and initialised on every call, so each turn starts from a
        // fresh, unloaded ad.
        service.init(mConfig);

        final IBannerAdvService bannerAdvService = service;
        service.loadAd(new OnCallbackListener<Integer>() {
            @Override
            public void onError(ServiceException e) {
                listener.onError(e);
            }

            @Override
            public void onSuccess(Integer integer) {
                listener.onSuccess(bannerAdvService);
            }
        });

    }
}
