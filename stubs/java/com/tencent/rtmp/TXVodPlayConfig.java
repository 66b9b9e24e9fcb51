// Stand-in for the LiteAV video player SDK's TXVodPlayConfig (com.tencent.liteav, not served):
// the stand-in player decodes nothing, so the settings go nowhere.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setPreferredResolution(long preferredResolution) {
    }
}
