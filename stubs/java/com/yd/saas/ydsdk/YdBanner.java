/*
 * Stand-in for the Yd banner (com.yd.saas, not served): a request receives a placeholder view and
 * reports its exposure, on the main thread.
 */
package com.yd.saas.ydsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.ydsdk.manager.YdConfig;

public class YdBanner {
    private final Builder builder;
    private boolean destroyed;

    private YdBanner(Builder builder) {
        this.builder = builder;
    }

    /**
     * Always fills with a placeholder and reports exposure at once; the real SDK fetches an ad for
     * its key and can fail.
     */
    public void requestBanner() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            builder.listener.onReceived(YdConfig.placeholder(builder.context, "Banner"));
            builder.listener.onAdExposure();
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public static class Builder {
        private final Context context;
        private AdViewBannerListener listener;

        public Builder(Context context) {
            this.context = context;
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

        public Builder setBannerListener(AdViewBannerListener listener) {
            this.listener = listener;
            return this;
        }

        public YdBanner build() {
            return new YdBanner(this);
        }
    }
}
