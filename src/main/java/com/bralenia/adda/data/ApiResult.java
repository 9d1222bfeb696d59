/*
 * Carries either a parsed JSON response or the error from an API call, and lets callers test which
 * one they received.
 */
package com.bralenia.adda.data;

import com.google.gson.JsonElement;

import javax.annotation.Nullable;

//Class to wrap error and response into a single result
public final class ApiResult {
    @Nullable
    private final JsonElement response;
    @Nullable
    private final Throwable error;

    public ApiResult(@Nullable JsonElement response, @Nullable Throwable error) {
        this.response = response;
        this.error = error;
    }

    @Nullable
    public JsonElement getResponse() {
        return response;
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    /**
     * Only the error decides this, so a result that holds both a response and an error counts as
     * an error.
     */
    public boolean isError() {
        return  (error != null);
    }
}
