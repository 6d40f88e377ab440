/*
 * Both lists start empty and have no setters, so they can only be filled by adding to the live
 * lists the getters return. When the reply has no filters, they stay empty and never become null.
 */
package com.renrito.network.api.data.search;

import java.util.ArrayList;

/**
 * The search filters: the category tree (three levels) and the check filters such as free
 * shipping, both parsed by hand from the reply.
 */
public class NpSearchExpand {
    private ArrayList<Category> npCategory = new ArrayList<>();
    private ArrayList<FreeShip> npFreeship = new ArrayList<>();

    public ArrayList<Category> getNpCategory() {
        return npCategory;
    }

    public ArrayList<FreeShip> getNpFreeship() {
        return npFreeship;
    }
}
