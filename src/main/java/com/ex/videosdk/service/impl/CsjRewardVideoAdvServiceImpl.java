/*
 * Loads and shows a reward video ad through the openadsdk library. doInit runs SDK initialisation
 * and then a permission step, both asynchronous. Only when both succeed does it create the shared
 * TTAdNative and replay any load that arrived too early. doLoadAd builds an AdSlot and hands it to
 * CustomMediationCustomRewardVideoLoader, which installs a fresh AdLoadListener on the service and
 * starts the load. That listener keeps the loaded ad, wires the playback, replay and download
 * listeners, and serves doShow. Bid win/loss results are forwarded to the latest loader, which
 * turns them into load success or failure.
 */
package com.ex.videosdk.service.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.ex.videosdk.constant.BidReasonConstant;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.IRewardVideoAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.service.model.CsjRewardBundleModel;
import com.talledor.common.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 穿山甲-激励视频广告位
 */
public class CsjRewardVideoAdvServiceImpl extends BaseRewardVideoAdvServiceImpl implements IRewardVideoAdvService {

    /**
     * Static so the static nested listener classes can share it in their log lines.
     */
    private static final String TAG = "CsjRewardVideo";

    /**
     * Bit set of the STATUS_* flags below, starting with none set. A load requested during init
     * sets 0x0002; a later init success adds 0x0001 (giving 0x0003) and runs the cached load. A
     * failed init instead sets 0x0004, and every load after that is answered with an error until
     * an init succeeds.
     */
    private Integer mStatus = 0x0000;
    private final int STATUS_IS_INIT = 0x0001; //初始化完成
    private final int STATUS_DO_LOAD_AD = 0x0002; //待加载广告
    private final int STATUS_INIT_FAIL = 0x0004; //初始化异常

    //AdNative
    private TTAdNative mTTAdNative;

    //广告位加载监听
    protected AdLoadListener mAdLoadListener;

    /**
     * Replaced on each load that passes the init check; until then it is null, and the bid
     * notification methods at the end of the class do nothing.
     */
    protected CustomMediationCustomRewardVideoLoader mCustomMediationCustomRewardVideoLoader;

    //加载广告所需的被保存的数据
    private String mUserId;
    /**
     * mUserId and mTaskId are filled only when doLoadAd runs before init completes, so doInit can
     * replay that request with the same arguments.
     */
    private String mTaskId;

    public CsjRewardVideoAdvServiceImpl() {
        super(3);
    }

    //初始化
    @Override
    public void doInit() throws ServiceException {
        // The base initialisation runs first; the SDK setup below then reads the activity and
        // medium id from the service.
        super.doInit();

        // Init and permission run in sequence. A failure in either step sets STATUS_INIT_FAIL and
        // reports error code 1 carrying the underlying message, so a waiting load is never
        // replayed.
        CsjNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException exception) {
                mStatus |= STATUS_INIT_FAIL;

                CsjRewardVideoAdvServiceImpl.this.onError(new ServiceException(1, exception.getMessage()));
            }

            @Override
            public void onSuccess(Boolean data) {
                CsjNativeExpressAdvServiceImpl.doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onError(ServiceException exception) {
                        mStatus |= STATUS_INIT_FAIL;

                        CsjRewardVideoAdvServiceImpl.this.onError(new ServiceException(1, exception.getMessage()));
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        // Makes the success path take effect once, so a repeated success callback
                        // neither recreates mTTAdNative nor replays the load a second time.
                        if (STATUS_IS_INIT != (mStatus & STATUS_IS_INIT)) {
                            mStatus |= STATUS_IS_INIT;

                            mStatus &= ~STATUS_INIT_FAIL; // 萬一失败之后初始化在成功了, 得把初始化异常标志清空

                            TTAdManager ttAdManager = TTAdSdk.getAdManager();

                            // Built from the application context rather than the activity; until
                            // this line runs, mTTAdNative is null and loading cannot proceed.
                            mTTAdNative = ttAdManager.createAdNative(mConfig.getActivity().getApplicationContext());
                            // Replays the load that doLoadAd deferred, using the ids it saved.
                            if ((mStatus & STATUS_DO_LOAD_AD) == STATUS_DO_LOAD_AD) {
                                doLoadAd(mUserId, mTaskId);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void destroy() {
        // Releases the loaded ad through the listener and drops the listener, so a later doShow
        // returns false.
        super.destroy();

        if (null != mAdLoadListener) {
            mAdLoadListener.destroy();
            mAdLoadListener = null;
        }
    }

    @Override
    public void doLoadAd(String userId, String taskId) throws ServiceException {
        super.doLoadAd(userId, taskId);
        // 尚未初始化完成
        if ((mStatus & STATUS_IS_INIT) != STATUS_IS_INIT) {
            // If init has already failed, the caller gets error 1. Otherwise only the latest
            // request is kept: a second early call overwrites the saved ids, and that one request
            // is replayed.
            if ((mStatus & STATUS_INIT_FAIL) == STATUS_INIT_FAIL) {
                onError(new com.ex.videosdk.service.Error(1, "初始化异常"));
            } else {
                mUserId = userId;
                mTaskId = taskId;// 初始化完成前会缓存当前状态, 等待初始化完成, 会即时更新标志
                mStatus |= STATUS_DO_LOAD_AD;
            }
            // Stops here because mTTAdNative may still be null while init is pending or has
            // failed.
            return;
        }
        // Media extra joins the task id, placement id and optional config extra with commas. For
        // example, task "t1", placement "p9" and extra "x" give "t1,p9,x", while a null or empty
        // extra gives "t1,p9". A null taskId is rendered as the text "null".
        String mediaExt = taskId + "," + getPlayPlacementId();
        if (!TextUtils.isEmpty(mConfig.getExtra())) {
            mediaExt += "," + mConfig.getExtra();
        }

        // Asks for one reward named 解锁 for this user on the play placement, with mediation bid
        // notification switched on.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getPlayPlacementId())
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardAmount(1)
                .setRewardName("解锁")
                .setUserID(userId)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .build())
                .setMediaExtra(mediaExt)
                .build();

        // Releases the previous ad before a new load; the loader then stores a new listener in
        // mAdLoadListener.
        if (mAdLoadListener != null) {
            mAdLoadListener.destroy();
            mAdLoadListener = null;
        }
        // A new loader is made per load, so win/loss notifications always reach the most recent
        // request. The service config is built from null and is not read by the loader's load.
        mCustomMediationCustomRewardVideoLoader = new CustomMediationCustomRewardVideoLoader(this);
        MediationCustomServiceConfig mediationCustomServiceConfig = new MediationCustomServiceConfig(null);
        mCustomMediationCustomRewardVideoLoader.load(mConfig.getActivity(), adSlot,
                mediationCustomServiceConfig);
    }

    /**
     * Adapts the mediation loader base class to this service. load starts the real request through
     * the service's TTAdNative, and the bid notifications map onto the inherited
     * callLoadSuccess/callLoadFail. showAd is empty because display goes through doShow and
     * AdLoadListener.showAd.
     */
    public static class CustomMediationCustomRewardVideoLoader extends MediationCustomRewardVideoLoader {

        private final CsjRewardVideoAdvServiceImpl mCsjRewardVideoAdvServiceImpl;

        public CustomMediationCustomRewardVideoLoader(CsjRewardVideoAdvServiceImpl csjRewardVideoAdvServiceImpl) {
            mCsjRewardVideoAdvServiceImpl = csjRewardVideoAdvServiceImpl;
        }

        @Override
        public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
            // Stores the new listener back on the service, which is how doShow later finds the ad.
            // The context argument is ignored in favour of the service's activity.
            mCsjRewardVideoAdvServiceImpl.mAdLoadListener = new AdLoadListener(
                    mCsjRewardVideoAdvServiceImpl.mConfig.getActivity(),
                    mCsjRewardVideoAdvServiceImpl
            );
            // Reached only after init succeeded, because doLoadAd returns early otherwise, so
            // mTTAdNative is set here.
            mCsjRewardVideoAdvServiceImpl.mTTAdNative.loadRewardVideoAd(adSlot, mCsjRewardVideoAdvServiceImpl.mAdLoadListener);
        }

        @Override
        public void showAd(Activity activity) {

        }

        /**
         * The reason is tested as a bit mask, so a reason that combines LOW_PRICE with other bits
         * still reports "价格低". Any reason without that bit gives the generic failure text; both
         * cases use code -1.
         */
        public void sendLossNotification(AdvBidNotification advBidNotification) {
            // 0x08: 因价格低而竞价失败
            if ((advBidNotification.getReason() & BidReasonConstant.LOW_PRICE) == BidReasonConstant.LOW_PRICE) {
                {
                    callLoadFail(-1, "价格低");
                }
            } else {
                {
                    callLoadFail(-1, "广告加载失败");
                }
            }
        }

        public void sendWinNotification(AdvBidNotification advBidNotification) {
            // Winning passes the notified price on as the load-success value.
            callLoadSuccess(advBidNotification.getPrice());
        }
    }

    @Override
    public boolean doShow() {
        // Null before the first load reaches the loader, and again after destroy. A true result
        // means only that the request was passed on: if the ad hasn't arrived yet, showAd reports
        // error 3 instead.
        if (null == mAdLoadListener) {
            return false;
        }
        mAdLoadListener.showAd();
        return true;
    }

    /**
     * Receives the load result for one request and owns the resulting ad until destroy or the next
     * load.
     */
    public static class AdLoadListener implements TTAdNative.RewardVideoAdListener {

        private TTRewardVideoAd mAd;
        private final Activity mActivity;
        private final CsjRewardVideoAdvServiceImpl mIncentiveVideoAdvService;

        public AdLoadListener(Activity activity, CsjRewardVideoAdvServiceImpl incentiveVideoAdvService) {
            mActivity = activity;
            mIncentiveVideoAdvService = incentiveVideoAdvService;
        }

        public void destroy() {
            if (null != mAd) {
                if (null != mAd.getMediationManager()) {
                    // The mediation manager is released only when the ad has one; the ad reference
                    // is cleared either way.
                    mAd.getMediationManager().destroy();
                }
                mAd = null;
            }
        }

        @Override
        public void onError(int error, String message) {
            LogUtils.warnInfo(TAG, "onError Callback --> onError: " + error + ", " + message);
            // Load failures reach the service as error code 2 with the SDK's message; the SDK's
            // own code appears only in the log.
            mIncentiveVideoAdvService.onError(new com.ex.videosdk.service.Error(2, message));
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            LogUtils.debugInfo(TAG, "onRewardVideoAdLoad");
            handleAd(ad);
        }

        /**
         * Caching is not treated as readiness; the service is told the ad is loaded from
         * onRewardVideoAdLoad via handleAd.
         */
        @Override
        public void onRewardVideoCached() {


        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            LogUtils.debugInfo(TAG, "onRewardVideoCached");
        }

        public void handleAd(TTRewardVideoAd ad) {
            // The ad is stored before listeners are attached so that showAd can play it as soon as
            // onADLoad is reported.
            mAd = ad;

            mAd.setRewardAdInteractionListener(new AdLifeListener(mIncentiveVideoAdvService, ad));

            // The same replay listener is given to the controller below, so the count the
            // controller learns is the one shown in replay logs.
            PlayAgainAdLifeListener playAgainAdLifeListener = new PlayAgainAdLifeListener(mIncentiveVideoAdvService, ad);
            mAd.setRewardPlayAgainInteractionListener(playAgainAdLifeListener);

            PlayAgainController playAgainController = new PlayAgainController();
            playAgainController.setPlayAgainAdLifeListener(playAgainAdLifeListener);//回调每次再看的信息
            mAd.setRewardPlayAgainController(playAgainController);

            mAd.setDownloadListener(new DownloadStatusListener());

            // The general interaction listener only logs authorisation events.
            mAd.setAdInteractionListener(mInteractionListener);

            // Reports the best eCPM when mediation provides one, and null otherwise.
            mIncentiveVideoAdvService.onADLoad(null != ad.getMediationManager().getBestEcpm()
                    ? ad.getMediationManager().getBestEcpm().getEcpm() : null);
        }

        public void showAd() {
            if (null == mAd) {
                // Error code 3 marks a show request made before any ad was loaded or after
                // destroy.
                mIncentiveVideoAdvService.onError(new com.ex.videosdk.service.Error(3, "当前广告未加载好，请先点击加载广告"));
                return;
            }
            mAd.showRewardVideoAd(mActivity);
        }



        // 事件 1 为授权成功, 附带 open_uid
        private final TTAdInteractionListener mInteractionListener = new TTAdInteractionListener() {
            @Override
            public void onAdEvent(int type, Map map) {
                // Any other event type, or a missing map, is ignored.
                if (type == 1 && map != null) {

                    LogUtils.debugInfo(TAG, "授权成功 --> uid：" + map.get("open_uid"));

                }
            }
        };
    }

    /**
     * Answers the SDK's query before each replay. Replays are always allowed, the reward is named
     * 金币, and its amount is the replay number as text, e.g. "2" for the second replay. It also
     * passes that number to the replay listener.
     */
    public static class PlayAgainController implements TTRewardVideoAd.RewardAdPlayAgainController {

        private PlayAgainAdLifeListener mPlayAgainAdLifeListener;

        @Override
        public void getPlayAgainCondition(int nextPlayAgainCount, Callback callback) {
            Bundle bundle = new Bundle();
            //是否允许复看
            bundle.putBoolean("play_again_allow", true);
            //传奖励名
            bundle.putString("play_again_reward_name", "金币");
            //传奖励怎么算
            bundle.putString("play_again_reward_amount", "" + nextPlayAgainCount);
            // The listener is set by handleAd before the controller is installed, so this check
            // only matters if the controller is used on its own.
            if (mPlayAgainAdLifeListener != null) {
                mPlayAgainAdLifeListener.setNextPlayAgainCount(nextPlayAgainCount);
            }
            // Returns the conditions only after the bundle is filled and the count has been passed
            // on.
            callback.onConditionReturn(bundle);
        }

        public void setPlayAgainAdLifeListener(PlayAgainAdLifeListener playAgainAdLifeListener) {
            mPlayAgainAdLifeListener = playAgainAdLifeListener;
        }
    }

    /**
     * Handles the callbacks of replays. mNextPlayAgainCount is set by the controller's query and
     * copied into mNowPlayAgainCount when the replay shows, e.g. query 2 then show logs "第 2 次".
     * It starts at 1 in case show arrives with no query.
     */
    public static class PlayAgainAdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {

        private final BaseRewardVideoAdvServiceImpl mIncentiveVideoAdvService;

        private final TTRewardVideoAd mTTRewardVideoAd;

        private int mNowPlayAgainCount = 0;
        private int mNextPlayAgainCount = 1;

        public PlayAgainAdLifeListener(BaseRewardVideoAdvServiceImpl incentiveVideoAdvService, TTRewardVideoAd ttRewardVideoAd) {
            mIncentiveVideoAdvService = incentiveVideoAdvService;
            mTTRewardVideoAd = ttRewardVideoAd;
        }

        public void setNextPlayAgainCount(int nextPlayAgainCount) {
            mNextPlayAgainCount = nextPlayAgainCount;
        }

        @Override
        public void onAdShow() {
            mNowPlayAgainCount = mNextPlayAgainCount;
            LogUtils.debugInfo(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain show");
            mIncentiveVideoAdvService.onADShow();
            // Each replay show counts as a new show and exposure, at the eCPM the mediation
            // manager gives for this show.
            mIncentiveVideoAdvService.onADExposure(mTTRewardVideoAd.getMediationManager().getShowEcpm().getEcpm());
        }

        @Override
        public void onAdVideoBarClick() {
            LogUtils.debugInfo(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain bar click");
        }

        @Override
        public void onAdClose() {
            mIncentiveVideoAdvService.onADClose();
        }

        @Override
        public void onVideoComplete() {
            LogUtils.debugInfo(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain complete");
        }

        @Override
        public void onVideoError() {
            LogUtils.warnInfo(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain error");
            // Unlike first playback, where a video error is only logged, a replay video error
            // reaches the service as error code 1.
            mIncentiveVideoAdvService.onError(new com.ex.videosdk.service.Error(1, "onVideoError"));
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            CsjRewardBundleModel model = new CsjRewardBundleModel(extraInfo);
            LogUtils.debugInfo(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid
                    + "\n奖励类型：" + rewardType
                    + "\n奖励名称：" + model.getRewardName()
                    + "\n奖励数量：" + model.getRewardAmount()
                    + "\n建议奖励百分比：" + model.getRewardPropose());
            if (rewardType == 0) {//普通奖励，发放，填充自己的奖励名字'model.getRewardName()', 数量'model.getRewardAmount()'
                LogUtils.debugInfo(TAG, "再看一个普通奖励发放，name:" + model.getRewardName() + "\namount:" + model.getRewardAmount());
            }
            // Replay rewards are forwarded even when invalid, with isRewardValid among the extras,
            // and without the suggested-percentage key that first playback sends.
            Map<String, Object> extras = new HashMap<>();
            extras.put("rewardAmount", model.getRewardAmount());
            extras.put("rewardName", model.getRewardName());
            extras.put("rewardType", rewardType);
            extras.put("isRewardValid", isRewardValid);
            mIncentiveVideoAdvService.onReward(extras);
        }

        @Override
        public void onSkippedVideo() {
            LogUtils.debugInfo(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onSkippedVideo");
        }
    }

    /**
     * Handles callbacks of the first playback of the loaded ad and forwards show, exposure, close
     * and valid rewards to the service.
     */
    public static class AdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {

        private final BaseRewardVideoAdvServiceImpl mIncentiveVideoAdvService;
        private final TTRewardVideoAd mAd;

        public AdLifeListener(BaseRewardVideoAdvServiceImpl incentiveVideoAdvService, TTRewardVideoAd ad) {
            mIncentiveVideoAdvService = incentiveVideoAdvService;
            mAd = ad;
        }

        @Override
        public void onAdShow() {
            LogUtils.debugInfo(TAG, "onAdShow, ecpm: " + mAd.getMediationManager().getShowEcpm().getEcpm());
            mIncentiveVideoAdvService.onADShow();
            // Exposure carries the eCPM the mediation manager gives for this show, the same value
            // just logged.
            mIncentiveVideoAdvService.onADExposure(mAd.getMediationManager().getShowEcpm().getEcpm());
        }

        @Override
        public void onAdVideoBarClick() {
            LogUtils.debugInfo(TAG, "Callback --> rewardVideoAd bar click");
        }

        @Override
        public void onAdClose() {
            LogUtils.debugInfo(TAG, "Callback --> rewardVideoAd close");
            mIncentiveVideoAdvService.onADClose();
        }

        //视频播放完成回调
        @Override
        public void onVideoComplete() {
            LogUtils.debugInfo(TAG, "Callback --> rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            // A first-play video error is only logged; the service is not told.
            LogUtils.warnInfo(TAG, "Callback --> onVideoError error");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            CsjRewardBundleModel model = new CsjRewardBundleModel(extraInfo);
            LogUtils.debugInfo(TAG, "Callback --> rewardVideoAd has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid
                    + "\n奖励类型：" + rewardType
                    + "\n奖励名称：" + model.getRewardName()
                    + "\n奖励数量：" + model.getRewardAmount()
                    + "\n建议奖励百分比：" + model.getRewardPropose());
            // An invalid reward is logged with the server's error code and message and is not
            // forwarded, so onReward sees only valid first-play rewards.
            if (!isRewardValid) {
                LogUtils.errorInfo(TAG, "发送奖励失败 code：" + model.getServerErrorCode() + "\n msg：" + model.getServerErrorMsg());
                return;
            }
            if (rewardType == 0) {//普通奖励，发放，填充自己的奖励名字'model.getRewardName()', 数量'model.getRewardAmount()'
                LogUtils.debugInfo(TAG, "普通奖励发放，name:" + model.getRewardName() + "\namount:" + model.getRewardAmount());
            }
            // Keys sent are rewardType, rewardName, rewardAmount and rewardRewardPropose; code
            // reading them depends on these exact names.
            Map<String, Object> extras = new HashMap<>();
            extras.put("rewardType", rewardType);
            extras.put("rewardName", model.getRewardName());
            extras.put("rewardAmount", model.getRewardAmount());
            extras.put("rewardRewardPropose", model.getRewardPropose());
            mIncentiveVideoAdvService.onReward(extras);
        }

        //主动跳过
        @Override
        public void onSkippedVideo() {
            LogUtils.debugInfo(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
        }
    }


    /**
     * Download progress is only logged; no download state reaches the service.
     */
    public static class DownloadStatusListener implements TTAppDownloadListener {

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            LogUtils.debugInfo(TAG, "DownloadStatusListener==onDownloadActive===totalBytes=" + totalBytes + ",currBytes=" + currBytes +
                    ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            LogUtils.debugInfo(TAG, "DownloadStatusListener===onDownloadActive===totalBytes=" + totalBytes + ",currBytes=" + currBytes +
                    ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            LogUtils.warnInfo(TAG, "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes +
                    ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            LogUtils.debugInfo(TAG, "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            LogUtils.debugInfo(TAG, "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
        }
    }

    @Override
    public void sendLossNotification(AdvBidNotification advBidNotification) {
        // Notifications go to the loader of the most recent load; with no load yet they are
        // dropped.
        if (mCustomMediationCustomRewardVideoLoader != null) {
            mCustomMediationCustomRewardVideoLoader.sendLossNotification(advBidNotification);
        }
    }

    @Override
    public void sendWinNotification(AdvBidNotification advBidNotification) {
        // Same routing as losses: the latest loader turns a win into load success with the
        // notified price.
        if (mCustomMediationCustomRewardVideoLoader != null) {
            mCustomMediationCustomRewardVideoLoader.sendWinNotification(advBidNotification);
        }
    }
}
