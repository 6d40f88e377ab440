/*
 * The mixed Object list is given whole to the constructor and has no setter. getList returns that
 * same list, or null if null was passed.
 */
package com.renrito.network.api.data.wpick;

import java.util.ArrayList;

/**
 * The promotion section: its video ads, wide banners and videos in server order.
 */
public class WPickPromotionBanner extends WPickBaseType {
    private ArrayList<Object> list;

    public WPickPromotionBanner(ArrayList<Object> list) {
        this.list = list;
    }

    public ArrayList<Object> getList() {
        return list;
    }
}
