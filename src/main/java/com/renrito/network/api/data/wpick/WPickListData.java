/*
 * A WPickBaseType entry with a tab list, a basic tab and a list of untyped data objects.
 */
package com.renrito.network.api.data.wpick;

import java.util.ArrayList;

public class WPickListData extends WPickBaseType{
  private ArrayList<TabInfo> tabList;
  private ArrayList<Object> data;
  private TabInfo basic;

  public WPickListData() {
  }

  public TabInfo getBasic() {
    return basic;
  }

  public ArrayList<Object> getData() {
    if (null == data)
      data = new ArrayList<Object>();
    return data;
  }

  public ArrayList<TabInfo> getTabList() {
    // Unlike getData, a null tabList yields a fresh empty list that is not stored, so changes to
    // it do not persist.
    return tabList == null ? new ArrayList<TabInfo>(): tabList;
  }
}
