/*
 * Holds shared compile-time integer constants for the default play duration and the player attempt
 * count.
 */
package com.ex.videosdk.constant

/**
 * 定义一些常用的常量。
 */
internal class VideoConstant {
    companion object {
        /**
         * 默认播放时长。
         */
        const val DEFAULT_PLAY_TIME = 5

        /**
         * 播放器尝试次数。
         */
        const val PLAYER_TRY_COUNT = 100
    }
}
