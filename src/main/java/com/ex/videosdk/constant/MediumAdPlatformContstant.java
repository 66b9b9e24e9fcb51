/*
 * Numeric identifiers 1 to 7 for ad sources, including custom and tradPlus ads. They are not
 * powers of two, so each names one platform rather than combining as bits.
 */
package com.ex.videosdk.constant;

public class MediumAdPlatformContstant {

    /**
     * 联盟
     */
    public static final int UNION = 1;
    /**
     * 百度
     */
    public static final int BAIDU = 2;
    /**
     * 穿山甲
     */
    public static final int CHUANSHANJIA = 3;
    /**
     * 敏果
     */
    public static final int MG = 4;
    /**
     * 快手
     */
    public static final int KS = 5;
    /**
     * 自定义广告
     */
    public static final int CUSTOM = 6;

    /**
     * tradPlus广告
     */
    public static final int TRAD_PLUS_AD = 7;

}
