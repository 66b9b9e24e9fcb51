package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop (com.yalantis.ucrop, not served). With no crop screen to drag a frame on,
 * start() crops to the whole image: it decodes the source, writes it as a JPEG to the destination
 * and hands the fragment the result under uCrop's extra keys, as the crop screen would on "done".
 */
public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public UCrop setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /**
     * Unlike uCrop, which starts its crop activity with fragment.startActivityForResult and
     * answers once the user finishes, this stub crops nothing: it re-encodes the whole source as
     * JPEG and calls fragment.onActivityResult itself, before start returns, with RESULT_OK or, on
     * any failure, RESULT_ERROR and the exception.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IllegalArgumentException("not an image: " + source);
            bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, out);
            data.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, bitmap.getWidth())
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, bitmap.getHeight());
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            fragment.onActivityResult(requestCode, RESULT_ERROR, data.putExtra(EXTRA_ERROR, e));
        }
    }

    /** The crop screen's settings; the stand-in keeps them but has no screen to apply them to. */
    public static class Options {
        /**
         * Always 90 here, since this Options has no setter for it, whereas uCrop's Options sets it
         * with setCompressionQuality.
         */
        int quality = 90;
        boolean hideBottomControls, freeStyleCrop, showCropFrame, showCropGrid, circleDimmedLayer;
        boolean dragSmoothToCenter, forbidCropGifWebp, forbidSkipMultipleCrop, darkStatusBarBlack;
        String outputPathDir;
        String[] skipCropMimeTypes = new String[0];
        float maxScaleMultiplier;
        int statusBarColor, toolbarColor, toolbarWidgetColor;

        public void setHideBottomControls(boolean hide) { hideBottomControls = hide; }
        public void setFreeStyleCropEnabled(boolean enabled) { freeStyleCrop = enabled; }
        public void setShowCropFrame(boolean show) { showCropFrame = show; }
        public void setShowCropGrid(boolean show) { showCropGrid = show; }
        public void setCircleDimmedLayer(boolean circle) { circleDimmedLayer = circle; }
        public void setCropOutputPathDir(String dir) { outputPathDir = dir; }
        public void isCropDragSmoothToCenter(boolean smooth) { dragSmoothToCenter = smooth; }
        public void setSkipCropMimeType(String... mimeTypes) { skipCropMimeTypes = mimeTypes; }
        public void isForbidCropGifWebp(boolean forbid) { forbidCropGifWebp = forbid; }
        public void isForbidSkipMultipleCrop(boolean forbid) { forbidSkipMultipleCrop = forbid; }
        public void setMaxScaleMultiplier(float multiplier) { maxScaleMultiplier = multiplier; }
        public void isDarkStatusBarBlack(boolean dark) { darkStatusBarBlack = dark; }
        public void setStatusBarColor(int color) { statusBarColor = color; }
        public void setToolbarColor(int color) { toolbarColor = color; }
        public void setToolbarWidgetColor(int color) { toolbarWidgetColor = color; }
    }
}
