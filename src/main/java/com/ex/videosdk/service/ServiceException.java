package com.ex.videosdk.service;

/**
 * Failure of an SDK service call, unchecked (not initialised, no user, ad or task errors).
 */
public class ServiceException extends RuntimeException {

    private final Integer code;

    public ServiceException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ServiceException(String message) {
        // Messages without a code get 0, so getCode never returns null.
        this(0, message);
    }

    public Integer getCode() {
        return code;
    }
}
