// Stand-in for the LiteAV video player SDK's TXPlayInfoParams (com.tencent.liteav, not served):
// the video to play by app id, file id and signature. durationMs is the stand-in's own: how long
// the stand-in player plays it.
package com.tencent.rtmp;

public class TXPlayInfoParams {
    private final int appId;
    private final String fileId;
    private final String sign;
    public long durationMs = TXVodPlayer.DEFAULT_DURATION_MS;

    public TXPlayInfoParams(int appId, String fileId, String sign) {
        this.appId = appId;
        this.fileId = fileId;
        this.sign = sign;
    }

    public int getAppId() {
        return appId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        return "TXPlayInfoParams{appId=" + appId + ", fileId='" + fileId + "'}";
    }
}
