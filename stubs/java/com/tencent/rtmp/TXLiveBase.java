// Stand-in for the LiteAV SDK's TXLiveBase (com.tencent.liteav, not served). The licence server
// can't be had, so setLicence always reports a refusal to the listener; updateNetworkTime reports
// success, the machine's clock being the time. With no licence loaded, TXVodPlayer plays nothing.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    private static final TXLiveBase instance = new TXLiveBase();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static TXLiveBaseListener listener;

    public static TXLiveBase getInstance() {
        return instance;
    }

    public static void setListener(TXLiveBaseListener listener) {
        TXLiveBase.listener = listener;
    }

    public void setLicence(Context context, String url, String key) {
        handler.post(() -> {
            if (listener != null) listener.onLicenceLoaded(-1, "licence refused");
        });
    }

    /** Whether a licence has loaded: never, the licence server being out of reach. */
    static boolean isLicenceLoaded() {
        return false;
    }

    public static void updateNetworkTime() {
        handler.post(() -> {
            if (listener != null) listener.onUpdateNetworkTime(0, "");
        });
    }
}
