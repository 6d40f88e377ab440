/*
 * One brand-banner section. As a WPickBaseType it shares a list with the other pick sections, and
 * the four BrandBanner subclasses reuse it unchanged, one per banner type. Every field has a
 * setter except data, whose items are added to the list getData returns. That list is typed Object
 * because links and deals sit in it together, so a reader checks each element's type.
 */
package com.renrito.network.api.data.wpick;

import com.renrito.network.api.data.category.Link;

import java.util.ArrayList;

/**
 * A brand banner of the pick list (types BND1 to BND4): titles, logo, an optional link with its
 * button text, and its items (links and deals).
 */
public class WPickBrandBanner extends WPickBaseType {
    private String mainTitle;
    private String subTitle;
    private String title;
    private String logo;
    private String logoImgUrl;
    private String btnText;
    private Link link;
    private ArrayList<Object> data;

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    public String getBtnText() {
        return btnText;
    }

    public Link getLink() {
        return link;
    }

    public ArrayList<Object> getData() {
        // Lazy creation means getData never returns null; the first call on a banner with no items
        // makes and keeps an empty list.
        if (data == null)
            data = new ArrayList<Object>();
        return data;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setLink(Link link) {
        this.link = link;
    }
}
