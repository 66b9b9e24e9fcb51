/*
 * Retrofit service that streams a file from an absolute URL. It sends a caller-supplied RANGE
 * header, such as bytes=1024-, so that a download can resume from a byte offset.
 */
package com.ex.videosdk.ext.download;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownLoadService {

    /**
     * 下载大文件
     * 使用Retrofit的动态url的时候必须使用@Url注解
     */
    @Streaming
    @GET
    @Nullable
    Object downloadFile(@NotNull @Header("RANGE") String range, @Url @NotNull String fileUrl, @NotNull Continuation<? super Response<ResponseBody>> continuation);

}
