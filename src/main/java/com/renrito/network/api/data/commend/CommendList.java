/*
 * Adds a deal list to Status; getDeals creates an empty list on first call if none is set, so it
 * never returns null.
 */
package com.renrito.network.api.data.commend;

import com.renrito.data.Deal;
import com.renrito.network.api.data.Status;

import java.util.ArrayList;

/**
 * Recommended deals with the result code and message of the reply.
 */
public class CommendList extends Status {
    private ArrayList<Deal> deals;

    public ArrayList<Deal> getDeals() {
        if (deals == null) {
            deals = new ArrayList<Deal>();
        }
        return deals;
    }
}
