/*
 * Gson maps the page fields from JSON; showTitleBar starts true and keeps that value when the JSON
 * has no show_title_bar key, so the bar shows by default.
 */
package renrito.com.wondershoplib.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A plain shop page to open: its address, title, kind ("tour" …) and whether a title bar shows. */
public class SchemeData implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
    @SerializedName("type")
    public String type;
    @SerializedName("show_title_bar")
    public boolean showTitleBar = true;
}
