/*
 * Bit flags for SDK initialization and permission steps. Each is a distinct power of two, so steps
 * combine with OR: KS_INIT | KS_INIT_SUCCESS = 12.
 */
package com.ex.videosdk.constant;

public class BCHomeFlagsConstant {
    /**
     * 敏果权限获取完成初始化
     */
    public static final int MG_PERMISSION_AUTH = 1;

    /**
     * 穿山甲权限获取完成初始化
     */
    public static final int CSJ_PERMISSION_AUTH = 2;
    /**
     * 快手初始化开始
     */
    public static final int KS_INIT = 4;
    /**
     * 快手初始化完成
     */
    public static final int KS_INIT_SUCCESS = 8;
    /**
     * 快手权限获取完成初始化
     */
    public static final int KS_PERMISSION_AUTH = 16;

}
