package com.bralenia.adda.pojo;

/**
 * The reply envelope {"status", "message", "data"}. statusCode is set by ServerErrorInterceptor
 * for failed replies.
 */
public class BaseResponse<T> {
    public String status;

    public String message;

    public T data;

    public int statusCode;

    public boolean isSuccess() {
        return "success".equals(status);
    }
}
