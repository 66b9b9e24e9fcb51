package com.luck.lib.camerax.listener;

import android.content.Context;

/** Stand-in for the CameraX module's listener (not served): a camera permission was denied. */
public interface OnSimpleXPermissionDeniedListener {
    void onDenied(Context context, String permission, int requestCode);
}
