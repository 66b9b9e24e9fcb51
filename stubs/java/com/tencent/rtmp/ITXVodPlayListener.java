// Stand-in for the LiteAV video player SDK's ITXVodPlayListener (com.tencent.liteav, not served).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
