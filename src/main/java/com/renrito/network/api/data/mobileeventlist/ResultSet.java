/*
 * Gson fills event from the "event" key; it is null when the key is absent, and setEvent can
 * replace it.
 */
package com.renrito.network.api.data.mobileeventlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renrito.data.Event;

/**
 * The result block of a mobile event list: the event itself.
 */
public class ResultSet {
    @Expose
    @SerializedName("event")
    private Event event;

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }
}
