/*
 * Models one node of a category tree from a search response, with its name, its own id, its
 * parent's id and its child nodes in categories, so a nested JSON tree maps onto nested instances.
 */
package com.renrito.network.api.data.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Category {
  // API 응답 필드
  @Expose
  @SerializedName("gnb_name")
  private String gnbName;
  @Expose
  @SerializedName("parent_gnb_id")
  private Integer parentGnbId;
  @Expose
  @SerializedName("gnb_id")
  private Integer gnbId;
  @Expose
  @SerializedName("today_ship_wmpplus")
  private int todayShipWmpplus;
  @Expose
  private List<Category> categories = new ArrayList<>();

  // app depth
  private int depth;

  public List<Category> getCategories() {
    return categories;
  }

  public int getDepth() {
    return depth;
  }

  public Integer getGnbId() {
    return gnbId;
  }

  public String getGnbName() {
    return gnbName;
  }

  public Integer getParentGnbId() {
    return parentGnbId;
  }

  public int getTodayShipWmpplus() {
    return todayShipWmpplus;
  }

  /**
   * Both ids are boxed, so a missing JSON key stays null and makes the node invalid.
   */
  public boolean isValid() {
    return parentGnbId != null && gnbId != null;
  }

  public void setCategories(List<Category> categories) {
    this.categories = categories;
  }

  public void setDepth(int depth) {
    this.depth = depth;
  }

  public void setGnbId(Integer gnbId) {
    this.gnbId = gnbId;
  }

  public void setGnbName(String gnbName) {
    this.gnbName = gnbName;
  }

  public void setParentGnbId(Integer parentGnbId) {
    this.parentGnbId = parentGnbId;
  }

}
