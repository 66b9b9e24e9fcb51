/*
 * Integer codes for the two supported language environments, Chinese and English.
 */
package com.talledor.common.constant;

public class BCVideoCommonConstant {

    /**
     * 中文环境
     */
    public static final  int  LANGUAGE_CHINA = 1;

    /**
     * 英文环境
     */
    public static final  int  LANGUAGE_ENGLISH = 2;


}
