/*
 * Stand-in for the Yd interstitial (com.yd.saas, not served): a request is ready at once; shown, it
 * reports display then close, on the main thread.
 */
package com.yd.saas.ydsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.base.interfaces.AdViewInterstitialListener;

public class YdInterstitial {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AdViewInterstitialListener listener;
    private boolean ready;

    private YdInterstitial(Builder builder) {
        listener = builder.listener;
    }

    public void requestInterstitial() {
        main.post(() -> {
            ready = true;
            listener.onAdReady();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        // Display and close arrive together with nothing on screen, whereas the real SDK shows an
        // ad and closes it when the user does.
        main.post(() -> {
            listener.onAdDisplay();
            listener.onAdClosed();
        });
    }

    public static class Builder {
        private AdViewInterstitialListener listener;

        public Builder(Context context) {
        }

        public Builder setKey(String key) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setInterstitialListener(AdViewInterstitialListener listener) {
            this.listener = listener;
            return this;
        }

        public YdInterstitial build() {
            return new YdInterstitial(this);
        }
    }
}
