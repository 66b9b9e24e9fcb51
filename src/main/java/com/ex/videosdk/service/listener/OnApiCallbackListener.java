/*
 * Result callback of API calls: the data, or an AppException.
 */
package com.ex.videosdk.service.listener;

import com.talledor.common.network.base.AppException;

public interface OnApiCallbackListener<T> {

    void onSuccess(T data);

    void onError(AppException exception);
}
