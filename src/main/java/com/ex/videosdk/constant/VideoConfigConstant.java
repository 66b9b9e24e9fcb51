/*
 * Holds a single bit-flag constant, value 1, for a video configuration option.
 */
package com.ex.videosdk.constant;

public class VideoConfigConstant {
    public static final int FLAGS_SHOW_WX_REGISTRATION_NUMBER = 1;
}
