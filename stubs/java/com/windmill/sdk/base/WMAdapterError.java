package com.windmill.sdk.base;

/**
 * Stand-in for WindMill's custom-adapter error (not served).
 */
public class WMAdapterError {
    private final int code;
    private final String message;

    public WMAdapterError(int code, String message) {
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
