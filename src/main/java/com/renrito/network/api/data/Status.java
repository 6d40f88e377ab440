/*
 * Plain holder for a response status; code, message and version carry @Expose, so a Gson that
 * requires that annotation reads and writes only those three.
 */
package com.renrito.network.api.data;

import com.google.gson.annotations.Expose;

public class Status {
    @Expose
    private Integer code;
    @Expose
    private String message;
    private Object tag;
    @Expose
    private String version;

    public Integer getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public Object getTag() {
        return this.tag;
    }

    public String getVersion() {
        return this.version;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
