/*
 * Holds one page of WPick entries together with its Paging and a new-icon URL. getList and
 * getPaging create an empty list and a new Paging on first call and store them, so neither returns
 * null and callers fill the returned list in place.
 */
package com.renrito.network.api.data.wpick;

import com.renrito.network.api.data.Paging;

import java.util.ArrayList;

public class WPickData {
    private Paging paging;
    
    public WPickData() {
    }
    
    private String newIconUrl;
    private ArrayList<WPickBaseType> list;

    public ArrayList<WPickBaseType> getList() {
        if (null == list) 
            list = new ArrayList<WPickBaseType>(); 
        return list;
    }

    public String getNewIconUrl() {
        return newIconUrl;
    }

    public Paging getPaging() {
        if (null == paging)
            paging = new Paging();
        
        return paging;
    }
    
    public void setNewIconUrl(String newIconUrl) {
        this.newIconUrl=newIconUrl;
    }

}
