/*
 * Wraps whatever one finished call produced as a plain Object that may be null. Each reader casts
 * it to the form it expects, for example a String for a ResponseBody reply.
 */
package com.renrito.net;

import androidx.annotation.Nullable;

/**
 * What one finished API call received: the body's text for a ResponseBody, else the converted
 * body; the error body's text for an HTTP error; null when the request failed before a response.
 */
public class ApiCallResponse<T> {
    @Nullable
    private final Object response;

    public ApiCallResponse(@Nullable Object response) {
        this.response = response;
    }

    @Nullable
    public Object getResponse() {
        return response;
    }
}
