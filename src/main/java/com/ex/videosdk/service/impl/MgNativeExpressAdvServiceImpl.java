/*
 * Serves template (native express) ads from the LanmeLor SDK and also owns the process-wide SDK
 * start-up that the banner and reward video services call. The static doInit starts the SDK at
 * most once per process using the static gFlags, while each instance tracks its own readiness and
 * any deferred load in mFlags. doLoadAd asks the SDK to render a template into the configured
 * container. The rendered view arrives in onRenderSuccess and is held until showAd hands it to
 * onAdShow once.
 */
package com.ex.videosdk.service.impl;

import android.content.Context;
import android.view.View;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.INativeExpressAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.veiw.xpop.util.XPopupUtils;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.sdk.LanmeLorSDK;
import com.talledor.common.util.LogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 模板广告服务实现类
 */
public class MgNativeExpressAdvServiceImpl extends BaseNativeExpressAdvServiceImpl implements INativeExpressAdvService {
    /**
     * mFlags bits are per instance: 1 means ready, 2 means a load was requested before ready, 4
     * means init failed. gFlags is static and shared by every instance and by the other Mg
     * services that call doInit.
     */
    private static final int FLAGS_IS_INIT = 1;
    private static final String TAG = "MgNativeExpress";
    private static int gFlags = 0;
    private int mFlags = 0;
    private static final int FLAGS_DO_LOAD_AD = 2;
    private static final int FLAGS_INIT_FAIL = 4;
    private static final int G_FLAGS_IS_INIT = 1;
    private View mView;

    public MgNativeExpressAdvServiceImpl() {
        super(4);
    }

    /**
     * 初始化广告
     *
     * @param activity 当前上下文
     * @param mediumId 媒体ID
     * @param listener 简单回调
     */
    public static void doInit(Context activity, String mediumId, @NotNull OnCallbackListener<Boolean> listener) {
        // Only the first call starts the SDK, using that caller's context and mediumId. Later
        // calls, even with another mediumId, skip the start-up but still report success.
        if ((gFlags & G_FLAGS_IS_INIT) != G_FLAGS_IS_INIT) {
            gFlags |= G_FLAGS_IS_INIT;
            LanmeLorSDK.getInstance().init(activity, mediumId);
        }
        // Success is reported synchronously and unconditionally, so callers see onSuccess before
        // this method returns.
        listener.onSuccess(true);
    }

    /**
     * 请求权限
     *
     * @param activity 当前上下文
     * @param listener 简单回调
     */
    public static void doPermission(Context activity, @NotNull OnCallbackListener<Boolean> listener) {
        // No permission request is made here. The listener gets onSuccess at once, which keeps the
        // callers' init chain synchronous.
        listener.onSuccess(true);
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();
        // Same init chain as the banner and reward services: SDK start, then the permission step,
        // then the instance is marked ready and any load that arrived early is run.
        doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException e) {
                mFlags |= FLAGS_INIT_FAIL;
                MgNativeExpressAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                doPermission(mConfig.getActivity(), new OnCallbackListener<Boolean>() {
                    @Override
                    public void onError(ServiceException e) {
                        mFlags |= FLAGS_INIT_FAIL;
                        MgNativeExpressAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        mFlags |= FLAGS_IS_INIT;
                        // Clearing the failure bit after success means a later doLoadAd proceeds
                        // instead of reporting error code 1.
                        mFlags &= (~FLAGS_INIT_FAIL);
                        if ((mFlags & FLAGS_DO_LOAD_AD) == FLAGS_DO_LOAD_AD) {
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
        // Before init completes, a load is either rejected with error code 1 after a failure, or
        // deferred by setting FLAGS_DO_LOAD_AD for the init callback to replay.
        if ((mFlags & FLAGS_IS_INIT) != FLAGS_IS_INIT) {
            if ((mFlags & FLAGS_INIT_FAIL) == FLAGS_INIT_FAIL) {
                onError(new com.ex.videosdk.service.Error(1, "初始化异常"));
                return;
            } else {
                mFlags |= FLAGS_DO_LOAD_AD;
                return;
            }
        }
        // The template is requested at the full screen width and height reported by XPopupUtils
        // and is placed into the container taken from the config.
        LanmeLorSDK.getInstance().onTemplate(mConfig.getActivity(), getPlayPlacementId(), mConfig.getContainer(),
                XPopupUtils.getScreenWidth(mConfig.getActivity()),
                XPopupUtils.getScreenHeight(mConfig.getActivity()), new OnNativeExpressAdListener() {
                    @Override
                    public void onClick() {
                        LogUtils.debugInfo(TAG, "onClick: ");
                    }

                    @Override
                    public void onClose() {
                        LogUtils.debugInfo(TAG, "onClose: ");
                    }

                    @Override
                    public void onError(String s) {
                        LogUtils.warnInfo(TAG, "onError: " + s);
                        MgNativeExpressAdvServiceImpl.this.onError(new com.ex.videosdk.service.Error(2, s));
                    }

                    @Override
                    public void onLeftApplication() {
                        LogUtils.debugInfo(TAG, "onLeftApplication: ");
                    }

                    @Override
                    public void onLoad(OnNativeExpressAdListener.MgNativeExpressAd mgNativeExpressAd) {
                        LogUtils.debugInfo(TAG, "onLoad: ");
                        // Loading is reported with value 0. The view to show only arrives later in
                        // onRenderSuccess, so showAd returns false until rendering succeeds.
                        onADLoaded(0);
                    }

                    @Override
                    public void onPlayFinished() {
                        LogUtils.debugInfo(TAG, "onPlayFinished: ");
                    }

                    @Override
                    public void onRenderFail() {
                        LogUtils.warnInfo(TAG, "onRenderFail: ");
                        // A render failure is passed to the base class with no view.
                        MgNativeExpressAdvServiceImpl.this.onRenderFail(null);
                    }

                    @Override
                    public void onRenderSuccess(View view) {
                        LogUtils.debugInfo(TAG, "onRenderSuccess: ");
                        mView = view;
                    }

                    @Override
                    public void onShow() {
                        LogUtils.debugInfo(TAG, "onShow: ");
                    }
                });
    }

    @Override
    public boolean showAd() throws ServiceException {
        // The view is cleared after onAdShow, so each rendered template is shown at most once. A
        // further call returns false until another render succeeds.
        if (mView != null) {
            onAdShow(mView);
            mView = null;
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
        // Nothing SDK-specific is released here; destroy only delegates to the base class.
        super.destroy();
    }
}
