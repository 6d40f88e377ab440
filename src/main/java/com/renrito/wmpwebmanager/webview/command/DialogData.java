/*
 * Holds a shared popup's title, message, button labels and button scripts, filled by Gson from the
 * JSON keys named in each @SerializedName.
 */
package com.renrito.wmpwebmanager.webview.command;

import com.google.gson.annotations.SerializedName;

/**
 * 공용 팝업을 띄우기 위한 데이터<br/>
 *
 *
 */
public class DialogData {

    /**
     * Gson leaves a field null when its key is absent from the JSON, so any getter here can return
     * null and callers must check before use.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("positive_value")
    private String positive_value;
    @SerializedName("negative_value")
    private String negative_value;

    @SerializedName("positive_javascript")
    private String positive_javascript;
    @SerializedName("negative_javascript")
    private String negative_javascript;

    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }
    public String getPositive_value() {
		return positive_value;
	}
    public String getNegative_value() {
		return negative_value;
	}
    public String getPositive_javascript() {
		return positive_javascript;
	}
    public String getNegative_javascript() {
		return negative_javascript;
	}
}
