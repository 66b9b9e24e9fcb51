/*
 * Runs a sealed-bid round across several native express ad sources. getNextAdv builds one service
 * per configured source code, starts every load, and records each source's first answer in a
 * per-round result map while tracking the highest and lowest eCPM. Each answer passes through
 * dispatchCallback into the synchronized callbackEvent. That method acts only when the answer
 * count equals the number of services and the map still belongs to the current round. It then
 * hands the top bidder to the listener, or the last error if none succeeded, and sends a win or
 * loss notice to every source.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.R;
import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.AdvBidStrategyResult;
import com.ex.videosdk.service.INativeExpressAdvService;
import com.ex.videosdk.service.INativeExpressAdvStrategyService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.talledor.common.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public class BidNativeExpressStrategyServiceImpl extends
		BaseNativeExpressAdvStrategyServiceImpl implements
		INativeExpressAdvStrategyService {

	protected List<INativeExpressAdvService> mAdvServiceImplList;
	/**
	 * Bit field in which FLAGS_COMPLETED marks that the current round has already been reported,
	 * so each round reports at most once.
	 */
	private int mFlags = 0;
	private int FLAGS_COMPLETED = 0x01;
	/**
	 * The result map of the round in progress, which callbackEvent compares by reference to drop
	 * answers from an older round. Volatile, so the reset in getNextAdv is visible to other
	 * threads.
	 */
	private volatile Map<Integer, AdvBidStrategyResult> mCurrentResultMap;
	public BidNativeExpressStrategyServiceImpl() {
		mAdvServiceImplList = new ArrayList<INativeExpressAdvService>();
	}

	private synchronized void callbackEvent(Integer completeCount, Integer maxEcpmAdvServiceImplIndex, Integer maxEcpmPrice,
											Integer minEcpmAdvServiceImplIndex, @NotNull Map<Integer, AdvBidStrategyResult> resultMap,
											@NotNull final OnCallbackListener<INativeExpressAdvService> listener, ServiceException e){
		// Reference comparison, not equals: a map from an earlier round is a distinct object even
		// if its contents match.
		if(resultMap != mCurrentResultMap || (mFlags & FLAGS_COMPLETED) == FLAGS_COMPLETED){
			return;
		}
		// Nothing is reported until every service has answered; with three services, the first two
		// answers return here without effect.
		if(completeCount == mAdvServiceImplList.size()){
			mFlags |= FLAGS_COMPLETED;
			if(maxEcpmAdvServiceImplIndex != -1){
				listener.onSuccess(mAdvServiceImplList.get(maxEcpmAdvServiceImplIndex));
			}
			else{
				listener.onError(e);
			}
			// Notifies every source, winner and losers alike, keyed by position in
			// mAdvServiceImplList.
			for(int i = 0; i < resultMap.size(); ++i){
				AdvBidNotification notification = new AdvBidNotification();
				// With a winner, every notice names the winning platform; without one, each source
				// gets its own platform.
				notification.setAdPlatform(mAdvServiceImplList.get(maxEcpmAdvServiceImplIndex != -1 ? maxEcpmAdvServiceImplIndex : i).getMediumAdPlatform());
				notification.setMaxPrice(maxEcpmPrice);
				if(resultMap.containsKey(i)){
					notification.setPrice(resultMap.get(i).getEcpm());
				}
				else{
					notification.setPrice(0);
				}
				// Losing sources are destroyed before their loss notice is sent.
				if(maxEcpmAdvServiceImplIndex != i){
					//未中标
					mAdvServiceImplList.get(i).destroy();
					int reason = 0;
					if(resultMap.containsKey(i)){
						if(resultMap.get(i) != null){
							// Bits are checked in this order, so a result carrying several bits
							// reports only the first match.
							if((resultMap.get(i).getReason() & 0x02) == 0x02){
								//过期
								reason = 0x02;
							}
							else if((resultMap.get(i).getReason() & 0x04) == 0x04){
								//无广告
								reason = 0x04;
							}
							else if((resultMap.get(i).getReason() & BidReasonConstant.LOW_PRICE) == BidReasonConstant.LOW_PRICE){
								//价格低
								reason = BidReasonConstant.LOW_PRICE;
							}
						}
						// The lowest bidder always gets the low-price bit added. For bids of 50,
						// 80 and 30, index 1 wins and index 2 is the minimum; index 0 keeps
						// LOW_PRICE from onSuccess, and index 2 gets it here as well.
						if(minEcpmAdvServiceImplIndex == i){
							reason |= BidReasonConstant.LOW_PRICE;
						}
					}
					else{
						reason = 0x04;
					}
					notification.setReason(reason);
					// A failing notice is only logged, so the remaining sources are still
					// notified.
					try{
						mAdvServiceImplList.get(i).sendLossNotification(notification);
					}
					catch (Exception e2){
						LogUtils.errorInfo("sendLossNotification exception: " + e2.getMessage());
					}
				}
				else{
					//中标
					notification.setReason(BidReasonConstant.WIN);
					try{
						mAdvServiceImplList.get(i).sendWinNotification(notification);
					}
					catch (Exception e2){
						LogUtils.errorInfo("sendWinNotification exception: " + e2.getMessage());
					}
				}
			}
		}
	}

	@Override
	public void getNextAdv(@NotNull final OnCallbackListener<INativeExpressAdvService> listener) throws ServiceException {
		// The flag is cleared so a new round can report again. A callback from an earlier round
		// that arrives late is dropped in callbackEvent, because its result map is no longer current.
		mCurrentResultMap = null;
		mFlags &= ~FLAGS_COMPLETED;
		// An empty source list is reported at once, since no load would ever call back and
		// complete the round.
		if(mAdvServiceList.isEmpty()){
			listener.onError(new ServiceException(1, "广告为空"));
			return;
		}
		// A fresh list is built for each round; an unsupported source code throws before any load
		// starts.
		mAdvServiceImplList = new ArrayList<INativeExpressAdvService>();
		for(int i = 0; i < mAdvServiceList.size(); ++i){
			INativeExpressAdvService service;

			switch(mAdvServiceList.get(i)){
				case 3:
					service = new CsjNativeExpressAdvServiceImpl();
					break;
				case 1:
					service = new UnionNativeExpressAdvServiceImpl();
					break;
				case 5:
					service = new KsNativeExpressAdvServiceImpl();
					break;
				case 4:
					service = new MgNativeExpressAdvServiceImpl();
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

			// Each service is initialised with the shared config before it is added and loaded.
			service.init(mConfig);

			mAdvServiceImplList.add(service);
		}

		// Per-round trackers captured by the callbacks; -1 marks that no successful bid has been
		// seen yet.
		final AtomicInteger maxEcpmAdvServiceImplIndex = new AtomicInteger(-1);
		final AtomicInteger maxEcpmPrice = new AtomicInteger(-1);
		final AtomicInteger minEcpmAdvServiceImplIndex = new AtomicInteger(-1);
		final AtomicInteger minEcpmPrice = new AtomicInteger(-1);
		final AtomicInteger completeCount = new AtomicInteger(0);
		final Map<Integer, AdvBidStrategyResult> resultMap = new HashMap<Integer, AdvBidStrategyResult>();
		// Published before any load starts, so answers from these loads pass the currency check in
		// callbackEvent.
		mCurrentResultMap = resultMap;
		for(int i = 0; i < mAdvServiceImplList.size(); ++i){
			final int index = i;
			mAdvServiceImplList.get(i).loadAd(new OnCallbackListener<Integer>() {

				@Override
				public void onSuccess(Integer ecpm) {
					// Only the first answer per source counts; a repeated success or error for the
					// same index is ignored.
					if(!resultMap.containsKey(index)) {
						AdvBidStrategyResult result = new AdvBidStrategyResult();
						resultMap.put(index, result);
						int comCount = completeCount.incrementAndGet();
						// Every successful bid starts as low price; the winner later receives WIN
						// instead.
						result.setReason(BidReasonConstant.LOW_PRICE);
						// A null eCPM counts as a bid of 0.
						int price = ecpm == null ? 0 : ecpm;
						result.setEcpm(price);
						// The strict comparison keeps the earlier answer on a tie: two bids of 80
						// leave the first one recorded as the winner.
						if(maxEcpmAdvServiceImplIndex.get() == -1 || price > maxEcpmPrice.get()){
							maxEcpmPrice.set(price);
							maxEcpmAdvServiceImplIndex.set(index);
						}
						if(minEcpmAdvServiceImplIndex.get() == -1 || price < minEcpmPrice.get()){
							minEcpmPrice.set(price);
							minEcpmAdvServiceImplIndex.set(index);
						}
						// Passes the current snapshot of the trackers; callbackEvent decides
						// whether this answer completes the round.
						dispatchCallback(BidNativeExpressStrategyServiceImpl.this, comCount, maxEcpmAdvServiceImplIndex.get(), maxEcpmPrice.get(), minEcpmAdvServiceImplIndex.get(), resultMap, listener, null);
					}
				}

				@Override
				public void onError(ServiceException e) {
					if(!resultMap.containsKey(index)) {
						AdvBidStrategyResult result = new AdvBidStrategyResult();
						resultMap.put(index, result);
						// Code 0x02 sets the 0x02 bit and code 0x01 sets the 0x04 bit; any other
						// code leaves the reason unchanged.
						if (e.getCode() == 0x02) {
							//广告已过期
							result.setReason(result.getReason() | 0x02);
						}
						if (e.getCode() == 0x01) {
							//该渠道无合适的广告
							result.setReason(result.getReason() | 0x04);
						}
						int comCount = completeCount.incrementAndGet();
						dispatchCallback(BidNativeExpressStrategyServiceImpl.this, comCount, maxEcpmAdvServiceImplIndex.get(), maxEcpmPrice.get(), minEcpmAdvServiceImplIndex.get(), resultMap, listener, e);
					}
				}
			});
		}
	}

	/**
	 * Static entry used by the anonymous callbacks; it only forwards to callbackEvent, so round
	 * completion always runs under this instance's lock.
	 */
	public static void dispatchCallback(BidNativeExpressStrategyServiceImpl instance, Integer completeCount, Integer maxEcpmAdvServiceImplIndex, Integer maxEcpmPrice,
								  Integer minEcpmAdvServiceImplIndex, Map resultMap, OnCallbackListener listener, ServiceException e){
		instance.callbackEvent(completeCount, maxEcpmAdvServiceImplIndex, maxEcpmPrice, minEcpmAdvServiceImplIndex, resultMap, listener, e);
	}
}
