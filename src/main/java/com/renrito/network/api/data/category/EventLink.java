/*
 * Event data with timing, a name, a number and links. fromPopup builds one from a PopupInfo by
 * copying its fields, turning the close-button type into a display period, and converting each
 * popup link item through ParseNPLink. Fields start as empty strings, 0 or null, so any value that
 * the popup or the JSON leaves out keeps its default.
 */
package com.renrito.network.api.data.category;

import com.google.gson.annotations.SerializedName;
import com.renrito.data.init.PopupInfo;
import com.renrito.data.init.PopupLinkItem;
import com.renrito.network.parse.ParseNPLink;

import java.util.ArrayList;

public class EventLink {
    @SerializedName("display_period")
    private int displayPeriod = 0;
    @SerializedName("end_time")
    private String endTime = "";
    @SerializedName("event_end_time")
    private String eventEndTime = "";
    @SerializedName("event_name")
    private String eventName = "";
    @SerializedName("event_no")
    private int eventNo = 0;
    @SerializedName("link")
    private Link link = null;
    /**
     * Gson maps it under the field name list. fromPopup appends to it, and getLinkList hands out
     * this same list; there is no setter.
     */
    private ArrayList<Link> list = new ArrayList();
    @SerializedName("start_time")
    private String startTime = "";

    /**
     * Returns null for a null popup. The single link field is not set here and stays null.
     */
    public static EventLink fromPopup(PopupInfo popup) {
        if (popup == null) {
            return null;
        }
        EventLink eventLink = new EventLink();
        eventLink.eventNo = popup.getPopupNo();
        eventLink.eventName = popup.getPopupNm();
        eventLink.startTime = popup.getDispStartDt();
        eventLink.endTime = popup.getDispEndDt();
        // Both end times come from the same display end date.
        eventLink.eventEndTime = popup.getDispEndDt();
        // Close type -1 becomes 4, 0 becomes 1, 1 becomes 2 and 7 becomes 3; any other value
        // leaves the period at 0.
        switch (popup.getCloseBtnType()) {
            case -1:
                eventLink.displayPeriod = 4;
                break;
            case 0:
                eventLink.displayPeriod = 1;
                break;
            case 1:
                eventLink.displayPeriod = 2;
                break;
            case 7:
                eventLink.displayPeriod = 3;
                break;
        }
        ArrayList<PopupLinkItem> listLink = popup.getList();
        // A popup without a link list yields an event whose link list is empty.
        if (listLink == null) {
            return eventLink;
        }
        for (int i = 0; i < listLink.size(); i++) {
            // Null items are skipped, so the list can be shorter than the popup's: [a, null, b]
            // gives two links.
            if (listLink.get(i) != null) {
                eventLink.list.add(ParseNPLink.convertToLink(listLink.get(i).getLink()));
            }
        }
        return eventLink;
    }

    public int getDisplayPeriod() {
        return this.displayPeriod;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getEventEndTime() {
        return this.eventEndTime;
    }

    public String getEventName() {
        return this.eventName;
    }

    public int getEventNo() {
        return this.eventNo;
    }

    public Link getLink() {
        return this.link;
    }

    public ArrayList<Link> getLinkList() {
        return this.list;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setDisplayPeriod(int displayPeriod) {
        this.displayPeriod = displayPeriod;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventEndTime(String eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventNo(int eventNo) {
        this.eventNo = eventNo;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
