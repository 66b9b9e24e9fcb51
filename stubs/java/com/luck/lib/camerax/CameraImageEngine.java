package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the CameraX module's image engine (not served): how a taken picture is shown. */
public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
