package com.ex.videosdk.constant;

/**
 * 竞价失败原因
 */
public class BidReasonConstant {

    /**
     * 竞价成功
     */
    public static final int WIN = 1;
    /**
     * 无广告
     */
    public static final int NO_AD = 2;
    /**
     * 没有竞争力（敏果没请求过竞价）
     */
    public static final int NOT_COMPETITION = 4;
    /**
     * 竞价失败（敏果竞价失败）
     */
    public static final int LOW_PRICE = 8;
    /**
     * 竞价失败（敏果低于底价）
     */
    public static final int HEIGHT_LOSS_PRICE = 16;
    /**
     * 其他
     */
    public static final int OTHER = 32;
}
