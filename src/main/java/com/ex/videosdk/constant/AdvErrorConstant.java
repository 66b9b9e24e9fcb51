/*
 * Integer error codes from 1 to 6 for an ad that fails at initialization, availability, loading,
 * playback, rendering or view creation.
 */
package com.ex.videosdk.constant;

public class AdvErrorConstant {

    /**
     * 初始化失败（广告类型没有初始化）
     */
    public static final int INIT_FAIL = 1;
    /**
     * 未开启或者未开始展示
     */
    public static final int NO_AD = 2;
    /**
     * 加载广告错误
     */
    public static final int AD_LOADING = 3;
    /**
     * 播放错误
     */
    public static final int PLAY_ERROR = 4;
    /**
     * 渲染失败
     */
    public static final int RENDER_FAIL = 5;
    /**
    * 创建广告视图失败
    */
    public static final int LOAD_VIEW_FAIL = 6;
}
