package com.ex.videosdk.service.listener.open;

/**
 * Tells the host when the SDK screen is destroyed.
 */
public interface OnVideoDetailListLifecycleListener {

    /**
     * Kept apart from OnHomeLifecycleListener so each screen has its own listener.
     */
    void onDestroy();
}
