/*
 * Callback interface that receives download progress for a URL, along with byte counts and a
 * completion flag.
 */
package com.ex.videosdk.ext.download;

import org.jetbrains.annotations.NotNull;

public interface DownLoadProgressListener {

    /**
     * 更新下载
     */
    public void onUpdate(@NotNull String url, int progress, long currentLength, long totalLength, boolean done);

}
