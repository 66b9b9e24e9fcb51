package com.fb.mvvm.http.bean;

import androidx.annotation.Nullable;

/**
 * The envelope of an API answer: an error flag with its code and message, and the result.
 */
public interface ApiResponse2<T> {
    boolean isError();

    String getErrorCode();

    /**
     * Nullable, so callers must handle a missing message even on error.
     */
    @Nullable
    String getErrorMessage();

    T getResult();
}
