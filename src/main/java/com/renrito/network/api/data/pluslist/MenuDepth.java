/*
 * Adds a list of menu entries to DisplayType; getData replaces a null list with a new empty one
 * and stores it, so callers always receive a non-null list.
 */
package com.renrito.network.api.data.pluslist;

import com.renrito.network.api.data.displaytype.DisplayType;

import java.util.ArrayList;

public class MenuDepth extends DisplayType {
    private ArrayList<MenuDepthData> data;

    public ArrayList<MenuDepthData> getData() {

        if (data == null) {
            data = new ArrayList<MenuDepthData>();
        }

        return data;
    }
}
