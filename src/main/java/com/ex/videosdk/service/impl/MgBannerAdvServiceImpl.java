/*
 * Wraps the third-party MgBanner view as a banner ad service. doInit runs the shared one-time SDK
 * start-up and the permission step from MgNativeExpressAdvServiceImpl, then marks this instance
 * ready in mFlags. A doLoadAd that arrives before that is recorded in mFlags and replayed once
 * init succeeds. Each load replaces any previous MgBanner, and the view it receives is kept in
 * mView until showAd passes it to onShowAd. destroy releases the banner before the base class
 * cleanup.
 */
package com.ex.videosdk.service.impl;

import android.view.View;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.IBannerAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.util.UIUtils;
import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.sdk.MgBanner;

import vallelio.app.cone.log.AppLog;

/**
 * Banner广告实现类
 */
public class MgBannerAdvServiceImpl extends BaseBannerAdvServiceImpl implements IBannerAdvService {
    private static final String TAG = "MgBanner";
    /**
     * Bit flags kept in mFlags: FLAGS_IS_INIT once init has completed, FLAGS_DO_LOAD_AD when a
     * load was requested before that, and FLAGS_INIT_FAIL after an init error.
     */
    private static final int FLAGS_IS_INIT = 1;
    private static final int FLAGS_DO_LOAD_AD = 2;
    private static final int FLAGS_INIT_FAIL = 4;
    private int mFlags = 0;

    private MgBanner mMgBanner;
    private View mView;

    public MgBannerAdvServiceImpl() {
        super(4);
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        // The static helper starts the SDK only the first time any caller reaches it and calls
        // onSuccess before returning, so on this path the instance is ready by the time doInit
        // returns.
        MgNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException e) {
                mFlags |= FLAGS_INIT_FAIL;
                MgBannerAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                MgNativeExpressAdvServiceImpl.doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onError(ServiceException e) {
                        mFlags |= FLAGS_INIT_FAIL;
                        MgBannerAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        mFlags |= FLAGS_IS_INIT;
                        // Clearing the failure bit lets a later successful init undo an earlier
                        // failure, so doLoadAd no longer reports the init error.
                        mFlags &= (~FLAGS_INIT_FAIL);
                        if ((mFlags&FLAGS_DO_LOAD_AD)==FLAGS_DO_LOAD_AD){
                            doLoadAd();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void doLoadAd() throws ServiceException {
        super.doLoadAd();
        // Not yet initialised: a recorded failure is reported as error code 1; otherwise the
        // request is only remembered, and the init success callback calls doLoadAd again.
        if ((mFlags & FLAGS_IS_INIT) != FLAGS_IS_INIT) {
            if ((mFlags & FLAGS_INIT_FAIL) == FLAGS_INIT_FAIL) {
                onError(new com.ex.videosdk.service.Error(1, "初始化异常"));
                return;
            } else {
                mFlags |= FLAGS_DO_LOAD_AD;
                return;
            }
        }
        // Only one MgBanner is kept, so the old one is destroyed before a new request is made.
        if (mMgBanner!=null){
            mMgBanner.onBannerDestory();
            mMgBanner = null;
        }
        // The banner spans the screen width in dp with a 6.4:1 aspect ratio. For example, a 360dp
        // wide screen gives 360 by 56, since 56.25 is truncated by the int cast.
        mMgBanner = new MgBanner(mConfig.getActivity(), getPlayPlacementId(), (int) UIUtils.getScreenWidthDp(
                mConfig.getActivity()), (int) (UIUtils.getScreenWidthDp(
                mConfig.getActivity()) / 6.4f), new OnBannerAdListener() {

            @Override
            public void onClick() {
                AppLog.debug(TAG, "onClick: ");
            }

            @Override
            public void onClose() {
                AppLog.debug(TAG, "onClose: ");
                onAdClose();
            }

            @Override
            public void onError(String s) {
                AppLog.report(TAG, "onError: " + s);
                MgBannerAdvServiceImpl.this.onError(new com.ex.videosdk.service.Error(2, s));
            }

            @Override
            public void onLeftApplication() {
                AppLog.debug(TAG, "onLeftApplication: ");
            }

            @Override
            public void onReceived(View view) {
                AppLog.debug(TAG, "onReceived: ");
                mView = view;
                // The view is stored for showAd. 0 is passed to onADLoaded because onReceived
                // carries nothing besides the view.
                onADLoaded(0);
            }

            @Override
            public void onShow() {
                AppLog.debug(TAG, "onShow: ");
            }
        });
    }

    @Override
    public boolean showAd() throws ServiceException {
        // mView is not cleared after showing, so the same received view can be passed to onShowAd
        // again until a new load replaces it.
        if (mView!=null){
            onShowAd(mView);
            return true;
        }
        return false;
    }

    @Override
    public void sendWinNotification(AdvBidNotification advBidNotification) {

    }

    @Override
    public void sendLossNotification(AdvBidNotification advBidNotification) {

    }

    @Override
    public void destroy() {
        // Same release step that doLoadAd uses before creating a new banner, done before the base
        // class cleanup.
        if (mMgBanner!=null){
            mMgBanner.onBannerDestory();
            mMgBanner = null;
        }
        super.destroy();
    }
}
