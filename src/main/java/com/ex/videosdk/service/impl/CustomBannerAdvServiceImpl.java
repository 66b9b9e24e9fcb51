/*
 * Connects a banner ad slot to the custom ad listener registered on the SDK. doInit fetches that
 * listener and runs the shared, once-per-process initialisation in
 * CustomNativeExpressAdvServiceImpl.doInit. doLoadAd asks the listener for a banner and caches the
 * rendered view, which showAd passes to the base class. A load requested before initialisation
 * finishes is parked in mFlags and replayed from the init success callback.
 */
package com.ex.videosdk.service.impl;

import android.view.View;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.IBannerAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.service.listener.open.OnCustomAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomBannerAdvListener;
import com.talledor.common.util.LogUtils;

import vallelio.app.cone.log.AppLog;

public class CustomBannerAdvServiceImpl extends BaseBannerAdvServiceImpl implements IBannerAdvService {

    private static final String TAG = "CustomBanner";
    private OnCustomAdvListener mListener;
    private View mView;
    /**
     * Bit set of FLAGS_IS_INIT (1), FLAGS_DO_LOAD_AD (2) and FLAGS_INIT_FAIL (4). For example, 6
     * means a load was parked and initialisation then failed.
     */
    private int mFlags = 0;
    private final static int FLAGS_IS_INIT = 0x1;
    private final static int FLAGS_DO_LOAD_AD = 0x1 << 1;
    private final static int FLAGS_INIT_FAIL = 0x1 << 2;


    {
        this.mListener = BCVideoSDK.Companion.getInstance().getCustomAdvListener();
    }

    public CustomBannerAdvServiceImpl() {
        super(6);
    }


    @Override
    public void destroy() {
        super.destroy();
    }


    @Override
    public void doInit() throws ServiceException {
        super.doInit();

        // Read again here so that a listener registered on the SDK after construction is still
        // used.
        this.mListener = BCVideoSDK.Companion.getInstance().getCustomAdvListener();
        // Without a listener only FLAGS_INIT_FAIL is set and nothing is reported yet. The error
        // surfaces as code 1 when doLoadAd runs.
        if (this.mListener == null) {
            mFlags |= FLAGS_INIT_FAIL;
            LogUtils.errorInfo(TAG, "customAdvListener not init");
            return;
        }

        CustomNativeExpressAdvServiceImpl.doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException e) {
                mFlags |= FLAGS_INIT_FAIL;
                CustomBannerAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }

            @Override
            public void onSuccess(Boolean result) {
                // Clearing FLAGS_INIT_FAIL lets a success that follows an earlier failure unblock
                // loading. A parked load is replayed here and, with FLAGS_IS_INIT now set, goes
                // straight to the listener.
                mFlags |= FLAGS_IS_INIT;
                mFlags &= ~FLAGS_INIT_FAIL;
                if ((mFlags & FLAGS_DO_LOAD_AD) == FLAGS_DO_LOAD_AD) {
                    try {
                        CustomBannerAdvServiceImpl.this.doLoadAd();
                    } catch (ServiceException e) {
                        CustomBannerAdvServiceImpl.this.onError(e);
                    }
                }
            }
        });
    }

    @Override
    public void doLoadAd() throws ServiceException {
        super.doLoadAd();
        // Before initialisation, a load is refused with code 1 if initialisation already failed.
        // Otherwise it is recorded so onSuccess can replay it.
        if ((mFlags & FLAGS_IS_INIT) != FLAGS_IS_INIT) {
            if ((mFlags & FLAGS_INIT_FAIL) == FLAGS_INIT_FAIL) {
                onError(new Error(1, "初始化异常"));
                return;
            }
            mFlags |= FLAGS_DO_LOAD_AD;
            return;
        }
        this.mListener.loadBannerAdv(mConfig.getActivity(), getPlayPlacementId(), new OnCustomBannerAdvListener() {
            @Override
            public void onClick() {
                AppLog.debug(TAG, "onClick: " );
            }

            @Override
            public void onClose() {
                AppLog.debug(TAG, "onClose: " );

            }

            @Override
            public void onError(int code, String message) {
                AppLog.error(TAG, "onError: " + message);
                CustomBannerAdvServiceImpl.this.onError(new Error(2, message));
            }

            @Override
            public void onLoaded(Integer ecpm) {
                // The ecpm is passed on unchanged, null included.
                CustomBannerAdvServiceImpl.this.onADLoaded(ecpm);
            }

            @Override
            public void onRenderSuccess(View view) {
                AppLog.debug(TAG, "onReceived: ");
                mView = view;
            }

            @Override
            public void onShow() {
                AppLog.debug(TAG, "onShow: " );
            }
        });
    }

    @Override
    public boolean showAd() throws ServiceException {
        // Returns false until onRenderSuccess has delivered a view. The view is kept after
        // showing, so repeated calls show the same view.
        if (mView != null) {
            onShowAd(mView);
            return true;
        }
        return false;
    }

    @Override
    public void sendWinNotification(AdvBidNotification notification) {

    }

    @Override
    public void sendLossNotification(AdvBidNotification notification) {

    }
}
