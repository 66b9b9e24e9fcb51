// Stand-in for the LiteAV SDK's TXLiveBaseListener (com.tencent.liteav, not served).
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    public void onLicenceLoaded(int result, String reason) {
    }

    public void onUpdateNetworkTime(int errCode, String errMsg) {
    }

    public void onLog(int level, String module, String log) {
    }
}
