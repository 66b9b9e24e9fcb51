/*
 * Stand-in for the callbacks the short-drama SDK's players share (com.bytedance.sdk.djx, not
 * served); every callback does nothing unless overridden.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class DJXPlayListener {
    public View createCustomView(ViewGroup container, Map<String, Object> map) {
        return null;
    }

    public void onDJXClose() {
    }

    public void onDJXPageChange(int index, Map<String, Object> map) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDJXRequestStart(Map<String, Object> map) {
    }

    public void onDJXRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDJXSeekTo(int index, long time) {
    }

    public void onDJXVideoCompletion(Map<String, Object> map) {
    }

    public void onDJXVideoContinue(Map<String, Object> map) {
    }

    public void onDJXVideoOver(Map<String, Object> map) {
    }

    public void onDJXVideoPause(Map<String, Object> map) {
    }

    public void onDJXVideoPlay(Map<String, Object> map) {
    }
}
