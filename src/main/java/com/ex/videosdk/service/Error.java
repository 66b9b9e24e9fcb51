/*
 * Code and message fixed at construction. Where this Error is imported, it shadows
 * java.lang.Error, so that class then needs its full name.
 */
package com.ex.videosdk.service;

/**
 * Error reported to the host's ad listeners.
 */
public class Error {

    private final int errorCode;
    private final String errorMsg;

    public Error(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
