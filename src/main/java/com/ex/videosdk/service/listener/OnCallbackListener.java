/*
 * Result callback of SDK service calls: the data, or a ServiceException.
 */
package com.ex.videosdk.service.listener;

import com.ex.videosdk.service.ServiceException;

public interface OnCallbackListener<T> {

    void onSuccess(T data);

    void onError(ServiceException e);
}
