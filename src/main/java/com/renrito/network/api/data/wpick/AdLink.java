/*
 * Plain holder pairing ad text and tooltip text with a Link target; it has no JSON annotations,
 * and each field stays null until its setter runs.
 */
package com.renrito.network.api.data.wpick;

import com.renrito.network.api.data.category.Link;

public class AdLink {
    private String adText;
    private String adToolTip;
    private Link link;
    
    public String getAdText() {
        return adText;
    }
    public String getAdToolTip() {
        return adToolTip;
    }
    public Link getLink() {
        return link;
    }

    public void setAdText(String adText) {
        this.adText = adText;
    }
    
    public void setAdToolTip(String adToolTip) {
        this.adToolTip = adToolTip;
    }
    
    public void setLink(Link link) {
        this.link = link;
    }
}
