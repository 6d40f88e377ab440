/*
 * A DisplayType carrying a list of Link entries. getData creates that list on the first call, so
 * it never returns null and callers add to it directly.
 */
package com.renrito.network.api.data.contentstype;

import com.renrito.network.api.data.category.Link;
import com.renrito.network.api.data.displaytype.DisplayType;

import java.util.ArrayList;

public class LinkBannerList extends DisplayType {
    private ArrayList<Link> data;

    public ArrayList<Link> getData() {
        if (this.data == null) {
            this.data = new ArrayList();
        }
        return this.data;
    }
}
