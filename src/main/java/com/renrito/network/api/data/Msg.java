/*
 * Holds a result read by Gson; code is an Integer, so it is null, not 0, when the reply omits it.
 */
package com.renrito.network.api.data;

import com.google.gson.annotations.Expose;

/**
 * Reply of a call that only reports its result: a code (0 is success) and a message.
 */
public class Msg {
    @Expose
    private Integer code;
    @Expose
    private String message;

    public Integer getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
