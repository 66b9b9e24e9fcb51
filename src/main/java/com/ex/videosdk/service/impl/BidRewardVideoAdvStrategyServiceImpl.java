/*
 * Runs a sealed-bid round for rewarded video sources, passing userId and taskId to each load.
 * getNextAdv builds one service per configured source code, starts every load, and records each
 * source's first answer in a per-round map while tracking the highest and lowest eCPM. Each answer
 * is forwarded under the instance lock, and only while the list built for its round is still
 * mAdvServiceImplList. callbackEvent reports once all sources have answered, giving the listener
 * the top bidder or the last error. It then sends win or loss notices to every source.
 */
package com.ex.videosdk.service.impl;

import com.ex.videosdk.R;
import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.AdvBidStrategyResult;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.IRewardVideoAdvStrategyService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.talledor.common.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public class BidRewardVideoAdvStrategyServiceImpl extends BaseRewardVideoAdvStrategyServiceImpl implements IRewardVideoAdvStrategyService {
	protected List<IRewardVideoAdvService> mAdvServiceImplList;
	/**
	 * Bit field in which FLAGS_COMPLETED marks that the current round has already been reported.
	 */
	private int mFlags = 0;
	private int FLAGS_COMPLETED = 0x01;
	public BidRewardVideoAdvStrategyServiceImpl() {
		mAdvServiceImplList = new ArrayList<IRewardVideoAdvService>();
	}

	private synchronized void callbackEvent(Integer completeCount, Integer maxEcpmAdvServiceImplIndex, Integer maxEcpmPrice,
											Integer minEcpmAdvServiceImplIndex, @NotNull Map<Integer, AdvBidStrategyResult> resultMap,
											@NotNull final OnCallbackListener<IRewardVideoAdvService> listener, ServiceException e){
		// Only the completed flag is checked here; answers from stale rounds are filtered before
		// dispatch by comparing lists.
		if((mFlags & FLAGS_COMPLETED) == FLAGS_COMPLETED){
			return;
		}
		// An empty mAdvServiceList is reported from getNextAdv, since the count would never
		// reach this check.
		if(completeCount == mAdvServiceImplList.size()){
			mFlags |= FLAGS_COMPLETED;
			if(maxEcpmAdvServiceImplIndex != -1){
				listener.onSuccess(mAdvServiceImplList.get(maxEcpmAdvServiceImplIndex));
			}
			else{
				listener.onError(e);
			}
			// Walks positions 0 to size-1 of resultMap, matching them to indexes in
			// mAdvServiceImplList.
			for(int i = 0; i < resultMap.size(); ++i){
				AdvBidNotification notification = new AdvBidNotification();
				// Every notice carries the winner's platform when there is one, and otherwise the
				// source's own platform.
				notification.setAdPlatform(mAdvServiceImplList.get(maxEcpmAdvServiceImplIndex != -1 ? maxEcpmAdvServiceImplIndex : i).getMediumAdPlatform());
				notification.setMaxPrice(maxEcpmPrice);
				if(resultMap.containsKey(i)) {
					notification.setPrice(resultMap.get(i).getEcpm());
				}
				else{
					notification.setPrice(0);
				}
				// Losers are destroyed, then told why they lost.
				if(maxEcpmAdvServiceImplIndex != i){
					//未中标
					mAdvServiceImplList.get(i).destroy();
					int reason = 0;
					if(resultMap.containsKey(i)) {
						if (resultMap.get(i) != null) {
							// When several bits are set, expired takes precedence over no-ad,
							// which takes precedence over low price.
							if ((resultMap.get(i).getReason() & 0x02) == 0x02) {
								//过期
								reason = 0x02;
							} else if ((resultMap.get(i).getReason() & 0x04) == 0x04) {
								//无广告
								reason = 0x04;
							} else if ((resultMap.get(i).getReason() & BidReasonConstant.LOW_PRICE) == BidReasonConstant.LOW_PRICE) {
								//价格低
								reason = BidReasonConstant.LOW_PRICE;
							}
						}

						// For bids of 20, 60 and 40, index 0 is the minimum and gets LOW_PRICE
						// here in addition to whatever bit was picked above.
						if(minEcpmAdvServiceImplIndex == i){
							reason |= BidReasonConstant.LOW_PRICE;
						}
					}
					else{
						reason = 0x04;
					}
					notification.setReason(reason);
					// A failing notice is only logged, so the loop still reaches the remaining
					// sources.
					try {
						mAdvServiceImplList.get(i).sendLossNotification(notification);
					}
					catch (Exception e2){
						LogUtils.errorInfo("sendLossNotification exception: " + e2.getMessage());
					}
				}
				else{
					//中标
					notification.setReason(BidReasonConstant.WIN);
					try {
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
	public void getNextAdv(String userId, String taskId, @NotNull final OnCallbackListener<IRewardVideoAdvService> listener) throws ServiceException {
		// The flag is cleared for the new round. It is shared across rounds, so a late callback
		// from an earlier round is dropped by checking the list it belongs to.
		mFlags &= ~FLAGS_COMPLETED;
		// A new list is built each round; its identity is what the callbacks compare to tell
		// rounds apart.
		mAdvServiceImplList = new ArrayList<IRewardVideoAdvService>();
		for(int i = 0; i < mAdvServiceList.size(); ++i){
			IRewardVideoAdvService service;

			// Each configured source code selects one implementation; an unknown code throws and
			// stops the round before any load.
			switch(mAdvServiceList.get(i)){
				case 3:
					service = new CsjRewardVideoAdvServiceImpl();
					break;
				case 1:
					service = new UnionRewardVideoAdvServiceImpl();
					break;
				case 5:
					service = new KsRewardVideoAdvServiceImpl();
					break;
				case 4:
					service = new MgRewardVideoAdvServiceImpl();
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

			mAdvServiceImplList.add(service);
		}

		// Reached only when no sources are configured, because every code either adds a service or
		// throws.
		if(mAdvServiceImplList.isEmpty()){
			listener.onError(new ServiceException(mConfig.getActivity().getResources().getString(R.string.not_support_current_adv)));
			return;
		}

		// Captured by the callbacks as this round's identity.
		final List<IRewardVideoAdvService> roundList = mAdvServiceImplList;
		final AtomicInteger maxEcpmAdvServiceImplIndex = new AtomicInteger(-1);
		final AtomicInteger maxEcpmPrice = new AtomicInteger(-1);
		final AtomicInteger minEcpmAdvServiceImplIndex = new AtomicInteger(-1);
		final AtomicInteger minEcpmPrice = new AtomicInteger(-1);
		final AtomicInteger completeCount = new AtomicInteger(0);
		// Per-round state shared by this round's callbacks; -1 in the trackers means no successful
		// bid yet.
		final Map<Integer, AdvBidStrategyResult> resultMap = new HashMap<Integer, AdvBidStrategyResult>();
		for(int i = 0; i < mAdvServiceImplList.size(); ++i){
			final int index = i;
			mAdvServiceImplList.get(i).loadAd(userId, taskId, new OnCallbackListener<Integer>() {

				@Override
				public void onSuccess(Integer ecpm) {
					// Only the first answer per source counts; repeats for the same index are
					// ignored.
					if(!resultMap.containsKey(index)) {
						AdvBidStrategyResult result = new AdvBidStrategyResult();
						resultMap.put(index, result);
						int comCount = completeCount.incrementAndGet();
						// Every successful bid starts as low price; the winner is sent WIN
						// instead.
						result.setReason(BidReasonConstant.LOW_PRICE);
						// A null eCPM counts as a bid of 0.
						int price = ecpm == null ? 0 : ecpm;
						result.setEcpm(price);
						// The strict comparison keeps the earlier answer on a tie, so two bids of
						// 60 leave the first as the winner.
						if(maxEcpmAdvServiceImplIndex.get() == -1 || price > maxEcpmPrice.get()){
							maxEcpmPrice.set(price);
							maxEcpmAdvServiceImplIndex.set(index);
						}
						if(minEcpmAdvServiceImplIndex.get() == -1 || price < minEcpmPrice.get()){
							minEcpmPrice.set(price);
							minEcpmAdvServiceImplIndex.set(index);
						}
						// Takes the same lock that callbackEvent uses, keeping the list check and
						// the report together when answers arrive concurrently.
						synchronized (BidRewardVideoAdvStrategyServiceImpl.this) {
							// Answers from an earlier round fail this check, because getNextAdv
							// has since assigned a new list.
							if (roundList == mAdvServiceImplList) {
								dispatchCallback(BidRewardVideoAdvStrategyServiceImpl.this, comCount, maxEcpmAdvServiceImplIndex.get(), maxEcpmPrice.get(), minEcpmAdvServiceImplIndex.get(), resultMap, listener, null);
							}
						}
					}
				}

				@Override
				public void onError(ServiceException e) {
					if(!resultMap.containsKey(index)) {
						AdvBidStrategyResult result = new AdvBidStrategyResult();
						resultMap.put(index, result);
						// Code 0x02 sets the 0x02 bit and code 0x01 sets the 0x04 bit; other codes
						// leave the reason unchanged.
						if (e.getCode() == 0x02) {
							//广告已过期
							result.setReason(result.getReason() | 0x02);
						}
						if (e.getCode() == 0x01) {
							//该渠道无合适的广告
							result.setReason(result.getReason() | 0x04);
						}
						// Counted after the reason is set, so the result is filled in before this
						// answer can complete the round.
						int comCount = completeCount.incrementAndGet();
						synchronized (BidRewardVideoAdvStrategyServiceImpl.this) {
							if (roundList == mAdvServiceImplList) {
								dispatchCallback(BidRewardVideoAdvStrategyServiceImpl.this, comCount, maxEcpmAdvServiceImplIndex.get(), maxEcpmPrice.get(), minEcpmAdvServiceImplIndex.get(), resultMap, listener, e);
							}
						}
					}
				}
			});
		}
	}

	/**
	 * Static entry for the anonymous callbacks; it only forwards to the synchronized
	 * callbackEvent.
	 */
	public static void dispatchCallback(BidRewardVideoAdvStrategyServiceImpl instance, Integer completeCount, Integer maxEcpmAdvServiceImplIndex, Integer maxEcpmPrice,
										Integer minEcpmAdvServiceImplIndex, Map resultMap, OnCallbackListener listener, ServiceException e){
		instance.callbackEvent(completeCount, maxEcpmAdvServiceImplIndex, maxEcpmPrice, minEcpmAdvServiceImplIndex, resultMap, listener, e);
	}
}
