/*
 * A plain bean with one getter and one setter per field; nothing is checked or derived. width and
 * height are primitive ints, so when unset they read 0 rather than null, and code that sizes the
 * image from them sees 0 for a missing size.
 */
package com.renrito.network.api.data.pluslist;

/**
 * One category of a menu row: its id, name and the size of its image.
 */
public class MenuDepthData {
    private String locId;
    private String name;
    private int width;
    private int height;

    public String getLocId() {
        return locId;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
