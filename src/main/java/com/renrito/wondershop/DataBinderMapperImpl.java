/*
 * Maps this module's layout resource ids to their ViewDataBinding classes and translates binding
 * variable ids and root-view tags. getDataBinder turns a layout id into a dense local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against that layout's expected
 * "layout/<name>_0" string and creates the matching binding. getLayoutId works in the opposite
 * direction, from tag to resource id, through InnerLayoutIdLookup, while convertBrIdToString
 * resolves variable ids through InnerBrLookup. The constants, the switch and both layout tables
 * must list the same 27 layouts; collectDependencies adds four mappers from other modules.
 */
package com.renrito.wondershop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.binding.ItemCounselAnswerBinding;
import com.renrito.wondershop.binding.ViewMypageMainOrderStatusBindingImpl;
import com.renrito.wondershop.binding.CounselDetailBindingImpl;
import com.renrito.wondershop.binding.ViewholderCounselProductBindingImpl;
import com.renrito.wondershop.binding.CustomerCenterMenuCellBindingImpl;
import com.renrito.wondershop.binding.CategoryTypeViewHolderBindingImpl;
import com.renrito.wondershop.binding.MyPageProfileBinding;
import com.renrito.wondershop.binding.NoticeItemBinding;
import com.renrito.wondershop.binding.ViewMypageLogoutDashboardBindingImpl;
import com.renrito.wondershop.binding.ViewholderNormalNoticeBindingImpl;
import com.renrito.wondershop.binding.FragmentMypageSetupBindingImpl;
import com.renrito.wondershop.binding.ViewMypageMainBinding;
import com.renrito.wondershop.binding.FragmentNoticeBindingImpl;
import com.renrito.wondershop.binding.ViewMypageMainFeedTypeBindingImpl;
import com.renrito.wondershop.binding.FragmentWriteCounselBindingImpl;
import com.renrito.wondershop.binding.ViewMypageMainMenuBigCellBinding;
import com.renrito.wondershop.binding.LayoutNoticeListBinding;
import com.renrito.wondershop.binding.ViewMypageMainMenuBinding;
import com.renrito.wondershop.binding.NoticeTabBindingImpl;
import com.renrito.wondershop.binding.ViewMypageMainMenuCellBinding;
import com.renrito.wondershop.binding.MyPageQnaListFragmentBinding;
import com.renrito.wondershop.binding.OrderMenuBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 27 with no gaps. 0 is left unused because SparseIntArray.get returns
     * 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYWSTYLEHOME = 1;

    private static final int LAYOUT_BOTTOMSHEETDIALOG = 2;

    private static final int LAYOUT_FRAGMENTCOUNSEL = 3;

    private static final int LAYOUT_FRAGMENTMYPAGE = 4;

    private static final int LAYOUT_FRAGMENTMYPAGECUSTOMERCENTER = 5;

    private static final int LAYOUT_FRAGMENTMYPAGESETUP = 6;

    private static final int LAYOUT_FRAGMENTNOTICE = 7;

    private static final int LAYOUT_FRAGMENTWRITECOUNSEL = 8;

    private static final int LAYOUT_LAYOUTNOTICELIST = 9;

    private static final int LAYOUT_LAYOUTNOTICETAB = 10;

    private static final int LAYOUT_MYPAGEQNALISTFRAGMENT = 11;

    private static final int LAYOUT_MYPAGEQNALISTVH = 12;

    private static final int LAYOUT_VIEWMYPAGECUSTOMERCENTERMENUCELL = 13;

    private static final int LAYOUT_VIEWMYPAGELOGINDASHBOARD = 14;

    private static final int LAYOUT_VIEWMYPAGELOGOUTDASHBOARD = 15;

    private static final int LAYOUT_VIEWMYPAGEMAIN = 16;

    private static final int LAYOUT_VIEWMYPAGEMAINFEEDTYPE = 17;

    private static final int LAYOUT_VIEWMYPAGEMAINMENU = 18;

    private static final int LAYOUT_VIEWMYPAGEMAINMENUBIGCELL = 19;

    private static final int LAYOUT_VIEWMYPAGEMAINMENUCELL = 20;

    private static final int LAYOUT_VIEWMYPAGEMAINMENUCONTAINER = 21;

    private static final int LAYOUT_VIEWMYPAGEMAINORDERSTATUS = 22;

    private static final int LAYOUT_VIEWHOLDERCOUNSEL = 23;

    private static final int LAYOUT_VIEWHOLDERCOUNSELPRODUCT = 24;

    private static final int LAYOUT_VIEWHOLDERCSCATEGORYTYPE = 25;

    private static final int LAYOUT_VIEWHOLDERIMPORTANTNOTICE = 26;

    private static final int LAYOUT_VIEWHOLDERNORMALNOTICE = 27;

    /**
     * The capacity of 27 equals the number of puts in the static block below; keys are R.layout
     * resource ids and values are the LAYOUT_* constants.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Adding a layout needs three changes that must agree: a new constant, a put here, and
        // both a switch case in getDataBinder and an entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wstyle_home, LAYOUT_ACTIVITYWSTYLEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counsel, LAYOUT_FRAGMENTCOUNSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage, LAYOUT_FRAGMENTMYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_customer_center, LAYOUT_FRAGMENTMYPAGECUSTOMERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_setup, LAYOUT_FRAGMENTMYPAGESETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_counsel, LAYOUT_FRAGMENTWRITECOUNSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notice_list, LAYOUT_LAYOUTNOTICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notice_tab, LAYOUT_LAYOUTNOTICETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_page_qna_list_fragment, LAYOUT_MYPAGEQNALISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_page_qna_list_vh, LAYOUT_MYPAGEQNALISTVH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_customer_center_menu_cell, LAYOUT_VIEWMYPAGECUSTOMERCENTERMENUCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_login_dashboard, LAYOUT_VIEWMYPAGELOGINDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_logout_dashboard, LAYOUT_VIEWMYPAGELOGOUTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_main, LAYOUT_VIEWMYPAGEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_main_feed_type, LAYOUT_VIEWMYPAGEMAINFEEDTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_main_menu, LAYOUT_VIEWMYPAGEMAINMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_main_menu_big_cell, LAYOUT_VIEWMYPAGEMAINMENUBIGCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_main_menu_cell, LAYOUT_VIEWMYPAGEMAINMENUCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_main_menu_container, LAYOUT_VIEWMYPAGEMAINMENUCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mypage_main_order_status, LAYOUT_VIEWMYPAGEMAINORDERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_counsel, LAYOUT_VIEWHOLDERCOUNSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_counsel_product, LAYOUT_VIEWHOLDERCOUNSELPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_cs_category_type, LAYOUT_VIEWHOLDERCSCATEGORYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_important_notice, LAYOUT_VIEWHOLDERIMPORTANTNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_normal_notice, LAYOUT_VIEWHOLDERNORMALNOTICE);
    }

    /**
     * Example: R.layout.fragment_notice looks up to 7, the view's tag must equal
     * "layout/fragment_notice_0", and a new FragmentNoticeBindingImpl is built from the component
     * and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An unknown layout id gives 0 and jumps to the final return null without reading the
        // view, so layouts owned by other mappers are declined quietly.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A tag is required only for layouts this mapper knows; a null tag throws before any
            // binding class is created.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws IllegalArgumentException. A root view
            // carrying another layout's tag therefore fails loudly instead of being bound, for
            // example a view tagged "layout/fragment_notice_0" passed with
            // R.layout.fragment_counsel.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYWSTYLEHOME: {
                    if("layout/activity_wstyle_home_0".equals(tag)) {
                        return new com.renrito.wondershop.binding.ActivityWstyleHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wstyle_home is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETDIALOG: {
                    if("layout/bottom_sheet_dialog_0".equals(tag)) {
                        return new com.renrito.wondershop.binding.BottomSheetDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOUNSEL: {
                    if("layout/fragment_counsel_0".equals(tag)) {
                        // fragment_counsel is bound by CounselFragmentBindingImpl. The class name
                        // does not mirror the layout name, so this case alone ties the two
                        // together.
                        return new com.renrito.wondershop.binding.CounselFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_counsel is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYPAGE: {
                    if("layout/fragment_mypage_0".equals(tag)) {
                        return new com.renrito.wondershop.binding.FragmentMypageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mypage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYPAGECUSTOMERCENTER: {
                    if("layout/fragment_mypage_customer_center_0".equals(tag)) {
                        return new com.renrito.wondershop.binding.FragmentMypageCustomerCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mypage_customer_center is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYPAGESETUP: {
                    if("layout/fragment_mypage_setup_0".equals(tag)) {
                        return new FragmentMypageSetupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mypage_setup is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTICE: {
                    if("layout/fragment_notice_0".equals(tag)) {
                        return new FragmentNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWRITECOUNSEL: {
                    if("layout/fragment_write_counsel_0".equals(tag)) {
                        return new FragmentWriteCounselBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_write_counsel is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNOTICELIST: {
                    if("layout/layout_notice_list_0".equals(tag)) {
                        // This case creates a binding class without the Impl suffix, so the object
                        // returned is LayoutNoticeListBinding itself.
                        return new LayoutNoticeListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_notice_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNOTICETAB: {
                    if("layout/layout_notice_tab_0".equals(tag)) {
                        return new NoticeTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_notice_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPAGEQNALISTFRAGMENT: {
                    if("layout/my_page_qna_list_fragment_0".equals(tag)) {
                        return new MyPageQnaListFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_page_qna_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPAGEQNALISTVH: {
                    if("layout/my_page_qna_list_vh_0".equals(tag)) {
                        // my_page_qna_list_vh is bound by ItemCounselAnswerBinding; renaming
                        // either the layout or the class means updating this case by hand.
                        return new ItemCounselAnswerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_page_qna_list_vh is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYPAGECUSTOMERCENTERMENUCELL: {
                    if("layout/view_mypage_customer_center_menu_cell_0".equals(tag)) {
                        return new CustomerCenterMenuCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mypage_customer_center_menu_cell is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYPAGELOGINDASHBOARD: {
                    if("layout/view_mypage_login_dashboard_0".equals(tag)) {
                        // The login dashboard layout is bound by MyPageProfileBinding, while the
                        // logout dashboard in the next case has its own class.
                        return new MyPageProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mypage_login_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYPAGELOGOUTDASHBOARD: {
                    if("layout/view_mypage_logout_dashboard_0".equals(tag)) {
                        return new ViewMypageLogoutDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mypage_logout_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYPAGEMAIN: {
                    if("layout/view_mypage_main_0".equals(tag)) {
                        return new ViewMypageMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mypage_main is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYPAGEMAINFEEDTYPE: {
                    if("layout/view_mypage_main_feed_type_0".equals(tag)) {
                        return new ViewMypageMainFeedTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mypage_main_feed_type is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYPAGEMAINMENU: {
                    if("layout/view_mypage_main_menu_0".equals(tag)) {
                        return new ViewMypageMainMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mypage_main_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYPAGEMAINMENUBIGCELL: {
                    if("layout/view_mypage_main_menu_big_cell_0".equals(tag)) {
                        return new ViewMypageMainMenuBigCellBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mypage_main_menu_big_cell is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYPAGEMAINMENUCELL: {
                    if("layout/view_mypage_main_menu_cell_0".equals(tag)) {
                        return new ViewMypageMainMenuCellBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mypage_main_menu_cell is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYPAGEMAINMENUCONTAINER: {
                    if("layout/view_mypage_main_menu_container_0".equals(tag)) {
                        // view_mypage_main_menu_container is bound by OrderMenuBinding, not by a
                        // class named after the container layout.
                        return new OrderMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mypage_main_menu_container is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYPAGEMAINORDERSTATUS: {
                    if("layout/view_mypage_main_order_status_0".equals(tag)) {
                        return new ViewMypageMainOrderStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mypage_main_order_status is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERCOUNSEL: {
                    if("layout/viewholder_counsel_0".equals(tag)) {
                        // viewholder_counsel maps to CounselDetailBindingImpl, while
                        // viewholder_counsel_product in the next case maps to
                        // ViewholderCounselProductBindingImpl.
                        return new CounselDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_counsel is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERCOUNSELPRODUCT: {
                    if("layout/viewholder_counsel_product_0".equals(tag)) {
                        return new ViewholderCounselProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_counsel_product is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERCSCATEGORYTYPE: {
                    if("layout/viewholder_cs_category_type_0".equals(tag)) {
                        return new CategoryTypeViewHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_cs_category_type is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERIMPORTANTNOTICE: {
                    if("layout/viewholder_important_notice_0".equals(tag)) {
                        // viewholder_important_notice uses NoticeItemBinding;
                        // viewholder_normal_notice below has its own class, so the two notice
                        // layouts never share a binding.
                        return new NoticeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_important_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERNORMALNOTICE: {
                    if("layout/viewholder_normal_notice_0".equals(tag)) {
                        return new ViewholderNormalNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_normal_notice is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because a known id
        // always returns or throws inside the switch.
        return null;
    }

    /**
     * Variant that takes several root views for one layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is only read
        // when at least one element exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For known layouts, only the first view's tag is checked, and a null tag throws. No case
        // follows that check, so every call that does not throw returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/viewholder_counsel_0" returns R.layout.viewholder_counsel, while
        // "layout/viewholder_counsel_1" is not a key and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The value is unboxed only after the null check, so a missing key cannot raise a
        // NullPointerException here.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 57, and that null goes straight
        // back to the caller. Example: 28 returns "item" and 0 returns "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list of fresh mapper instances on each call, always in the same order: the
     * androidx base adapters mapper first, then the three module mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renrito.utils.DataBinderMapperImpl());
        result.add(new com.renrito.wmpwebmanager.DataBinderMapperImpl());
        result.add(new renrito.com.wondershoplib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds 58 entries keyed by ids 0 to 57, matching the initial capacity; lookups go by id, so
     * the order of the puts does not matter.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(58);

        static {
            // Id 0 maps to "_all", the name data binding reserves for a change that affects every
            // property.
            sKeys.put(0, "_all");
            sKeys.put(1, "actVm");
            sKeys.put(2, "activityVM");
            sKeys.put(3, "answer");
            sKeys.put(4, "bannerHeight");
            sKeys.put(5, "bannerWidth");
            sKeys.put(6, "bottomMargin");
            sKeys.put(7, "brand");
            sKeys.put(8, "brandListEmpty");
            sKeys.put(9, "caption");
            sKeys.put(10, "captionText");
            sKeys.put(11, "clickHandler");
            sKeys.put(12, "ctrl");
            sKeys.put(13, "divider");
            sKeys.put(14, "dto");
            sKeys.put(15, "expandCategoryId");
            sKeys.put(16, "fashionTabSelected");
            sKeys.put(17, "feed");
            sKeys.put(18, "fvm");
            sKeys.put(19, "height");
            sKeys.put(20, "hideBar");
            sKeys.put(21, "hideBottomMargin");
            sKeys.put(22, "index");
            sKeys.put(23, "initialized");
            sKeys.put(24, "inputKeywords");
            sKeys.put(25, "isBlackCart");
            sKeys.put(26, "isExpanded");
            sKeys.put(27, "isFirstSection");
            sKeys.put(28, "item");
            sKeys.put(29, "lastItem");
            sKeys.put(30, "lastItemIndex");
            sKeys.put(31, "list");
            sKeys.put(32, "moreText");
            sKeys.put(33, "moveUrl");
            sKeys.put(34, "onEvent");
            sKeys.put(35, "page");
            sKeys.put(36, "position");
            sKeys.put(37, "reply");
            sKeys.put(38, "selected");
            sKeys.put(39, "selectedCategory");
            sKeys.put(40, "selectedState");
            sKeys.put(41, "selectedTab");
            sKeys.put(42, "selectedTabIndex");
            sKeys.put(43, "selectedTabItem");
            sKeys.put(44, "show");
            sKeys.put(45, "showCart");
            sKeys.put(46, "showDeleteAll");
            sKeys.put(47, "showMore");
            sKeys.put(48, "suggests");
            sKeys.put(49, "timeStamp");
            sKeys.put(50, "titleList");
            sKeys.put(51, "topMargin");
            sKeys.put(52, "totalCountCaption");
            sKeys.put(53, "values");
            sKeys.put(54, "vh");
            sKeys.put(55, "viewModel");
            sKeys.put(56, "vm");
            sKeys.put(57, "wished");
        }
    }

    /**
     * The reverse of the tag checks in getDataBinder: its 27 keys are the same "layout/<name>_0"
     * strings the switch compares against, so any tag accepted there also resolves here. The
     * HashMap is filled once during class initialization, which the JVM finishes before any thread
     * can read sKeys, and is only read afterwards.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            sKeys.put("layout/activity_wstyle_home_0", R.layout.activity_wstyle_home);
            sKeys.put("layout/bottom_sheet_dialog_0", R.layout.bottom_sheet_dialog);
            sKeys.put("layout/fragment_counsel_0", R.layout.fragment_counsel);
            sKeys.put("layout/fragment_mypage_0", R.layout.fragment_mypage);
            sKeys.put("layout/fragment_mypage_customer_center_0", R.layout.fragment_mypage_customer_center);
            sKeys.put("layout/fragment_mypage_setup_0", R.layout.fragment_mypage_setup);
            sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
            sKeys.put("layout/fragment_write_counsel_0", R.layout.fragment_write_counsel);
            sKeys.put("layout/layout_notice_list_0", R.layout.layout_notice_list);
            sKeys.put("layout/layout_notice_tab_0", R.layout.layout_notice_tab);
            sKeys.put("layout/my_page_qna_list_fragment_0", R.layout.my_page_qna_list_fragment);
            sKeys.put("layout/my_page_qna_list_vh_0", R.layout.my_page_qna_list_vh);
            sKeys.put("layout/view_mypage_customer_center_menu_cell_0", R.layout.view_mypage_customer_center_menu_cell);
            sKeys.put("layout/view_mypage_login_dashboard_0", R.layout.view_mypage_login_dashboard);
            sKeys.put("layout/view_mypage_logout_dashboard_0", R.layout.view_mypage_logout_dashboard);
            sKeys.put("layout/view_mypage_main_0", R.layout.view_mypage_main);
            sKeys.put("layout/view_mypage_main_feed_type_0", R.layout.view_mypage_main_feed_type);
            sKeys.put("layout/view_mypage_main_menu_0", R.layout.view_mypage_main_menu);
            sKeys.put("layout/view_mypage_main_menu_big_cell_0", R.layout.view_mypage_main_menu_big_cell);
            sKeys.put("layout/view_mypage_main_menu_cell_0", R.layout.view_mypage_main_menu_cell);
            sKeys.put("layout/view_mypage_main_menu_container_0", R.layout.view_mypage_main_menu_container);
            sKeys.put("layout/view_mypage_main_order_status_0", R.layout.view_mypage_main_order_status);
            sKeys.put("layout/viewholder_counsel_0", R.layout.viewholder_counsel);
            sKeys.put("layout/viewholder_counsel_product_0", R.layout.viewholder_counsel_product);
            sKeys.put("layout/viewholder_cs_category_type_0", R.layout.viewholder_cs_category_type);
            sKeys.put("layout/viewholder_important_notice_0", R.layout.viewholder_important_notice);
            sKeys.put("layout/viewholder_normal_notice_0", R.layout.viewholder_normal_notice);
        }
    }
}
