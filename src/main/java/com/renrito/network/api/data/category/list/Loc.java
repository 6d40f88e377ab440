/*
 * Location node that forms a tree: each Loc holds its child Locs in sublocList. getSubLocList
 * returns that same list, and with no setter children are added through it. Counts and depth are
 * kept as strings, and every field starts as an empty string, 0 or an empty list.
 */
package com.renrito.network.api.data.category.list;

import java.util.ArrayList;

public class Loc {
    private String dealCnt = "";
    private String depth = "";
    private int locId = 0;
    private String name = "";
    private ArrayList<Loc> sublocList = new ArrayList();
    private String type = "";

    public String getDealCnt() {
        return this.dealCnt;
    }

    public String getDepth() {
        return this.depth;
    }

    public int getLocId() {
        return this.locId;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<Loc> getSubLocList() {
        return this.sublocList;
    }

    public String getType() {
        return this.type;
    }

    public void setDealCnt(String dealCnt) {
        this.dealCnt = dealCnt;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setLocId(int locId) {
        this.locId = locId;
    }

    /**
     * Replaces "&middot;" with a middle dot as Link.setName does; null throws.
     */
    public void setName(String name) {
        this.name = name.replace("&middot;", "\u00b7");
    }

    public void setType(String type) {
        this.type = type;
    }
}
