/*
 * Connects a native express ad slot to the custom ad listener on the SDK, and owns the
 * process-wide initialisation of that listener, which the banner and reward video classes also
 * call. The static doInit has at most one initAdv call in flight. Callers that arrive while it
 * runs are queued and answered in arrival order when it reports back. After a success, later
 * callers are answered at once. The instance methods defer a load until initialisation succeeds,
 * size the ad from the screen width, and hand over the rendered view once.
 */
package com.ex.videosdk.service.impl;

import android.app.Activity;
import android.view.View;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.INativeExpressAdvService;
import com.ex.videosdk.service.ServiceException;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.service.listener.open.OnCustomAdvInitListener;
import com.ex.videosdk.service.listener.open.OnCustomAdvListener;
import com.ex.videosdk.service.listener.open.OnCustomNativeExpressAdvListener;
import com.ex.videosdk.veiw.xpop.util.XPopupUtils;
import com.talledor.common.util.LogUtils;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public class CustomNativeExpressAdvServiceImpl extends BaseNativeExpressAdvServiceImpl implements INativeExpressAdvService {


    private static final String TAG = "CustomNativeExpress";

    /**
     * G_FLAGS_IS_INIT marks an initAdv call in flight. G_FLAGS_INIT_SUCCESS marks a finished
     * success and is never cleared here.
     */
    private static final int G_FLAGS_IS_INIT = 0x1;
    private static final int G_FLAGS_INIT_SUCCESS = 0x1 << 1;
    private static int gFlags = 0;

    /**
     * Callers waiting on the in-flight initAdv. Whichever result callback fires empties it from
     * the front.
     */
    private static final LinkedList<OnCallbackListener<Boolean>> gInitListenerList = new LinkedList<>();

    private OnCustomAdvListener mListener;
    private View mView;

    /**
     * Per-instance bits: FLAGS_IS_INIT (1), FLAGS_DO_LOAD_AD (2) and FLAGS_INIT_FAIL (4).
     */
    private int mFlags = 0;

    private final static int FLAGS_IS_INIT = 0x1;
    private final static int FLAGS_DO_LOAD_AD = 0x1 << 1;
    private final static int FLAGS_INIT_FAIL = 0x1 << 2;


    {
        mListener = BCVideoSDK.Companion.getInstance().getCustomAdvListener();
    }

    public CustomNativeExpressAdvServiceImpl() {
        super(6);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void doInit() throws ServiceException {
        super.doInit();

        // Fetched again so that a listener registered after construction is picked up. If none is
        // present, only FLAGS_INIT_FAIL is set, and doLoadAd later reports it.
        this.mListener = BCVideoSDK.Companion.getInstance().getCustomAdvListener();

        if (this.mListener == null) {
            mFlags |= FLAGS_INIT_FAIL;
            LogUtils.errorInfo(TAG, "customAdvListener not init");
            return;
        }

        doInit(mConfig.getActivity(), getMediumId(), new OnCallbackListener<Boolean>() {
            @Override
            public void onError(ServiceException e) {
                mFlags |= FLAGS_INIT_FAIL;
                // The shared failure is re-wrapped as code 1, keeping only its message.
                CustomNativeExpressAdvServiceImpl.this.onError(new ServiceException(1, e.getMessage()));
            }

            @Override
            public void onSuccess(Boolean result) {
                mFlags |= FLAGS_IS_INIT;
                mFlags &= ~FLAGS_INIT_FAIL;
                if ((mFlags & FLAGS_DO_LOAD_AD) == FLAGS_DO_LOAD_AD) {
                    try {
                        CustomNativeExpressAdvServiceImpl.this.doLoadAd();
                    } catch (ServiceException e) {
                        CustomNativeExpressAdvServiceImpl.this.onError(e);
                    }
                }
            }
        });

    }

    @Override
    public void doLoadAd() throws ServiceException {
        super.doLoadAd();
        // A load before initialisation is either refused with code 1 after a failure or parked
        // until onSuccess replays it.
        if ((mFlags & FLAGS_IS_INIT) != FLAGS_IS_INIT) {
            if ((mFlags & FLAGS_INIT_FAIL) == FLAGS_INIT_FAIL) {
                onError(new Error(1, "初始化异常"));
                return;
            }
            mFlags |= FLAGS_DO_LOAD_AD;
            return;
        }
        int screenWidth = XPopupUtils.getScreenWidth(mConfig.getActivity());
        // The height is the screen width divided by 6.4, truncated to int. A 1080 px wide screen
        // asks for 1080 by 168.
        mListener.loadNativeExpressAdv(mConfig.getActivity(), getPlayPlacementId(), mConfig.getContainer(), screenWidth, (int) ((float) screenWidth / 6.4), new OnCustomNativeExpressAdvListener() {
            @Override
            public void onClick() {
                LogUtils.debugInfo(TAG, "onClick" );
            }

            @Override
            public void onClose() {
                LogUtils.debugInfo(TAG, "onClose");
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.errorInfo(TAG, "onError: " + message);
                CustomNativeExpressAdvServiceImpl.this.onError(new Error(2, message));
            }

            @Override
            public void onLoaded(Integer ecpm) {
                LogUtils.debugInfo(TAG, "onLoad" );
                // A null ecpm is reported as 0.
                CustomNativeExpressAdvServiceImpl.this.onADLoaded(ecpm != null ? ecpm : 0);
            }

            @Override
            public void onRenderFail() {
                LogUtils.errorInfo(TAG, "onRenderFail");
            }

            @Override
            public void onRenderSuccess(View view) {
                LogUtils.debugInfo(TAG, "onRenderSuccess");
                mView = view;
            }

            @Override
            public void onShow() {
                LogUtils.debugInfo(TAG, "onShow");
            }
        });
    }

    @Override
    public boolean showAd() throws ServiceException {
        // The view is cleared after it is handed over, so a second call without a new render
        // returns false.
        if (mView != null) {
            onAdShow(mView);
            mView = null;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void sendWinNotification(AdvBidNotification notification) {

    }

    @Override
    public void sendLossNotification(AdvBidNotification notification) {

    }


    /**
     * Synchronized on the class so that concurrent callers see a consistent gFlags and queue. The
     * listener is answered immediately after a past success, immediately when the SDK has no
     * custom listener, or later from the initAdv result.
     */
    public synchronized static void doInit(Activity activity, String appId, @NotNull OnCallbackListener<Boolean> listener) {
        if ((gFlags & G_FLAGS_INIT_SUCCESS) == G_FLAGS_INIT_SUCCESS) {
            listener.onSuccess(true);
            return;
        }
        // Only the caller that finds no call in flight starts initAdv. Callers arriving while it
        // runs take the else branch and just join the queue.
        if ((gFlags & G_FLAGS_IS_INIT) != G_FLAGS_IS_INIT) {
            gFlags |= G_FLAGS_IS_INIT;
            gInitListenerList.add(listener);
            if (BCVideoSDK.Companion.getInstance().getCustomAdvListener() != null) {
                BCVideoSDK.Companion.getInstance().getCustomAdvListener().initAdv(activity, appId, new OnCustomAdvInitListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Clearing the in-flight bit on failure lets the next doInit call try
                        // initAdv again.
                        gFlags &= ~G_FLAGS_IS_INIT;
                        while (!gInitListenerList.isEmpty()) {
                            gInitListenerList.removeFirst().onError(new ServiceException(code, message));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // Success is recorded first, so any doInit call made from now on returns
                        // at once without queuing.
                        gFlags |= G_FLAGS_INIT_SUCCESS;
                        gFlags &= ~G_FLAGS_IS_INIT;
                        while (!gInitListenerList.isEmpty()) {
                            gInitListenerList.removeFirst().onSuccess(true);
                        }
                    }
                });
            } else {
                // With no custom listener on the SDK, the bit is reset so that a later call can
                // retry, and this caller gets code 1.
                gFlags &= ~G_FLAGS_IS_INIT;
                listener.onError(new ServiceException(1, "customAdvListener not init"));
            }
        } else {
            gInitListenerList.add(listener);
        }
    }



}
