/*
 * Connects WindMill's custom splash adapter contract to the LanmeLor splash SDK. loadAd posts its
 * work to the main thread. It builds a LanmeLorAD request from the server-side "placementId" and
 * the host container, then waits for the SDK callbacks. The loaded ad is kept in a field, and only
 * a successful render marks the adapter ready and reports both a bid price and load success.
 * showAd and notifyBiddingResult read that same stored ad, so they depend on a load having
 * delivered one first.
 */
package com.pelmebex.bidding.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import vallelio.app.cone.log.AppLog;

import com.lanmelor.main.LanmeLorFactory;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorSplashAd;
import com.lanmelor.main.showback.SplashScreenListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

/**
 * Custom splash adapter for the WindMill mediation layer, backed by the LanmeLor splash SDK. It
 * loads the ad, reports its eCPM as a bid and draws the splash view into the host container when
 * asked to show.
 */
public class MGSplashAdapter extends WMCustomSplashAdapter {

    private static final String TAG = "MGSplashAdapter";

    /**
     * Starts false and changes only in the render callbacks: true after onRanderSuccess, false
     * after onRanderFailed.
     */
    private boolean isReady = false;


    /**
     * Mediation polls this; it logs and returns the flag written by the render callbacks, so it
     * stays false until a render result arrives.
     */
    public boolean isReady() {
        AppLog.log(TAG,"isReady: "+isReady);
        return isReady;
    }


    /**
     * Bound to the main looper so that the loading work, which touches the container view, runs on
     * the UI thread whatever thread calls loadAd; only post is used, and handleMessage just
     * delegates.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };


    private long mExpireTime;

    /**
     * Written by onAdSplashLoad and read by onRanderSuccess, showAd and notifyBiddingResult.
     */
    LanmeLorSplashAd lanmeLorSplashAd;

    @Override
    public void loadAd(Activity activity, final ViewGroup container, Map<String, Object> localMap, Map<String, Object> serverMap) {
        AppLog.log(TAG,"loadAd: ");

        // The load runs asynchronously after loadAd returns, so every outcome reaches mediation
        // through the callbacks below, not through a return value.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activity == null) {
                        callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
                        return;
                    }
                    // The value is cast to String, so a non-String value throws ClassCastException
                    // into the catch below, which only prints the stack trace.
                    String data = (String) serverMap.get("placementId");
                    if (data == null) {
                        callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "codeId is null"));
                        return;
                    }
                    AppLog.log(TAG,"loadAd: "+data);
                    LanmeLorFactory.get().createLanmeLorAdNative();
                    LanmeLorNative lanmeLorNative = LanmeLorFactory.get().createLanmeLorAdNative();

                    // Width and height are passed as 0; the container is handed to the SDK
                    // together with the code id.
                    LanmeLorAD lanmeLorAD = new LanmeLorAD.Builder().setWidth(0).setHeight(0).setCodeId(data).setView(container).build();
                    lanmeLorNative.onCreateLanmeLorAdSplash(activity, lanmeLorAD, new LanmeLorNative.LanmeLorSplashListener() {
                        @Override
                        public void onAdSplashLoad(LanmeLorSplashAd ad) {
                            AppLog.log(TAG,"onAdSplashLoad: "+ad.getEcpm());
                            // The ad is kept for every bidding type, since the later getEcpm,
                            // showAd and bidding notices all dereference it.
                            lanmeLorSplashAd = ad;
                        }

                        @Override
                        public void onError(int code, String msg) {
                            AppLog.log(TAG,"onError: "+code);
                            AppLog.log(TAG,"onError: "+msg);
                            callLoadFail(new WMAdapterError(code, msg));
                        }

                        @Override
                        public void onRanderFailed() {
                            AppLog.log(TAG,"onRanderFailed: ");

                            // A render failure is reported as a load failure with the adapter's
                            // generic load error code.
                            isReady = false;
                            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "render failed"));
                        }

                        @Override
                        public void onRanderSuccess() {
                            AppLog.log(TAG,"onRanderSuccess: ");

                            isReady = true;
                            // Bidding success is reported before load success, and the price is
                            // the ad's eCPM turned into a string by concatenating it with an empty
                            // string.
                            callLoadBiddingSuccess(new BidPrice(""+lanmeLorSplashAd.getEcpm()));
                            callLoadSuccess();
                            AppLog.log(TAG,"onRanderSuccess: "+"ecpm:"+lanmeLorSplashAd.getEcpm());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });



    }

    @Override
    public void showAd(Activity activity, ViewGroup container, Map<String, Object> localMap) {
        AppLog.log(TAG,"showAd: ");
        View showView = lanmeLorSplashAd.getSplashView(activity);

        // Clearing the container first leaves the splash view as its only child.
        container.removeAllViews();
        container.addView(showView);

        lanmeLorSplashAd.setSplashScreenListener(new SplashScreenListener() {
            @Override
            public void onAdClick() {
                AppLog.log(TAG,"onAdClick: ");
                callSplashAdClick();
            }

            @Override
            public void onAdClose() {
                AppLog.log(TAG,"onAdClose: ");
                callSplashAdClosed();
            }

            // The end of the show is reported as a close, the same as onAdClose, so both SDK
            // events reach callSplashAdClosed.
            @Override
            public void showEnd() {
                AppLog.log(TAG,"showEnd: ");
                callSplashAdClosed();
            }

            @Override
            public void showStart() {
                AppLog.log(TAG,"showStart: ");
                callSplashAdShow();
            }
        });
    }

    @Override
    public void notifyBiddingResult(boolean win, String highestPrice, Map<String, Object> biddingMap) {
        super.notifyBiddingResult(win, highestPrice, biddingMap);

        if (win){
            // Forwards the mediation result, the highest price, to the LanmeLor ad as a win or loss
            // notice.
            lanmeLorSplashAd.winNotice(highestPrice);
        }else {
            lanmeLorSplashAd.failNotice(highestPrice);
        }

    }

    @Override
    public void destroyAd() {

    }
}
