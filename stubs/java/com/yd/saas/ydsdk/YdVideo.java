/*
 * Stand-in for the Yd reward video (com.yd.saas, not served): a request is prepared at once; shown,
 * it reports show, completion, a reward of 1 and close, in that order, on the main thread. It
 * verifies nothing with a server.
 */
package com.yd.saas.ydsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.base.interfaces.AdViewVideoCheckListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.ydsdk.manager.YdConfig;

public class YdVideo {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Builder builder;
    private boolean ready;

    private YdVideo(Builder builder) {
        this.builder = builder;
    }

    public void requestRewardVideo() {
        main.post(() -> {
            ready = true;
            builder.listener.onVideoPrepared();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public int getEcpm() {
        return YdConfig.ecpm(builder.key);
    }

    /**
     * No video plays: show, completion, a reward of 1 and close come back to back, and the check
     * listener and user id are dropped, so the real SDK's server reward check never happens.
     */
    public void show() {
        if (!ready) return;
        ready = false;
        AdViewVideoListener l = builder.listener;
        main.post(() -> {
            l.onAdShow();
            l.onVideoCompleted();
            l.onVideoReward(1);
            l.onAdClose();
        });
    }

    public void destroy() {
        ready = false;
    }

    public static class Builder {
        private String key;
        private AdViewVideoListener listener;

        public Builder(Context context) {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setCustomData(String data) {
            return this;
        }

        public Builder setAdViewVideoCheckListener(AdViewVideoCheckListener listener) {
            return this;
        }

        public Builder setVideoListener(AdViewVideoListener listener) {
            this.listener = listener;
            return this;
        }

        public YdVideo build() {
            return new YdVideo(this);
        }
    }
}
