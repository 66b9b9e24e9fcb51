/*
 * Stand-in for the Yd splash (com.yd.saas, not served): a request loads at the eCPM that YdConfig
 * gives its code id; shown, a placeholder fills the container, reports display and, SHOW_MILLIS
 * later, close.
 */
package com.yd.saas.ydsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.SpreadLoadEventListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.ydsdk.manager.YdConfig;

public class YdSpread {
    public static final long SHOW_MILLIS = 5000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Builder builder;

    private YdSpread(Builder builder) {
        this.builder = builder;
    }

    public void requestSpread() {
        // Always loads and never calls onLoadFailed, while the real SDK can fail to fill.
        main.post(() -> builder.loadListener.onADLoaded(new SpreadLoadListener.SpreadAd() {
            @Override
            public boolean isAdReady() {
                return true;
            }

            @Override
            public int getEcpm() {
                return YdConfig.ecpm(builder.key);
            }

            @Override
            public void show(ViewGroup container) {
                container.removeAllViews();
                container.addView(YdConfig.placeholder(builder.context, "Splash"));
                builder.listener.onAdDisplay();
                // Closes on a timer with no skip or click, where the real splash lets the user
                // skip or tap.
                main.postDelayed(builder.listener::onAdClose, SHOW_MILLIS);
            }
        }));
    }

    public static class Builder {
        private final Context context;
        private String key;
        private AdViewSpreadListener listener;
        private SpreadLoadEventListener loadListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSpreadLoadListener(SpreadLoadEventListener listener) {
            this.loadListener = listener;
            return this;
        }

        public YdSpread build() {
            return new YdSpread(this);
        }
    }
}
