package com.ex.videosdk.service.listener;

import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.service.Error;

/**
 * Events of a native express ad service: the rendered view or a failed render, exposure and errors.
 */
public interface OnNativeExpressAdvListener {

    void onADLoaded(View view);

    /**
     * A failed render passes the view too, unlike the host's onRenderFail.
     */
    void onRenderFail(View view);

    void onADExposure(int ecpm, SDKConfigMedium medium);

    void onError(Error error);
}
