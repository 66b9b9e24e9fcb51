package com.windmill.sdk;

/**
 * Stand-in for WindMill's error (not served): a code and a message.
 */
public class WindMillError {
    public static final WindMillError ERROR_AD_ADAPTER_LOAD = new WindMillError(600100, "adapter load error");
    public static final WindMillError ERROR_AD_NO_FILL = new WindMillError(600200, "no fill");
    public static final WindMillError ERROR_AD_NOT_READY = new WindMillError(600300, "ad not ready");

    private final int code;
    private final String message;

    public WindMillError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
