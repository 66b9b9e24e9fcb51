package com.ex.videosdk.service;

/**
 * Checked failure of an SDK service call (not initialised, no user, ad or task errors).
 */
public class ServiceException extends Exception {

    private final Integer code;

    public ServiceException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ServiceException(String message) {
        this(0, message);
    }

    public Integer getCode() {
        return code;
    }
}
