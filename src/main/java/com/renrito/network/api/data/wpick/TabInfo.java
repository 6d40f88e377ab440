/*
 * Describes one tab with its text, value, remaining time and the JSON img object of on, off and
 * title image strings. Getters fill gaps with defaults: an empty string for any missing image or
 * title, and NOT_EXIST_REMAIN_TIME (-1) when remainTime is absent.
 */
package com.renrito.network.api.data.wpick;

import com.google.gson.annotations.SerializedName;

public class TabInfo {
  public static final Long NOT_EXIST_REMAIN_TIME = -1L;
  
  private String text;
  private int value;
  private Long remainTime;
  @SerializedName("img")
  private Images images;
  
  private class Images {
    String on = "";
    String off = "";
    String title = "";
  }

  public String getImgOff() {
    return images != null && images.off != null ? images.off : "";
  }

  public String getImgOn() {
    return images != null && images.on != null ? images.on : "";
  }

  public Long getRemainTime() {
    return remainTime == null ? NOT_EXIST_REMAIN_TIME : remainTime;
  }

  public String getText() {
    return text;
  }

  public String getTitle() {
    return images != null && images.title != null ? images.title : "";
  }

  public int getValue() {
    return value;
  }
}
