/*
 * Stand-in for the Yd template (express) ad (com.yd.saas, not served): a request receives its
 * count of placeholder views and reports the first one shown, on the main thread; a size of 0 gets
 * no fill.
 */
package com.yd.saas.ydsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.ArrayList;
import java.util.List;

public class YdTemplate {
    private final Builder builder;

    private YdTemplate(Builder builder) {
        this.builder = builder;
    }

    public void requestAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a missing size fails here; the real SDK can also find no ad for a valid
            // request.
            if (builder.width <= 0 || builder.height <= 0) {
                builder.listener.onAdFailed(new YdError(-1, "no fill for " + builder.width + "x" + builder.height));
                return;
            }
            List<View> views = new ArrayList<>();
            for (int i = 0; i < builder.count; i++) {
                views.add(YdConfig.placeholder(builder.context, "Ad"));
            }
            builder.listener.onReceived(views);
            // Only view 0 is reported shown, at once, rather than as each view appears on screen.
            builder.listener.onAdShow(0);
        });
    }

    public static class Builder {
        private final Context context;
        private int count = 1;
        private int width;
        private int height;
        private AdViewTemplateListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            return this;
        }

        public Builder setAdCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setTemplateListener(AdViewTemplateListener listener) {
            this.listener = listener;
            return this;
        }

        public YdTemplate build() {
            return new YdTemplate(this);
        }
    }
}
