/*
 * Adds nothing to ApiResponse2; a second name for the same envelope.
 */
package com.fb.mvvm.http.bean;

public interface IResponse<T> extends ApiResponse2<T> {
}
