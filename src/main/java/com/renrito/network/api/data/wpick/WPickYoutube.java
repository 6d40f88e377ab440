/*
 * A video section built through setters and held with the other pick sections as a WPickBaseType.
 * Besides the video id and the titles it carries a Link and an NPDeal, so the row can open a page
 * and show a deal. Any field that is not set stays null.
 */
package com.renrito.network.api.data.wpick;

import com.renrito.data.NPDeal;
import com.renrito.network.api.data.category.Link;

/**
 * A video of the pick list: the video id, titles, and the link and deal shown with it.
 */
public class WPickYoutube extends WPickBaseType {
    private String videoId;
    private String mainTitle;
    private String subTitle;
    private Link link;
    /**
     * The deal is kept as given; this class applies no deal rules to it.
     */
    private NPDeal deal;

    public String getVideoId() {
        return videoId;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Link getLink() {
        return link;
    }

    public NPDeal getDeal() {
        return deal;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public void setDeal(NPDeal deal) {
        this.deal = deal;
    }
}
