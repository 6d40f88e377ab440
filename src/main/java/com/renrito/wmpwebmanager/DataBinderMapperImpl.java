/*
 * Data-binding mapper for this module. It turns the web_activity layout's root view into a
 * WebActivityBindingImpl, maps the tag "layout/web_activity_0" back to its layout resource, and
 * translates BR ids 0 to 52 into property names. collectDependencies lists the mappers of three
 * other modules, among them com.renrito.utils.
 */
package com.renrito.wmpwebmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for web_activity. It is kept above 0 because getDataBinder reads 0 from
   * viewLayoutIds as an unknown layout.
   */
  private static final int LAYOUT_WEBACTIVITY = 1;

  private static final SparseIntArray viewLayoutIds = new SparseIntArray(1);

  static {
    // Keys are layout resource ids, and values are the local index that getDataBinder switches on.
    viewLayoutIds.put(com.renrito.wmpwebmanager.R.layout.web_activity, LAYOUT_WEBACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renrito.utils.DataBinderMapperImpl());
    result.add(new renrito.com.wondershoplib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String id = BrNames.names.get(localId);
    return id;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for any layout not in the table, such as a layout from another
    // module, and that case falls through to return null.
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_WEBACTIVITY: {
            // The root tag must be exactly this string; any other non-null tag throws
            // IllegalArgumentException naming the tag received.
            if ("layout/web_activity_0".equals(tag)) {
              return new com.renrito.wmpwebmanager.databinding.WebActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag check above: "layout/web_activity_0" gives R.layout.web_activity, while
    // null and unknown tags give 0.
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0){
      return null;
    }
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    // Only the first view's tag is checked. Even a known layout with a tag ends in null, since no
    // multi-root binding is mapped here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);

    static {
      layoutIdMap.put("layout/web_activity_0", com.renrito.wmpwebmanager.R.layout.web_activity);
    }
  }

  private static class BrNames {
      /**
       * The key is the BR id and the value is the property name, covering ids 0 to 52.
       * convertBrIdToString returns null for any other id, since SparseArray.get defaults to null.
       */
      static final SparseArray<String> names = new SparseArray<String>(53);
      static{
          names.put(0, "_all");
          names.put(1, "actVm");
          names.put(2, "activityVM");
          names.put(3, "bannerHeight");
          names.put(4, "bannerWidth");
          names.put(5, "bottomMargin");
          names.put(6, "brand");
          names.put(7, "brandListEmpty");
          names.put(8, "caption");
          names.put(9, "captionText");
          names.put(10, "ctrl");
          names.put(11, "divider");
          names.put(12, "dto");
          names.put(13, "expandCategoryId");
          names.put(14, "fashionTabSelected");
          names.put(15, "feed");
          names.put(16, "fvm");
          names.put(17, "height");
          names.put(18, "hideBar");
          names.put(19, "hideBottomMargin");
          names.put(20, "index");
          names.put(21, "initialized");
          names.put(22, "inputKeywords");
          names.put(23, "isBlackCart");
          names.put(24, "isExpanded");
          names.put(25, "isFirstSection");
          names.put(26, "item");
          names.put(27, "lastItem");
          names.put(28, "lastItemIndex");
          names.put(29, "list");
          names.put(30, "moreText");
          names.put(31, "moveUrl");
          names.put(32, "page");
          names.put(33, "position");
          names.put(34, "selected");
          names.put(35, "selectedCategory");
          names.put(36, "selectedState");
          names.put(37, "selectedTab");
          names.put(38, "selectedTabIndex");
          names.put(39, "selectedTabItem");
          names.put(40, "show");
          names.put(41, "showCart");
          names.put(42, "showDeleteAll");
          names.put(43, "showMore");
          names.put(44, "suggests");
          names.put(45, "timeStamp");
          names.put(46, "titleList");
          names.put(47, "topMargin");
          names.put(48, "totalCountCaption");
          names.put(49, "values");
          names.put(50, "vh");
          names.put(51, "vm");
          names.put(52, "wished");
      }
  }
}
