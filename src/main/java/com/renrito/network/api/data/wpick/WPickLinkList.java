/*
 * A WPickBaseType entry holding Link objects; getLinkList creates an empty list on first call, so
 * it never returns null.
 */
package com.renrito.network.api.data.wpick;

import com.renrito.network.api.data.category.Link;

import java.util.ArrayList;

public class WPickLinkList extends WPickBaseType {
    ArrayList<Link> linkList;

    public ArrayList<Link> getLinkList() {
        if(linkList == null)
            linkList = new ArrayList<Link>();
        
        return linkList;
    }


    public void setLinkList(ArrayList<Link> linkList) {
        this.linkList = linkList;
    }
}
