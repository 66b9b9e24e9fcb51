package com.luck.lib.camerax.listener;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for the CameraX module's listener (not served): shows and hides a permission's reason. */
public interface OnSimpleXPermissionDescriptionListener {
    void onPermissionDescription(Context context, ViewGroup viewGroup, String permission);

    void onDismiss(ViewGroup viewGroup);
}
