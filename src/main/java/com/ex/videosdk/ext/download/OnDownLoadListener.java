package com.ex.videosdk.ext.download;

import org.jetbrains.annotations.NotNull;

/**
 * Adds lifecycle callbacks on top of progress updates, with every event keyed by the same url.
 */
public interface OnDownLoadListener extends DownLoadProgressListener {

    /**
     * 开始下载
     *
     * @param url 下载地址
     */
    public void onDownLoadPrepare(@NotNull String url);

    /**
     * 下载成功
     *
     * @param url 下载地址
     * @param path 下载后文件存储的路径
     * @param fileSize 文件大小
     */
    public void onDownLoadSuccess(@NotNull String url, @NotNull String path, long fileSize);

    /**
     * 下载失败
     * 这里可以根据错误返回的类型自行处理
     */
    public void onDownLoadError(@NotNull String url, @NotNull Throwable msg);

    /**
     * 暂停下载
     *
     * @param url 下载地址
     */
    public void onDownLoadPause(@NotNull String url);

}
