/*
 * Filled only through setters, one for each field.
 */
package com.renrito.network.api.data.ad;

/**
 * A video ad of the pick list: its ad id, name, menu mode and depth, where it leads, and the raw
 * JSON it was read from.
 */
public class AdTargetView {
    private String addId;
    private String name;
    /**
     * mode and depth stay 0 until set.
     */
    private int mode;
    private int depth;
    private Landing landing;
    private String json;

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * Builds a new Landing on each call, replacing the previous one; its param stays null.
     */
    public void setLandingInfo(int type, String value) {
        this.landing = new Landing(type, value);
    }

    public void setJson(String json) {
        this.json = json;
    }
}
