/*
 * Runs a bid across banner ad platforms. getNextAdv creates one service per type code in
 * mServiceList, inits each with mConfig, and starts all loads. Each load's first success or error
 * is recorded once per index in a round-local result map, together with the running highest and
 * lowest eCPM. Each result is forwarded through relayCallbackEvent to the synchronized
 * callbackEvent. When the number of finished loads equals the number of services, the caller's
 * listener gets the highest-eCPM service or the last error, and each service is sent a win or loss
 * notice. mCurrentResultMap and mFlags tie callbacks to the current round.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.R;
import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.AdvBidStrategyResult;
import com.ex.videosdk.service.IBannerAdvService;
import com.ex.videosdk.service.IBannerAdvStrategyService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.talledor.common.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public class BidBannerAdvStrategyServiceImpl extends BaseBannerAdvStrategyServiceImpl implements IBannerAdvStrategyService {

    protected List<IBannerAdvService> mAdvServiceImplList = new ArrayList<>();

    private int mFlags = 0;

    private int FLAGS_COMPLETED = 0x1;

    private volatile Map<Integer, AdvBidStrategyResult> mCurrentResultMap;

    /**
     * Static bridge from the anonymous load callbacks into the private synchronized method; the
     * raw Map and listener are passed on unchecked.
     */
    public static void relayCallbackEvent(BidBannerAdvStrategyServiceImpl impl, Integer completeCount,
            Integer maxEcpmAdvServiceImplIndex, Integer maxEcpmPrice, Integer minEcpmAdvServiceImplIndex,
            Map resultMap, OnCallbackListener listener, ServiceException lastError) {
        impl.callbackEvent(completeCount, maxEcpmAdvServiceImplIndex, maxEcpmPrice, minEcpmAdvServiceImplIndex,
                resultMap, listener, lastError);
    }

    private synchronized void callbackEvent(
            Integer completeCount,
            Integer maxEcpmAdvServiceImplIndex,
            Integer maxEcpmPrice,
            Integer minEcpmAdvServiceImplIndex,
            @NotNull Map<Integer, AdvBidStrategyResult> resultMap,
            @NotNull OnCallbackListener<IBannerAdvService> listener,
            ServiceException lastError) {
        // The completed flag makes any callback that arrives after the bid is settled do nothing,
        // and a callback of an earlier round, whose result map is no longer current, is dropped.
        if (resultMap != mCurrentResultMap || (mFlags & FLAGS_COMPLETED) == FLAGS_COMPLETED) {
            return;
        }



        // Only the callback whose count reaches the number of services settles the bid; with three
        // services, calls with counts 1 and 2 do nothing and the third settles.
        if (completeCount == mAdvServiceImplList.size()) {
            // Marked completed before the listener runs, so callbacks that arrive during or after
            // notification are ignored.
            mFlags = mFlags | FLAGS_COMPLETED;

            // Only onSuccess sets the max index, so -1 means every load failed; the final callback
            // was then an error, and that error goes to the listener.
            if (maxEcpmAdvServiceImplIndex != -1) {
                listener.onSuccess(mAdvServiceImplList.get(maxEcpmAdvServiceImplIndex));
            } else {
                listener.onError(lastError);
            }

            // Each index entered the map exactly once by the time the count matches, so this loop
            // visits every service.
            for (int i = 0; i < resultMap.size(); i++) {
                AdvBidNotification advBidNotification = new AdvBidNotification();
                // Every notice names the winner's platform when there is one, otherwise the
                // service's own platform.
                advBidNotification.setAdPlatform(mAdvServiceImplList.get(maxEcpmAdvServiceImplIndex != -1 ? maxEcpmAdvServiceImplIndex : i).getMediumAdPlatform());
                // maxPrice stays -1 when nothing succeeded.
                advBidNotification.setMaxPrice(maxEcpmPrice);
                if (resultMap.containsKey(i)) {
                    advBidNotification.setPrice(resultMap.get(i).getEcpm());
                } else {
                    advBidNotification.setPrice(0);
                }
                if (maxEcpmAdvServiceImplIndex != i) {
                    // Each non-winner is destroyed before its loss notice; the winner handed to
                    // the listener is kept.
                    mAdvServiceImplList.get(i).destroy();
                    // Reason starts at 0x4 for an index with no entry; with an entry it starts at
                    // 0 and takes the first recorded bit set in the order 0x2, 0x4, LOW_PRICE.
                    int reason = 0x4;
                    if (resultMap.containsKey(i)) {
                        reason = 0;
                        if (resultMap.get(i) != null) {
                            if ((resultMap.get(i).getReason() & 0x2) == 0x2) {
                                reason = 0x2;
                            } else if ((resultMap.get(i).getReason() & 0x4) == 0x4) {
                                reason = 0x4;
                            } else if ((resultMap.get(i).getReason() & BidReasonConstant.LOW_PRICE) == BidReasonConstant.LOW_PRICE) {
                                reason = BidReasonConstant.LOW_PRICE;
                            }
                        }
                        // The lowest-eCPM bidder also gets LOW_PRICE added, so a successful load
                        // that loses always reports LOW_PRICE.
                        if (minEcpmAdvServiceImplIndex == i) {
                            reason = reason | BidReasonConstant.LOW_PRICE;
                        }
                    }
                    advBidNotification.setReason(reason);
                    // Each notice is sent in its own try, so an exception from one service is
                    // logged and the remaining services are still notified.
                    try {
                        mAdvServiceImplList.get(i).sendLossNotification(advBidNotification);
                    } catch (Exception e) {
                        LogUtils.errorInfo("sendLossNotification exception: " + e.getMessage());
                    }
                } else {
                    advBidNotification.setReason(BidReasonConstant.WIN);
                    try {
                        mAdvServiceImplList.get(i).sendWinNotification(advBidNotification);
                    } catch (Exception e) {
                        LogUtils.errorInfo("sendWinNotification exception: " + e.getMessage());
                    }
                }

            }
        }
    }

    @Override
    public void getNextAdv(@NotNull OnCallbackListener<IBannerAdvService> listener) throws ServiceException {
        // Clears the completed flag and builds new instances so that each call runs a separate
        // bid. The callbacks from the previous round are dropped in callbackEvent.
        mCurrentResultMap = null;
        mFlags &= ~(FLAGS_COMPLETED);
        // The previous round's list is replaced rather than reused.
        mAdvServiceImplList = new ArrayList<>();
        for (int i = 0; i < mServiceList.size(); i++) {
            Integer serviceType = mServiceList.get(i);
            IBannerAdvService advService;
            // Maps each type code to a platform implementation; an unknown code throws a localized
            // ServiceException before any load has started.
            switch (serviceType) {
                case 1:
                    advService = new UnionBannerAdvServiceImpl();
                    break;
                case 3:
                    advService = new CsjBannerAdvServiceImpl();
                    break;
                case 5:
                    advService = new KsBannerAdvServiceImpl();
                    break;
                case 4:
                    advService = new MgBannerAdvServiceImpl();
                    break;
                case 7:
                    advService = new TradPlusAdBannerAdvServiceImpl();
                    break;
                case 6:
                    advService = new CustomBannerAdvServiceImpl();
                    break;
                default:
                    throw new ServiceException(mConfig.getActivity().getResources().getString(R.string.not_support_current_adv));
            }
            advService.init(mConfig);
            mAdvServiceImplList.add(advService);
        }
        // AtomicIntegers hold the round's running values so the anonymous callbacks can update
        // them; -1 marks no successful load yet.
        AtomicInteger maxEcpmAdvServiceImplIndex = new AtomicInteger(-1);
        AtomicInteger maxEcpmPrice = new AtomicInteger(-1);

        AtomicInteger minEcpmAdvServiceImplIndex = new AtomicInteger(-1);
        AtomicInteger minEcpmPrice = new AtomicInteger(-1);

        AtomicInteger completeCount = new AtomicInteger(0);
        Map<Integer, AdvBidStrategyResult> resultMap = new HashMap<>();
        // Published before any load starts, so a callback that fires inside loadAd still passes
        // the round check.
        mCurrentResultMap = resultMap;
        for (int i = 0; i < mAdvServiceImplList.size(); i++) {
            // Copy of the index for the anonymous class to capture.
            int key = i;
            mAdvServiceImplList.get(key).loadAd(new OnCallbackListener<Integer>() {
                @Override
                public void onSuccess(Integer ecpm) {
                    // Only the first callback per index counts, so a service reporting twice
                    // cannot advance the count again.
                    if (!resultMap.containsKey(key)) {
                        AdvBidStrategyResult advBidStrategyResult = new AdvBidStrategyResult();
                        resultMap.put(key, advBidStrategyResult);

                        int currentCompleteCount = completeCount.incrementAndGet();
                        // A success starts with LOW_PRICE, which callbackEvent reports if this bid
                        // loses.
                        advBidStrategyResult.setReason(BidReasonConstant.LOW_PRICE);
                        // A null eCPM bids as 0.
                        int imerCurrentEcpm = ecpm == null ? 0 : ecpm;
                        advBidStrategyResult.setEcpm(imerCurrentEcpm);
                        // A strict comparison keeps the earlier index on ties, so eCPMs of 300,
                        // 500 and 500 make index 1 the winner.
                        if (maxEcpmAdvServiceImplIndex.get() == -1
                                || imerCurrentEcpm > maxEcpmPrice.get()) {
                            maxEcpmPrice.set(imerCurrentEcpm);
                            maxEcpmAdvServiceImplIndex.set(key);
                        }

                        // Tracked the same way; the lowest-eCPM success gets the extra LOW_PRICE
                        // reason on loss.
                        if (minEcpmAdvServiceImplIndex.get() == -1
                                || imerCurrentEcpm < minEcpmPrice.get()) {
                            minEcpmPrice.set(imerCurrentEcpm);
                            minEcpmAdvServiceImplIndex.set(key);
                        }
                        relayCallbackEvent(BidBannerAdvStrategyServiceImpl.this,
                                currentCompleteCount,
                                maxEcpmAdvServiceImplIndex.get(),
                                maxEcpmPrice.get(),
                                minEcpmAdvServiceImplIndex.get(),
                                resultMap,
                                listener,
                                null);
                    }
                }

                @Override
                public void onError(ServiceException error) {
                    if (!resultMap.containsKey(key)) {
                        AdvBidStrategyResult advBidStrategyResult = new AdvBidStrategyResult();
                        resultMap.put(key, advBidStrategyResult);

                        // Error code 2 adds 0x2 and code 1 adds 0x4; other codes add no bit.
                        if (error.getCode().intValue() == 2) {
                            advBidStrategyResult.setReason(advBidStrategyResult.getReason() | 0x2);
                        }

                        if (error.getCode().intValue() == 1) {
                            advBidStrategyResult.setReason(advBidStrategyResult.getReason() | 0x4);
                        }

                        // A failure counts toward completion but leaves the max and min untouched,
                        // so a failed service can never win or be the lowest bidder.
                        int currentCompleteCount = completeCount.incrementAndGet();

                        relayCallbackEvent(BidBannerAdvStrategyServiceImpl.this,
                                currentCompleteCount,
                                maxEcpmAdvServiceImplIndex.get(),
                                maxEcpmPrice.get(),
                                minEcpmAdvServiceImplIndex.get(),
                                resultMap,
                                listener,
                                error);
                    }
                }
            });
        }
    }

}
