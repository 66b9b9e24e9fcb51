/*
 * Adapts an external splash-ad SDK to the mediation framework's custom splash contract so the SDK
 * can take part in client-side bidding. startBiddingRequest reads appId and codeId and posts
 * message 1002 to a main-looper handler. That handler initialises the SDK, and the init callback
 * posts message 1001, which calls loadBidAd. loadBidAd reports either a failed bid or a successful
 * bid priced at the ad's eCPM, and on success it stores the ad and sets adReady. showAd relies on
 * that stored ad: it places the ad's view in the container and forwards the SDK's show, click and
 * dismiss callbacks to the impression listener.
 */
package com.calbelor.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.lanmelor.main.LanmeLorFactory;
import com.lanmelor.main.LanmeLorInit;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorSplashAd;
import com.lanmelor.main.showback.SplashScreenListener;

import vallelio.app.cone.log.AppLog;

import java.util.Map;
import java.util.UUID;

/**
 * Splash adapter that obtains a client-side bid from the LanmeLor SDK and shows the winning ad
 * inside the host container.
 */
public class MgSplashAdapter extends CustomSplashAdapter {

    public static final String LOG_TAG = "MgTKSplashAdapter";
    /**
     * Set by startBiddingRequest and read later on the main thread during SDK init, so it must be
     * assigned before message 1002 is handled.
     */
    public String appId;
    public String codeId;
    public LanmeLorNative lanmeLorNative;
    /**
     * Assigned only in the successful load callback; showAd dereferences it, so calling showAd
     * before a successful load throws a NullPointerException.
     */
    public LanmeLorSplashAd splashAd;
    /**
     * Becomes true on a successful load and is not reset anywhere in this class.
     */
    public boolean adReady = false;
    @Override
    public void destroy() {

    }

    @Override
    public String getNetworkSDKVersion() {
        return null;
    }

    @Override
    public String getNetworkPlacementId() {
        return null;
    }

    @Override
    public String getNetworkName() {
        return null;
    }

    @Override
    public boolean isAdReady() {
        AppLog.log(LOG_TAG, "isAdReady: " + adReady);
        return adReady;
    }

    @Override
    public void initSdk(Context context, Map<String, Object> map, Map<String, Object> map1) {

    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup) {
        AppLog.log(LOG_TAG, "show: ");
        // The view is fetched first, then the container is cleared so the splash view ends up as
        // its only child.
        View splashView = splashAd.getSplashView(activity);

        viewGroup.removeAllViews();
        viewGroup.addView(splashView);
        // The SDK callbacks map as follows: d to show, a to clicked, and both c and b to dismiss.
        splashAd.setSplashScreenListener(new SplashScreenListener() {
            @Override
            public void d() {
                AppLog.log(LOG_TAG, "showStart: ");
                // Each callback skips forwarding when no impression listener is set.
                if(mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void c() {
                AppLog.log(LOG_TAG, "showEnd: ");
                if(mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void a() {
                AppLog.log(LOG_TAG, "onAdClick: ");
                if(mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void b() {
                AppLog.log(LOG_TAG, "onAdClose: ");
                if(mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }
        });

    }

    /**
     * Reached through message 1001 after SDK init. The request carries codeId and a null view, and
     * the displayable view is obtained later in showAd through getSplashView.
     */
    public void loadBidAd(Context context, ATBiddingListener listener) {
        lanmeLorNative = LanmeLorFactory.get().createLanmeLorAdNative();
        LanmeLorAD splashAD = new LanmeLorAD.Builder()
                .setCodeId(codeId)
                .setView(null)
                .build();

        lanmeLorNative.onCreateLanmeLorAdSplash(context, splashAD, new LanmeLorNative.LanmeLorSplashListener() {
            // Error path: the numeric error type is turned into a string for the load listener,
            // and the bid is reported as failed with the SDK message and no cached ad.
            public void b(int errorType, String msg) {
                AppLog.log(LOG_TAG, "onError: " + msg);
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(errorType + "" , msg);
                }
                if (listener != null) {
                    listener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                }
            }

            public void a(LanmeLorSplashAd splashAd) {
                AppLog.log(LOG_TAG, "onAdSplashLoad: ");

                // Qualified with the outer class because the parameter shadows the field; without
                // the qualifier the field would stay null for showAd.
                MgSplashAdapter.this.splashAd = splashAd;
                splashAd.getEcpm();
                adReady = true;
                // A fresh random token identifies this bid. The price is the ad's eCPM, so an eCPM
                // of 12.5 is reported as a 12.5 RMB bid.
                String token = UUID.randomUUID().toString();
                BiddingNoticeImpl biddingNotice = new BiddingNoticeImpl(context);
                if (listener != null) {
                    listener.onC2SBiddingResultWithCache(ATBiddingResult.success(splashAd.getEcpm(), token, biddingNotice, ATAdConst.CURRENCY.RMB), null);
                }
                // The cache-loaded notice comes after the bid result, by which point the ad is
                // stored and adReady is already true.
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }

            }

            public void d() {
                AppLog.log(LOG_TAG, "onRanderSuccess: ");
            }

            public void c() {
            }
        });
    }
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map1, ATBiddingListener listener) {

        try {
            // String concatenation turns a missing key into the text null rather than a null
            // reference.
            appId = "" + map.get("appId");
            codeId = "" + map.get("codeId");
            AppLog.log(LOG_TAG, "startBiddingRequest: appId:" + appId);
            AppLog.log(LOG_TAG, "startBiddingRequest: codeId:" + codeId);


            // Work moves to the main-looper handler, so this method returns at once. Context and
            // listener travel as a two-element array that the handler unpacks by position.
            Message message = new Message();
            message.what = 1002;
            message.obj = new Object[]{context, listener};
            handler.sendMessage(message);

        } catch (Exception e) {
            // Only exceptions thrown while reading the config or posting the message end up here
            // as a failed bid; SDK load errors arrive through loadBidAd's error callback.
            e.printStackTrace();
            if (listener != null) {
                listener.onC2SBiddingResultWithCache(ATBiddingResult.fail(e.getLocalizedMessage()), null);
            }
        }
        // Returns true whatever happens, since the bid outcome is delivered asynchronously through
        // the listener.
        return true;
    }

    // 1002 initialises the SDK on the main thread; once it finishes, 1001 loads the ad
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                Object[] obj = (Object[]) msg.obj;
                loadBidAd((Context) obj[0], (ATBiddingListener) obj[1]);
            } else if (msg.what == 1002) {
                Object[] args = (Object[]) msg.obj;

                // Turns on SDK logcat output before init, which uses the appId stored by
                // startBiddingRequest.
                LanmeLorInit.getInstance().setENABLE_LOGCAT(true);
                LanmeLorInit.getInstance().initSDK((Context) args[0],
                        appId,
                        "123456",
                        false,
                        false, new LanmeLorNative.LanmeLorInitCallBack() {
                            @Override
                            public void a() {
                                AppLog.log(LOG_TAG, "onFinish: ");
                                // The same argument array is reused, keeping context at index 0
                                // and listener at index 1 as loadBidAd expects.
                                Message message = new Message();
                                message.obj = args;
                                message.what = 1001;
                                handler.sendMessage(message);
                            }
                        });
            }
        }
    };

    /**
     * Receives win and loss notices for the bid submitted in loadBidAd. It keeps the context it is
     * given but only logs the prices.
     */
    public class BiddingNoticeImpl implements ATBiddingNotice {
        public Context context;

        public BiddingNoticeImpl(Context context) {
            this.context = context;
        }

        @Override
        public void notifyBidLoss(String s, double v, Map<String, Object> map) {
            AppLog.log(LOG_TAG, "notifyBidLoss: " + s);
            AppLog.log(LOG_TAG, "notifyBidLoss: v:" + v);

        }

        @Override
        public void notifyBidStatus(boolean b, double v) {

        }

        @Override
        public void notifyBidWin(double v, double v1, Map<String, Object> map) {
            AppLog.log(LOG_TAG, "notifyBidWin: v:" + v);
            AppLog.log(LOG_TAG, "notifyBidWin: v1:" + v1);

        }

        @Override
        public ATAdConst.CURRENCY getCurrency() {
            return null;
        }
    }

}
