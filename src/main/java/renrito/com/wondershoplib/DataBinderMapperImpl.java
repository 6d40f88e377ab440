/*
 * Resolves inflated layouts to their data-binding classes, and turns binding ids and tag strings
 * back into names or layout ids. A layout id given to getDataBinder is first mapped by layoutCodes
 * to a local index from 1 to 99. A switch then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the binding class paired with that layout. getLayoutId
 * goes the other way, from a tag string to a layout id, through LayoutIdLookup, and
 * convertBrIdToString reads variable names from BrIdLookup. The constants, layoutCodes, the switch
 * and LayoutIdLookup must stay in step, or a layout is either never resolved or rejected with an
 * exception.
 */
package renrito.com.wondershoplib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import renrito.com.wondershoplib.databinding.ProductImageBindingImpl;
import renrito.com.wondershoplib.databinding.IncludeHomeBottomToolbarBindingImpl;
import renrito.com.wondershoplib.databinding.AdBannerBinding;
import renrito.com.wondershoplib.databinding.MainRankingBinding;
import renrito.com.wondershoplib.databinding.SearchAllBrandItemBinding;
import renrito.com.wondershoplib.databinding.WStyleDialogBindingImpl;
import renrito.com.wondershoplib.databinding.SearchAllBrandFragmentBindingImpl;
import renrito.com.wondershoplib.databinding.IncludeFashBeautyTabBindingImpl;
import renrito.com.wondershoplib.databinding.WishProductItemBindingImpl;
import renrito.com.wondershoplib.databinding.SearchInputKeywordItemBindingImpl;
import renrito.com.wondershoplib.databinding.WishListBrandVhBinding;
import renrito.com.wondershoplib.databinding.SearchInputKeywordFragmentBinding;
import renrito.com.wondershoplib.databinding.HomeTitleBarBinding;
import renrito.com.wondershoplib.databinding.AdBannerTargetBrandVideoBinding;
import renrito.com.wondershoplib.databinding.ViewholderMainRecommendEachBinding;
import renrito.com.wondershoplib.databinding.ViewholderSearchInputSuggestBrandBinding;
import renrito.com.wondershoplib.databinding.WishListDealVhBindingImpl;
import renrito.com.wondershoplib.databinding.SearchRecBrandBinding;
import renrito.com.wondershoplib.databinding.HomeHeaderBinding;
import renrito.com.wondershoplib.databinding.PriceCompareOptionItemBindingImpl;
import renrito.com.wondershoplib.databinding.ViewholderMainNobrandThemeBannerBinding;
import renrito.com.wondershoplib.databinding.ViewholderMainRecommendEachProdBinding;
import renrito.com.wondershoplib.databinding.ViewholderSearchInputSuggestLocalBinding;
import renrito.com.wondershoplib.databinding.WishListFooterVhBinding;
import renrito.com.wondershoplib.databinding.SplashGenderFragmentBindingImpl;
import renrito.com.wondershoplib.databinding.HomeTopToolbarBindingImpl;
import renrito.com.wondershoplib.databinding.ThemeNoBrandBinding;
import renrito.com.wondershoplib.databinding.ThemeBannerBinding;
import renrito.com.wondershoplib.databinding.SearchSuggestItemBinding;
import renrito.com.wondershoplib.databinding.WishListTabBinding;
import renrito.com.wondershoplib.databinding.SplashMainBindingImpl;
import renrito.com.wondershoplib.databinding.IncludeMainFashbeautyTabBindingImpl;
import renrito.com.wondershoplib.databinding.CurationBindingImpl;
import renrito.com.wondershoplib.databinding.ViewholderSearchRecbrandCategoryBindingImpl;
import renrito.com.wondershoplib.databinding.WishListOptionVhBindingImpl;
import renrito.com.wondershoplib.databinding.DialogPricecomareOptionBinding;
import renrito.com.wondershoplib.databinding.PushInfoDialogBindingImpl;
import renrito.com.wondershoplib.databinding.SplashPermissionFragmentBindingImpl;
import renrito.com.wondershoplib.databinding.WomanBannerBinding;
import renrito.com.wondershoplib.databinding.ViewholderMainBlankBinding;
import renrito.com.wondershoplib.databinding.ViewholderMainProdcurationAProdBinding;
import renrito.com.wondershoplib.databinding.ViewholderMainTodayBranddayBannerBinding;
import renrito.com.wondershoplib.databinding.ViewholderSearchRecbrandHistoryDateBinding;
import renrito.com.wondershoplib.databinding.WishListPageBinding;
import renrito.com.wondershoplib.databinding.ServiceFailureDialogBindingImpl;
import renrito.com.wondershoplib.databinding.TodayBrandDayBindingImpl;
import renrito.com.wondershoplib.databinding.ShoppingHistoryItemBinding;
import renrito.com.wondershoplib.databinding.WishListTabViewBindingImpl;
import renrito.com.wondershoplib.databinding.SystemMaintenanceDialogBindingImpl;
import renrito.com.wondershoplib.databinding.SearchInputKeywordBinding;
import renrito.com.wondershoplib.databinding.ProdCurationBinding;
import renrito.com.wondershoplib.databinding.TodayBrandDayBannerBinding;
import renrito.com.wondershoplib.databinding.FragmentAbstractWebBindingImpl;
import renrito.com.wondershoplib.databinding.TodayBrandMessageBinding;
import renrito.com.wondershoplib.databinding.IncludeSearchInputResultBindingImpl;
import renrito.com.wondershoplib.databinding.GenderSelectBinding;
import renrito.com.wondershoplib.databinding.ViewholderMainProdcurationBProdBindingImpl;
import renrito.com.wondershoplib.databinding.ViewholderMainTodayBranddaySubbannerBindingImpl;
import renrito.com.wondershoplib.databinding.ViewholderSearchRecbrandHistoryHeaderBinding;
import renrito.com.wondershoplib.databinding.ViewholderTodayBrandBinding;
import renrito.com.wondershoplib.databinding.IncludeCompanyTermsBindingImpl;
import renrito.com.wondershoplib.databinding.IncludeSearchInputSuggestBindingImpl;
import renrito.com.wondershoplib.databinding.ViewholderMainDividerBindingImpl;
import renrito.com.wondershoplib.databinding.ProdCurationViewHolderBinding;
import renrito.com.wondershoplib.databinding.DynamicWebViewBindingImpl;
import renrito.com.wondershoplib.databinding.BrandVisibilityBindingImpl;
import renrito.com.wondershoplib.databinding.HomeFragmentBinding;
import renrito.com.wondershoplib.databinding.ThemeProductItemBinding;
import renrito.com.wondershoplib.databinding.FashBeautyBinding;
import renrito.com.wondershoplib.databinding.RankingBinding;
import renrito.com.wondershoplib.databinding.ViewholderSearchAllbrandFilterItemBindingImpl;
import renrito.com.wondershoplib.databinding.HistoryTopDateBinding;
import renrito.com.wondershoplib.databinding.WsHomeViewPagerFragmentBindingImpl;
import renrito.com.wondershoplib.databinding.CartButtonBindingImpl;
import renrito.com.wondershoplib.databinding.MessageTextBindingImpl;
import renrito.com.wondershoplib.databinding.ViewholderMainRankingProdBindingImpl;
import renrito.com.wondershoplib.databinding.ViewholderSearchAllbrandItemBindingImpl;
import renrito.com.wondershoplib.databinding.ViewholderThemeBrandItemBindingImpl;
import renrito.com.wondershoplib.databinding.ActivityHomeBindingImpl;
import renrito.com.wondershoplib.databinding.ActivitySplashBinding;
import renrito.com.wondershoplib.databinding.DialogFailedLoadWebpageNewBinding;
import renrito.com.wondershoplib.databinding.DialogNetworkErrorBinding;
import renrito.com.wondershoplib.databinding.PageNotFoundDialogBindingImpl;
import renrito.com.wondershoplib.databinding.IncludeAbstractNetworkErrorBindingImpl;
import renrito.com.wondershoplib.databinding.WebFragmentBinding;
import renrito.com.wondershoplib.databinding.CaptionTextBinding;
import renrito.com.wondershoplib.databinding.IncludeNetworkErrorBindingImpl;
import renrito.com.wondershoplib.databinding.VideoPlayerItemBindingImpl;
import renrito.com.wondershoplib.databinding.HomeRootBinding;
import renrito.com.wondershoplib.databinding.HomeBindingImpl;
import renrito.com.wondershoplib.databinding.ViewholderMainBrandProdBindingImpl;
import renrito.com.wondershoplib.databinding.TodayBrandTabBinding;
import renrito.com.wondershoplib.databinding.FashBeautyProductItemBindingImpl;
import renrito.com.wondershoplib.databinding.FashBeautyTabBindingImpl;
import renrito.com.wondershoplib.databinding.FashBeautyProductsBinding;
import renrito.com.wondershoplib.databinding.MainProdCurationBinding;
import renrito.com.wondershoplib.databinding.RecommendBrandBindingImpl;
import renrito.com.wondershoplib.databinding.TodayBrandBannerBindingImpl;
import renrito.com.wondershoplib.databinding.SearchRecBrandBindingImpl;

/**
 * Every public method overrides a DataBinderMapper hook and keeps its conventions: null for a
 * layout this mapper does not own, 0 for an unknown tag, and null for an unknown binding id. The
 * class holds no instance state. All lookups read static tables that are filled in static
 * initializers, so every instance behaves the same and shares the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not owned here". A constant set to 0 would make its layout look
   * unknown, and it would yield null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  /**
   * Each constant appears once as a value in layoutCodes and once as a switch label. Two constants
   * with the same value would be duplicate case labels, which Java rejects at compile time, so a
   * clash cannot go unnoticed.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  /**
   * The values run consecutively in the alphabetical order of the layout names: activity layouts,
   * then dialogs, fragments, includes, holders and wish-list layouts. No lookup depends on that
   * order, only on each value being unique and above 0.
   */
  private static final int LAYOUT_DIALOGFAILEDLOADWEBPAGENEW = 3;

  private static final int LAYOUT_DIALOGNETWORKERROR = 4;

  private static final int LAYOUT_DIALOGPAGENOTFOUND = 5;

  private static final int LAYOUT_DIALOGPRICECOMAREOPTION = 6;

  private static final int LAYOUT_DIALOGPUSHINFO = 7;

  private static final int LAYOUT_DIALOGSERVICEFAILURE = 8;

  private static final int LAYOUT_DIALOGSYSTEMMAINTENANCE = 9;

  private static final int LAYOUT_FRAGMENTABSTRACTWEB = 10;

  private static final int LAYOUT_FRAGMENTBRAND = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTHOMEVIEWPAGER = 13;

  private static final int LAYOUT_FRAGMENTPRODUCTIMAGE = 14;

  private static final int LAYOUT_FRAGMENTSEARCHALLBRAND = 15;

  private static final int LAYOUT_FRAGMENTSEARCHINPUTDEFAULT = 16;

  /**
   * The trailing 2 belongs to the layout name fragment_search_recbrand2. The same spelling must
   * appear in the tag string and in the layout field used as the key.
   */
  private static final int LAYOUT_FRAGMENTSEARCHRECBRAND2 = 17;

  private static final int LAYOUT_FRAGMENTSPLASHGENDER = 18;

  private static final int LAYOUT_FRAGMENTSPLASHMAIN = 19;

  private static final int LAYOUT_FRAGMENTSPLASHPERMISSION = 20;

  private static final int LAYOUT_INCLUDEABSTRACTNETWORKERROR = 21;

  private static final int LAYOUT_INCLUDEABSTRACTWEBRESULT = 22;

  private static final int LAYOUT_INCLUDEBRANDPRODEMPTY = 23;

  private static final int LAYOUT_INCLUDECOMPANYTERMS = 24;

  private static final int LAYOUT_INCLUDECOMPANYTERMSITEM = 25;

  private static final int LAYOUT_INCLUDEHOMEBASKET = 26;

  private static final int LAYOUT_INCLUDEHOMEBOTTOMTOOLBAR = 27;

  private static final int LAYOUT_INCLUDEHOMEFRAGMENTFASHBEAUTYTAB = 28;

  private static final int LAYOUT_INCLUDEHOMETOOLBAR = 29;

  /**
   * As with the recbrand2 layout, the 2 is part of the name include_home_toolbar2, which is a
   * separate layout from include_home_toolbar and is bound by a different class.
   */
  private static final int LAYOUT_INCLUDEHOMETOOLBAR2 = 30;

  private static final int LAYOUT_INCLUDEHOMETOPTOOLBAR = 31;

  private static final int LAYOUT_INCLUDEMAINFASHBEAUTYTAB = 32;

  private static final int LAYOUT_INCLUDEMAINTODAYBRANDSUBBANNEREMPTY = 33;

  private static final int LAYOUT_INCLUDENETWORKERROR = 34;

  private static final int LAYOUT_INCLUDESEARCHINPUTKEYWORD = 35;

  private static final int LAYOUT_INCLUDESEARCHINPUTRESULT = 36;

  private static final int LAYOUT_INCLUDESEARCHINPUTSUGGEST = 37;

  private static final int LAYOUT_INCLUDETHEMEPRODUCT = 38;

  private static final int LAYOUT_LAYOUTSKINTOAST = 39;

  /**
   * The vh_ prefixed layouts are grouped apart from the viewholder_ ones only by alphabetical
   * order; both groups are handled the same way in every lookup.
   */
  private static final int LAYOUT_VHADBANNERTIMELINE = 40;

  private static final int LAYOUT_VHADBANNERTIMELINETARGET = 41;

  private static final int LAYOUT_VHADBANNERTIMELINETARGETMINI = 42;

  private static final int LAYOUT_VHPRICECOMPAREOPTIONITEM = 43;

  /**
   * The viewholder_ layouts make up most of the indices, from 44 to 91. Their names nest, for
   * example viewholder_main_prodcuration_a, _a_prod and _a_prodfour, and each one is still a
   * separate layout with its own tag and binding class.
   */
  private static final int LAYOUT_VIEWHOLDERCHILD = 44;

  private static final int LAYOUT_VIEWHOLDERCOMPANYTERMS = 45;

  private static final int LAYOUT_VIEWHOLDERMAINBLANK = 46;

  private static final int LAYOUT_VIEWHOLDERMAINBRANDPROD = 47;

  private static final int LAYOUT_VIEWHOLDERMAINBRANDTAB = 48;

  private static final int LAYOUT_VIEWHOLDERMAINCHANGEGENDER = 49;

  private static final int LAYOUT_VIEWHOLDERMAINDIVIDER = 50;

  private static final int LAYOUT_VIEWHOLDERMAINFASHBEAUTY = 51;

  private static final int LAYOUT_VIEWHOLDERMAINNEWPRODUCTITEM = 52;

  private static final int LAYOUT_VIEWHOLDERMAINNEWPRODUCT = 53;

  private static final int LAYOUT_VIEWHOLDERMAINNEWPRODUCTPROD = 54;

  private static final int LAYOUT_VIEWHOLDERMAINNEWPRODUCTPRODFOUR = 55;

  private static final int LAYOUT_VIEWHOLDERMAINNOBRANDTHEME = 56;

  private static final int LAYOUT_VIEWHOLDERMAINNOBRANDTHEMEBANNER = 57;

  private static final int LAYOUT_VIEWHOLDERMAINPRODCURATIONA = 58;

  private static final int LAYOUT_VIEWHOLDERMAINPRODCURATIONAPROD = 59;

  private static final int LAYOUT_VIEWHOLDERMAINPRODCURATIONAPRODFOUR = 60;

  private static final int LAYOUT_VIEWHOLDERMAINPRODCURATIONB = 61;

  private static final int LAYOUT_VIEWHOLDERMAINPRODCURATIONBPROD = 62;

  private static final int LAYOUT_VIEWHOLDERMAINPRODCURATIONBPRODSIX = 63;

  private static final int LAYOUT_VIEWHOLDERMAINRANKING = 64;

  private static final int LAYOUT_VIEWHOLDERMAINRANKINGPROD = 65;

  private static final int LAYOUT_VIEWHOLDERMAINRANKINGPRODFIVE = 66;

  private static final int LAYOUT_VIEWHOLDERMAINRECOMMEND = 67;

  private static final int LAYOUT_VIEWHOLDERMAINRECOMMENDEACH = 68;

  private static final int LAYOUT_VIEWHOLDERMAINRECOMMENDEACHPROD = 69;

  private static final int LAYOUT_VIEWHOLDERMAINTHEME = 70;

  private static final int LAYOUT_VIEWHOLDERMAINTODAYBRANDDAY = 71;

  private static final int LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYBANNER = 72;

  private static final int LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYBANNER2 = 73;

  private static final int LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYPRODBANNER = 74;

  private static final int LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYSUBBANNER = 75;

  private static final int LAYOUT_VIEWHOLDERMAINWEBVIEW = 76;

  private static final int LAYOUT_VIEWHOLDERSEARCHALLBRANDFILTERITEM = 77;

  private static final int LAYOUT_VIEWHOLDERSEARCHALLBRANDITEM = 78;

  private static final int LAYOUT_VIEWHOLDERSEARCHALLBRANDSECHEADER = 79;

  private static final int LAYOUT_VIEWHOLDERSEARCHINPUTKEYWORD = 80;

  private static final int LAYOUT_VIEWHOLDERSEARCHINPUTSUGGESTBRAND = 81;

  private static final int LAYOUT_VIEWHOLDERSEARCHINPUTSUGGESTLOCAL = 82;

  private static final int LAYOUT_VIEWHOLDERSEARCHINPUTSUGGESTPROD = 83;

  private static final int LAYOUT_VIEWHOLDERSEARCHRECBRANDCATEGORY = 84;

  private static final int LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYDATE = 85;

  private static final int LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYDEAL = 86;

  private static final int LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYDELETEALL = 87;

  private static final int LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYHEADER = 88;

  private static final int LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYTITLE = 89;

  private static final int LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYTOPDATE = 90;

  private static final int LAYOUT_VIEWHOLDERTHEMEBRANDITEM = 91;

  /**
   * w_style_dialog sorts before the wish_list_ names because the underscore in "w_" comes before
   * "i" in character order.
   */
  private static final int LAYOUT_WSTYLEDIALOG = 92;

  private static final int LAYOUT_WISHLISTBRANDVH = 93;

  private static final int LAYOUT_WISHLISTDEALVH = 94;

  private static final int LAYOUT_WISHLISTFOOTERVH = 95;

  private static final int LAYOUT_WISHLISTFRAGMENT = 96;

  private static final int LAYOUT_WISHLISTOPTIONVH = 97;

  private static final int LAYOUT_WISHLISTPAGEFRAGMENT = 98;

  /**
   * The highest local index, 99, equals the number of registered layouts and the initial capacity
   * given to layoutCodes and LayoutIdLookup.layoutIds. Adding a layout takes four edits: a
   * constant here, a layoutCodes entry, a switch case and a LayoutIdLookup entry.
   */
  private static final int LAYOUT_WISHLISTTABVIEW = 99;

  // Maps layout resource ids to the local indices handled in getDataBinder.
  private static final SparseIntArray layoutCodes = new SparseIntArray(99);

  static {
    // Runs once when the class is initialized, before any method can read the table. Keys are the
    // int fields of LayoutIds and values are the local indices. If two LayoutIds fields held the
    // same int, the later put would replace the earlier one, and one of the two layouts would
    // reach the other's case.
    layoutCodes.put(LayoutIds.activity_home, LAYOUT_ACTIVITYHOME);
    layoutCodes.put(LayoutIds.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutCodes.put(LayoutIds.dialog_failed_load_webpage_new, LAYOUT_DIALOGFAILEDLOADWEBPAGENEW);
    layoutCodes.put(LayoutIds.dialog_network_error, LAYOUT_DIALOGNETWORKERROR);
    layoutCodes.put(LayoutIds.dialog_page_not_found, LAYOUT_DIALOGPAGENOTFOUND);
    layoutCodes.put(LayoutIds.dialog_pricecomare_option, LAYOUT_DIALOGPRICECOMAREOPTION);
    layoutCodes.put(LayoutIds.dialog_push_info, LAYOUT_DIALOGPUSHINFO);
    layoutCodes.put(LayoutIds.dialog_service_failure, LAYOUT_DIALOGSERVICEFAILURE);
    layoutCodes.put(LayoutIds.dialog_system_maintenance, LAYOUT_DIALOGSYSTEMMAINTENANCE);
    layoutCodes.put(LayoutIds.fragment_abstract_web, LAYOUT_FRAGMENTABSTRACTWEB);
    layoutCodes.put(LayoutIds.fragment_brand, LAYOUT_FRAGMENTBRAND);
    layoutCodes.put(LayoutIds.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutCodes.put(LayoutIds.fragment_home_viewpager, LAYOUT_FRAGMENTHOMEVIEWPAGER);
    layoutCodes.put(LayoutIds.fragment_product_image, LAYOUT_FRAGMENTPRODUCTIMAGE);
    layoutCodes.put(LayoutIds.fragment_search_allbrand, LAYOUT_FRAGMENTSEARCHALLBRAND);
    layoutCodes.put(LayoutIds.fragment_search_input_default, LAYOUT_FRAGMENTSEARCHINPUTDEFAULT);
    layoutCodes.put(LayoutIds.fragment_search_recbrand2, LAYOUT_FRAGMENTSEARCHRECBRAND2);
    layoutCodes.put(LayoutIds.fragment_splash_gender, LAYOUT_FRAGMENTSPLASHGENDER);
    layoutCodes.put(LayoutIds.fragment_splash_main, LAYOUT_FRAGMENTSPLASHMAIN);
    layoutCodes.put(LayoutIds.fragment_splash_permission, LAYOUT_FRAGMENTSPLASHPERMISSION);
    layoutCodes.put(LayoutIds.include_abstract_network_error, LAYOUT_INCLUDEABSTRACTNETWORKERROR);
    layoutCodes.put(LayoutIds.include_abstract_web_result, LAYOUT_INCLUDEABSTRACTWEBRESULT);
    layoutCodes.put(LayoutIds.include_brand_prod_empty, LAYOUT_INCLUDEBRANDPRODEMPTY);
    layoutCodes.put(LayoutIds.include_company_terms, LAYOUT_INCLUDECOMPANYTERMS);
    layoutCodes.put(LayoutIds.include_company_terms_item, LAYOUT_INCLUDECOMPANYTERMSITEM);
    layoutCodes.put(LayoutIds.include_home_basket, LAYOUT_INCLUDEHOMEBASKET);
    layoutCodes.put(LayoutIds.include_home_bottom_toolbar, LAYOUT_INCLUDEHOMEBOTTOMTOOLBAR);
    layoutCodes.put(LayoutIds.include_home_fragment_fashbeauty_tab, LAYOUT_INCLUDEHOMEFRAGMENTFASHBEAUTYTAB);
    layoutCodes.put(LayoutIds.include_home_toolbar, LAYOUT_INCLUDEHOMETOOLBAR);
    layoutCodes.put(LayoutIds.include_home_toolbar2, LAYOUT_INCLUDEHOMETOOLBAR2);
    layoutCodes.put(LayoutIds.include_home_top_toolbar, LAYOUT_INCLUDEHOMETOPTOOLBAR);
    layoutCodes.put(LayoutIds.include_main_fashbeauty_tab, LAYOUT_INCLUDEMAINFASHBEAUTYTAB);
    layoutCodes.put(LayoutIds.include_main_todaybrand_subbanner_empty, LAYOUT_INCLUDEMAINTODAYBRANDSUBBANNEREMPTY);
    layoutCodes.put(LayoutIds.include_network_error, LAYOUT_INCLUDENETWORKERROR);
    layoutCodes.put(LayoutIds.include_search_input_keyword, LAYOUT_INCLUDESEARCHINPUTKEYWORD);
    layoutCodes.put(LayoutIds.include_search_input_result, LAYOUT_INCLUDESEARCHINPUTRESULT);
    layoutCodes.put(LayoutIds.include_search_input_suggest, LAYOUT_INCLUDESEARCHINPUTSUGGEST);
    layoutCodes.put(LayoutIds.include_theme_product, LAYOUT_INCLUDETHEMEPRODUCT);
    // layout_skin_toast is the only layout whose own name begins with layout_, so its tag string
    // in the switch reads "layout/layout_skin_toast_0" with the word twice.
    layoutCodes.put(LayoutIds.layout_skin_toast, LAYOUT_LAYOUTSKINTOAST);
    layoutCodes.put(LayoutIds.vh_adbanner_timeline, LAYOUT_VHADBANNERTIMELINE);
    layoutCodes.put(LayoutIds.vh_adbanner_timeline_target, LAYOUT_VHADBANNERTIMELINETARGET);
    layoutCodes.put(LayoutIds.vh_adbanner_timeline_target_mini, LAYOUT_VHADBANNERTIMELINETARGETMINI);
    layoutCodes.put(LayoutIds.vh_pricecompare_option_item, LAYOUT_VHPRICECOMPAREOPTIONITEM);
    layoutCodes.put(LayoutIds.viewholder_child, LAYOUT_VIEWHOLDERCHILD);
    layoutCodes.put(LayoutIds.viewholder_company_terms, LAYOUT_VIEWHOLDERCOMPANYTERMS);
    layoutCodes.put(LayoutIds.viewholder_main_blank, LAYOUT_VIEWHOLDERMAINBLANK);
    layoutCodes.put(LayoutIds.viewholder_main_brand_prod, LAYOUT_VIEWHOLDERMAINBRANDPROD);
    layoutCodes.put(LayoutIds.viewholder_main_brand_tab, LAYOUT_VIEWHOLDERMAINBRANDTAB);
    layoutCodes.put(LayoutIds.viewholder_main_change_gender, LAYOUT_VIEWHOLDERMAINCHANGEGENDER);
    layoutCodes.put(LayoutIds.viewholder_main_divider, LAYOUT_VIEWHOLDERMAINDIVIDER);
    layoutCodes.put(LayoutIds.viewholder_main_fashbeauty, LAYOUT_VIEWHOLDERMAINFASHBEAUTY);
    layoutCodes.put(LayoutIds.viewholder_main_new_product_item, LAYOUT_VIEWHOLDERMAINNEWPRODUCTITEM);
    layoutCodes.put(LayoutIds.viewholder_main_newproduct, LAYOUT_VIEWHOLDERMAINNEWPRODUCT);
    layoutCodes.put(LayoutIds.viewholder_main_newproduct_prod, LAYOUT_VIEWHOLDERMAINNEWPRODUCTPROD);
    layoutCodes.put(LayoutIds.viewholder_main_newproduct_prodfour, LAYOUT_VIEWHOLDERMAINNEWPRODUCTPRODFOUR);
    layoutCodes.put(LayoutIds.viewholder_main_nobrand_theme, LAYOUT_VIEWHOLDERMAINNOBRANDTHEME);
    layoutCodes.put(LayoutIds.viewholder_main_nobrand_theme_banner, LAYOUT_VIEWHOLDERMAINNOBRANDTHEMEBANNER);
    layoutCodes.put(LayoutIds.viewholder_main_prodcuration_a, LAYOUT_VIEWHOLDERMAINPRODCURATIONA);
    layoutCodes.put(LayoutIds.viewholder_main_prodcuration_a_prod, LAYOUT_VIEWHOLDERMAINPRODCURATIONAPROD);
    layoutCodes.put(LayoutIds.viewholder_main_prodcuration_a_prodfour, LAYOUT_VIEWHOLDERMAINPRODCURATIONAPRODFOUR);
    layoutCodes.put(LayoutIds.viewholder_main_prodcuration_b, LAYOUT_VIEWHOLDERMAINPRODCURATIONB);
    layoutCodes.put(LayoutIds.viewholder_main_prodcuration_b_prod, LAYOUT_VIEWHOLDERMAINPRODCURATIONBPROD);
    layoutCodes.put(LayoutIds.viewholder_main_prodcuration_b_prodsix, LAYOUT_VIEWHOLDERMAINPRODCURATIONBPRODSIX);
    layoutCodes.put(LayoutIds.viewholder_main_ranking, LAYOUT_VIEWHOLDERMAINRANKING);
    layoutCodes.put(LayoutIds.viewholder_main_ranking_prod, LAYOUT_VIEWHOLDERMAINRANKINGPROD);
    layoutCodes.put(LayoutIds.viewholder_main_ranking_prodfive, LAYOUT_VIEWHOLDERMAINRANKINGPRODFIVE);
    layoutCodes.put(LayoutIds.viewholder_main_recommend, LAYOUT_VIEWHOLDERMAINRECOMMEND);
    layoutCodes.put(LayoutIds.viewholder_main_recommend_each, LAYOUT_VIEWHOLDERMAINRECOMMENDEACH);
    layoutCodes.put(LayoutIds.viewholder_main_recommend_each_prod, LAYOUT_VIEWHOLDERMAINRECOMMENDEACHPROD);
    layoutCodes.put(LayoutIds.viewholder_main_theme, LAYOUT_VIEWHOLDERMAINTHEME);
    layoutCodes.put(LayoutIds.viewholder_main_today_brandday, LAYOUT_VIEWHOLDERMAINTODAYBRANDDAY);
    layoutCodes.put(LayoutIds.viewholder_main_today_brandday_banner, LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYBANNER);
    layoutCodes.put(LayoutIds.viewholder_main_today_brandday_banner2, LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYBANNER2);
    layoutCodes.put(LayoutIds.viewholder_main_today_brandday_prodbanner, LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYPRODBANNER);
    layoutCodes.put(LayoutIds.viewholder_main_today_brandday_subbanner, LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYSUBBANNER);
    layoutCodes.put(LayoutIds.viewholder_main_webview, LAYOUT_VIEWHOLDERMAINWEBVIEW);
    layoutCodes.put(LayoutIds.viewholder_search_allbrand_filter_item, LAYOUT_VIEWHOLDERSEARCHALLBRANDFILTERITEM);
    layoutCodes.put(LayoutIds.viewholder_search_allbrand_item, LAYOUT_VIEWHOLDERSEARCHALLBRANDITEM);
    layoutCodes.put(LayoutIds.viewholder_search_allbrand_secheader, LAYOUT_VIEWHOLDERSEARCHALLBRANDSECHEADER);
    layoutCodes.put(LayoutIds.viewholder_search_input_keyword, LAYOUT_VIEWHOLDERSEARCHINPUTKEYWORD);
    layoutCodes.put(LayoutIds.viewholder_search_input_suggest_brand, LAYOUT_VIEWHOLDERSEARCHINPUTSUGGESTBRAND);
    layoutCodes.put(LayoutIds.viewholder_search_input_suggest_local, LAYOUT_VIEWHOLDERSEARCHINPUTSUGGESTLOCAL);
    layoutCodes.put(LayoutIds.viewholder_search_input_suggest_prod, LAYOUT_VIEWHOLDERSEARCHINPUTSUGGESTPROD);
    layoutCodes.put(LayoutIds.viewholder_search_recbrand_category, LAYOUT_VIEWHOLDERSEARCHRECBRANDCATEGORY);
    layoutCodes.put(LayoutIds.viewholder_search_recbrand_history_date, LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYDATE);
    layoutCodes.put(LayoutIds.viewholder_search_recbrand_history_deal, LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYDEAL);
    layoutCodes.put(LayoutIds.viewholder_search_recbrand_history_deleteall, LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYDELETEALL);
    layoutCodes.put(LayoutIds.viewholder_search_recbrand_history_header, LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYHEADER);
    layoutCodes.put(LayoutIds.viewholder_search_recbrand_history_title, LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYTITLE);
    layoutCodes.put(LayoutIds.viewholder_search_recbrand_history_topdate, LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYTOPDATE);
    layoutCodes.put(LayoutIds.viewholder_theme_brand_item, LAYOUT_VIEWHOLDERTHEMEBRANDITEM);
    layoutCodes.put(LayoutIds.w_style_dialog, LAYOUT_WSTYLEDIALOG);
    layoutCodes.put(LayoutIds.wish_list_brand_vh, LAYOUT_WISHLISTBRANDVH);
    layoutCodes.put(LayoutIds.wish_list_deal_vh, LAYOUT_WISHLISTDEALVH);
    layoutCodes.put(LayoutIds.wish_list_footer_vh, LAYOUT_WISHLISTFOOTERVH);
    layoutCodes.put(LayoutIds.wish_list_fragment, LAYOUT_WISHLISTFRAGMENT);
    layoutCodes.put(LayoutIds.wish_list_option_vh, LAYOUT_WISHLISTOPTIONVH);
    layoutCodes.put(LayoutIds.wish_list_page_fragment, LAYOUT_WISHLISTPAGEFRAGMENT);
    // Last entry. After this block layoutCodes holds 99 keys, and get returns 0 for any other id.
    layoutCodes.put(LayoutIds.wish_list_tab_view, LAYOUT_WISHLISTTABVIEW);
  }

  /**
   * Lists the mappers of the two other modules this one relies on, so that layouts and binding ids
   * this class does not cover can be resolved through them. Each call builds new mapper instances
   * and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper that comes with the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper in the com.renrito.utils package. Its fully qualified name is required because it
    // has the same simple name as this class.
    result.add(new com.renrito.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. If the layout id is not in layoutCodes, the
   * result is null. For an owned id, the root view's tag must exactly equal that layout's
   * "layout/<name>_0" string: a null tag throws RuntimeException, and any other value throws
   * IllegalArgumentException naming the tag received. Example: LayoutIds.wish_list_tab_view maps
   * to 99, and a view tagged "layout/wish_list_tab_view_0" yields a new
   * WishListTabViewBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the id has no entry, so an unknown layout id gives 0 here
    // instead of throwing.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only ids registered in the static block map to a positive index. A 0 skips straight to the
    // final null return without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both for the null check and for the string comparison in the
      // chosen case.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, with a message that names no layout. A tag
      // that is present but wrong is reported inside the case, naming both the layout and the
      // value received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, so a tag that is not a String fails the
      // comparison and leads to IllegalArgumentException rather than ClassCastException. Every
      // case either returns a binding or throws, so control never falls through from one case into
      // the next.
      switch(localizedLayoutId) {
        // A new binding object is built on every call and nothing is cached, so two calls for the
        // same view return two distinct bindings. The bindingComponent is handed on unchanged.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // ActivitySplashBinding is constructed directly, while activity_home uses a class ending
        // in Impl. Both kinds take the same two arguments: the component and the root view.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILEDLOADWEBPAGENEW: {
          if ("layout/dialog_failed_load_webpage_new_0".equals(tag)) {
            return new DialogFailedLoadWebpageNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failed_load_webpage_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORKERROR: {
          if ("layout/dialog_network_error_0".equals(tag)) {
            return new DialogNetworkErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_error is invalid. Received: " + tag);
        }
        // The class name orders its words differently from dialog_page_not_found, so this case is
        // the place that links that layout to PageNotFoundDialogBindingImpl.
        case  LAYOUT_DIALOGPAGENOTFOUND: {
          if ("layout/dialog_page_not_found_0".equals(tag)) {
            return new PageNotFoundDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_page_not_found is invalid. Received: " + tag);
        }
        // The spelling pricecomare appears identically in the layout constant, this tag string and
        // DialogPricecomareOptionBinding. The tag comparison is exact, so these must change
        // together.
        case  LAYOUT_DIALOGPRICECOMAREOPTION: {
          if ("layout/dialog_pricecomare_option_0".equals(tag)) {
            return new DialogPricecomareOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pricecomare_option is invalid. Received: " + tag);
        }
        // dialog_push_info is bound by PushInfoDialogBindingImpl. As with the other dialog_
        // layouts, the word Dialog moves from the front of the layout name to the end of the class
        // name.
        case  LAYOUT_DIALOGPUSHINFO: {
          if ("layout/dialog_push_info_0".equals(tag)) {
            return new PushInfoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEFAILURE: {
          if ("layout/dialog_service_failure_0".equals(tag)) {
            return new ServiceFailureDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMMAINTENANCE: {
          if ("layout/dialog_system_maintenance_0".equals(tag)) {
            return new SystemMaintenanceDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABSTRACTWEB: {
          if ("layout/fragment_abstract_web_0".equals(tag)) {
            return new FragmentAbstractWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_abstract_web is invalid. Received: " + tag);
        }
        // fragment_brand is bound by ViewholderTodayBrandBinding. Neither name can be derived from
        // the other, so this case defines the pairing.
        case  LAYOUT_FRAGMENTBRAND: {
          if ("layout/fragment_brand_0".equals(tag)) {
            return new ViewholderTodayBrandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The tag is fragment_home_viewpager_0, and the class built is
        // WsHomeViewPagerFragmentBindingImpl. It is distinct from HomeFragmentBinding, which
        // belongs to fragment_home.
        case  LAYOUT_FRAGMENTHOMEVIEWPAGER: {
          if ("layout/fragment_home_viewpager_0".equals(tag)) {
            return new WsHomeViewPagerFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_viewpager is invalid. Received: " + tag);
        }
        // fragment_product_image is bound by ProductImageBindingImpl; the fragment_ prefix does
        // not carry into the class name.
        case  LAYOUT_FRAGMENTPRODUCTIMAGE: {
          if ("layout/fragment_product_image_0".equals(tag)) {
            return new ProductImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHALLBRAND: {
          if ("layout/fragment_search_allbrand_0".equals(tag)) {
            return new SearchAllBrandFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_allbrand is invalid. Received: " + tag);
        }
        // fragment_search_input_default is bound by SearchInputKeywordFragmentBinding. The
        // include_ and viewholder_ keyword layouts further down use two other classes.
        case  LAYOUT_FRAGMENTSEARCHINPUTDEFAULT: {
          if ("layout/fragment_search_input_default_0".equals(tag)) {
            return new SearchInputKeywordFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_input_default is invalid. Received: " + tag);
        }
        // SearchRecBrandBinding here belongs to fragment_search_recbrand2. The similarly named
        // SearchRecBrandBindingImpl is paired with viewholder_search_recbrand_history_deleteall,
        // so the two must not be swapped.
        case  LAYOUT_FRAGMENTSEARCHRECBRAND2: {
          if ("layout/fragment_search_recbrand2_0".equals(tag)) {
            return new SearchRecBrandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_recbrand2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHGENDER: {
          if ("layout/fragment_splash_gender_0".equals(tag)) {
            return new SplashGenderFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHMAIN: {
          if ("layout/fragment_splash_main_0".equals(tag)) {
            return new SplashMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHPERMISSION: {
          if ("layout/fragment_splash_permission_0".equals(tag)) {
            return new SplashPermissionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEABSTRACTNETWORKERROR: {
          if ("layout/include_abstract_network_error_0".equals(tag)) {
            return new IncludeAbstractNetworkErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_abstract_network_error is invalid. Received: " + tag);
        }
        // include_abstract_web_result is bound by WebFragmentBinding, even though it is an
        // include_ layout. fragment_abstract_web has its own class,
        // FragmentAbstractWebBindingImpl.
        case  LAYOUT_INCLUDEABSTRACTWEBRESULT: {
          if ("layout/include_abstract_web_result_0".equals(tag)) {
            return new WebFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_abstract_web_result is invalid. Received: " + tag);
        }
        // include_brand_prod_empty is bound by TodayBrandMessageBinding.
        case  LAYOUT_INCLUDEBRANDPRODEMPTY: {
          if ("layout/include_brand_prod_empty_0".equals(tag)) {
            return new TodayBrandMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_brand_prod_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMPANYTERMS: {
          if ("layout/include_company_terms_0".equals(tag)) {
            return new IncludeCompanyTermsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_company_terms is invalid. Received: " + tag);
        }
        // include_company_terms_item is bound by CaptionTextBinding, while include_company_terms
        // itself uses IncludeCompanyTermsBindingImpl.
        case  LAYOUT_INCLUDECOMPANYTERMSITEM: {
          if ("layout/include_company_terms_item_0".equals(tag)) {
            return new CaptionTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_company_terms_item is invalid. Received: " + tag);
        }
        // include_home_basket is bound by CartButtonBindingImpl.
        case  LAYOUT_INCLUDEHOMEBASKET: {
          if ("layout/include_home_basket_0".equals(tag)) {
            return new CartButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_home_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMEBOTTOMTOOLBAR: {
          if ("layout/include_home_bottom_toolbar_0".equals(tag)) {
            return new IncludeHomeBottomToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_home_bottom_toolbar is invalid. Received: " + tag);
        }
        // Two similar tab layouts use different classes. include_home_fragment_fashbeauty_tab gets
        // IncludeFashBeautyTabBindingImpl here, and include_main_fashbeauty_tab gets
        // IncludeMainFashbeautyTabBindingImpl below.
        case  LAYOUT_INCLUDEHOMEFRAGMENTFASHBEAUTYTAB: {
          if ("layout/include_home_fragment_fashbeauty_tab_0".equals(tag)) {
            return new IncludeFashBeautyTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_home_fragment_fashbeauty_tab is invalid. Received: " + tag);
        }
        // include_home_toolbar gets HomeHeaderBinding, and include_home_toolbar2 gets
        // HomeTitleBarBinding. include_home_top_toolbar is a third layout with its own class.
        case  LAYOUT_INCLUDEHOMETOOLBAR: {
          if ("layout/include_home_toolbar_0".equals(tag)) {
            return new HomeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_home_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMETOOLBAR2: {
          if ("layout/include_home_toolbar2_0".equals(tag)) {
            return new HomeTitleBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_home_toolbar2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMETOPTOOLBAR: {
          if ("layout/include_home_top_toolbar_0".equals(tag)) {
            return new HomeTopToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_home_top_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINFASHBEAUTYTAB: {
          if ("layout/include_main_fashbeauty_tab_0".equals(tag)) {
            return new IncludeMainFashbeautyTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_main_fashbeauty_tab is invalid. Received: " + tag);
        }
        // include_main_todaybrand_subbanner_empty is bound by WomanBannerBinding. The class name
        // gives no hint of the layout, so this case is the only link between them.
        case  LAYOUT_INCLUDEMAINTODAYBRANDSUBBANNEREMPTY: {
          if ("layout/include_main_todaybrand_subbanner_empty_0".equals(tag)) {
            return new WomanBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_main_todaybrand_subbanner_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENETWORKERROR: {
          if ("layout/include_network_error_0".equals(tag)) {
            return new IncludeNetworkErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHINPUTKEYWORD: {
          if ("layout/include_search_input_keyword_0".equals(tag)) {
            return new SearchInputKeywordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_search_input_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHINPUTRESULT: {
          if ("layout/include_search_input_result_0".equals(tag)) {
            return new IncludeSearchInputResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_search_input_result is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHINPUTSUGGEST: {
          if ("layout/include_search_input_suggest_0".equals(tag)) {
            return new IncludeSearchInputSuggestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_search_input_suggest is invalid. Received: " + tag);
        }
        // include_theme_product is bound by ThemeProductItemBinding.
        case  LAYOUT_INCLUDETHEMEPRODUCT: {
          if ("layout/include_theme_product_0".equals(tag)) {
            return new ThemeProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_theme_product is invalid. Received: " + tag);
        }
        // The toast layout is bound by MessageTextBindingImpl.
        case  LAYOUT_LAYOUTSKINTOAST: {
          if ("layout/layout_skin_toast_0".equals(tag)) {
            return new MessageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_skin_toast is invalid. Received: " + tag);
        }
        // Three ad banner layouts use three unrelated class names. vh_adbanner_timeline gets
        // AdBannerBinding, _target gets VideoPlayerItemBindingImpl, and _target_mini gets
        // AdBannerTargetBrandVideoBinding.
        case  LAYOUT_VHADBANNERTIMELINE: {
          if ("layout/vh_adbanner_timeline_0".equals(tag)) {
            return new AdBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vh_adbanner_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_VHADBANNERTIMELINETARGET: {
          if ("layout/vh_adbanner_timeline_target_0".equals(tag)) {
            return new VideoPlayerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vh_adbanner_timeline_target is invalid. Received: " + tag);
        }
        case  LAYOUT_VHADBANNERTIMELINETARGETMINI: {
          if ("layout/vh_adbanner_timeline_target_mini_0".equals(tag)) {
            return new AdBannerTargetBrandVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vh_adbanner_timeline_target_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_VHPRICECOMPAREOPTIONITEM: {
          if ("layout/vh_pricecompare_option_item_0".equals(tag)) {
            return new PriceCompareOptionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vh_pricecompare_option_item is invalid. Received: " + tag);
        }
        // viewholder_child is bound by HomeRootBinding.
        case  LAYOUT_VIEWHOLDERCHILD: {
          if ("layout/viewholder_child_0".equals(tag)) {
            return new HomeRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_child is invalid. Received: " + tag);
        }
        // viewholder_company_terms is bound by HomeBindingImpl, a different class from those used
        // for include_company_terms and its item layout.
        case  LAYOUT_VIEWHOLDERCOMPANYTERMS: {
          if ("layout/viewholder_company_terms_0".equals(tag)) {
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_company_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINBLANK: {
          if ("layout/viewholder_main_blank_0".equals(tag)) {
            return new ViewholderMainBlankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINBRANDPROD: {
          if ("layout/viewholder_main_brand_prod_0".equals(tag)) {
            return new ViewholderMainBrandProdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_brand_prod is invalid. Received: " + tag);
        }
        // viewholder_main_brand_tab is bound by TodayBrandTabBinding.
        case  LAYOUT_VIEWHOLDERMAINBRANDTAB: {
          if ("layout/viewholder_main_brand_tab_0".equals(tag)) {
            return new TodayBrandTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_brand_tab is invalid. Received: " + tag);
        }
        // viewholder_main_change_gender is bound by GenderSelectBinding. The splash gender
        // fragment uses its own class, SplashGenderFragmentBindingImpl.
        case  LAYOUT_VIEWHOLDERMAINCHANGEGENDER: {
          if ("layout/viewholder_main_change_gender_0".equals(tag)) {
            return new GenderSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_change_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINDIVIDER: {
          if ("layout/viewholder_main_divider_0".equals(tag)) {
            return new ViewholderMainDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_divider is invalid. Received: " + tag);
        }
        // viewholder_main_fashbeauty is bound by FashBeautyBinding.
        case  LAYOUT_VIEWHOLDERMAINFASHBEAUTY: {
          if ("layout/viewholder_main_fashbeauty_0".equals(tag)) {
            return new FashBeautyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_fashbeauty is invalid. Received: " + tag);
        }
        // The new-product layouts map onto FashBeauty and Wish class names. new_product_item gets
        // FashBeautyProductItemBindingImpl, newproduct gets FashBeautyTabBindingImpl,
        // newproduct_prod gets WishProductItemBindingImpl, and newproduct_prodfour gets
        // FashBeautyProductsBinding.
        case  LAYOUT_VIEWHOLDERMAINNEWPRODUCTITEM: {
          if ("layout/viewholder_main_new_product_item_0".equals(tag)) {
            return new FashBeautyProductItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_new_product_item is invalid. Received: " + tag);
        }
        // The layout name here has no underscore between new and product, unlike the item layout
        // just above. The tag must match that exact form.
        case  LAYOUT_VIEWHOLDERMAINNEWPRODUCT: {
          if ("layout/viewholder_main_newproduct_0".equals(tag)) {
            return new FashBeautyTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_newproduct is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINNEWPRODUCTPROD: {
          if ("layout/viewholder_main_newproduct_prod_0".equals(tag)) {
            return new WishProductItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_newproduct_prod is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINNEWPRODUCTPRODFOUR: {
          if ("layout/viewholder_main_newproduct_prodfour_0".equals(tag)) {
            return new FashBeautyProductsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_newproduct_prodfour is invalid. Received: " + tag);
        }
        // viewholder_main_nobrand_theme is bound by ThemeNoBrandBinding. Its banner variant, next,
        // uses a class named after the layout.
        case  LAYOUT_VIEWHOLDERMAINNOBRANDTHEME: {
          if ("layout/viewholder_main_nobrand_theme_0".equals(tag)) {
            return new ThemeNoBrandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_nobrand_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINNOBRANDTHEMEBANNER: {
          if ("layout/viewholder_main_nobrand_theme_banner_0".equals(tag)) {
            return new ViewholderMainNobrandThemeBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_nobrand_theme_banner is invalid. Received: " + tag);
        }
        // The curation layouts pair as follows: prodcuration_a gets CurationBindingImpl,
        // a_prodfour gets MainProdCurationBinding, b gets ProdCurationBinding, and b_prodsix gets
        // ProdCurationViewHolderBinding. The a_prod and b_prod layouts use classes named after the
        // layout.
        case  LAYOUT_VIEWHOLDERMAINPRODCURATIONA: {
          if ("layout/viewholder_main_prodcuration_a_0".equals(tag)) {
            return new CurationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_prodcuration_a is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINPRODCURATIONAPROD: {
          if ("layout/viewholder_main_prodcuration_a_prod_0".equals(tag)) {
            return new ViewholderMainProdcurationAProdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_prodcuration_a_prod is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINPRODCURATIONAPRODFOUR: {
          if ("layout/viewholder_main_prodcuration_a_prodfour_0".equals(tag)) {
            return new MainProdCurationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_prodcuration_a_prodfour is invalid. Received: " + tag);
        }
        // ProdCurationBinding belongs to the b layout, not the a layout, despite having the
        // shorter and more general name.
        case  LAYOUT_VIEWHOLDERMAINPRODCURATIONB: {
          if ("layout/viewholder_main_prodcuration_b_0".equals(tag)) {
            return new ProdCurationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_prodcuration_b is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINPRODCURATIONBPROD: {
          if ("layout/viewholder_main_prodcuration_b_prod_0".equals(tag)) {
            return new ViewholderMainProdcurationBProdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_prodcuration_b_prod is invalid. Received: " + tag);
        }
        // viewholder_main_prodcuration_b_prodsix is bound by ProdCurationViewHolderBinding.
        case  LAYOUT_VIEWHOLDERMAINPRODCURATIONBPRODSIX: {
          if ("layout/viewholder_main_prodcuration_b_prodsix_0".equals(tag)) {
            return new ProdCurationViewHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_prodcuration_b_prodsix is invalid. Received: " + tag);
        }
        // viewholder_main_ranking gets RankingBinding, while ranking_prodfive below gets
        // MainRankingBinding. The ranking_prod layout between them uses a class named after the
        // layout.
        case  LAYOUT_VIEWHOLDERMAINRANKING: {
          if ("layout/viewholder_main_ranking_0".equals(tag)) {
            return new RankingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINRANKINGPROD: {
          if ("layout/viewholder_main_ranking_prod_0".equals(tag)) {
            return new ViewholderMainRankingProdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_ranking_prod is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINRANKINGPRODFIVE: {
          if ("layout/viewholder_main_ranking_prodfive_0".equals(tag)) {
            return new MainRankingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_ranking_prodfive is invalid. Received: " + tag);
        }
        // viewholder_main_recommend is bound by RecommendBrandBindingImpl. Its _each and
        // _each_prod layouts use classes named after the layout.
        case  LAYOUT_VIEWHOLDERMAINRECOMMEND: {
          if ("layout/viewholder_main_recommend_0".equals(tag)) {
            return new RecommendBrandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINRECOMMENDEACH: {
          if ("layout/viewholder_main_recommend_each_0".equals(tag)) {
            return new ViewholderMainRecommendEachBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_recommend_each is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINRECOMMENDEACHPROD: {
          if ("layout/viewholder_main_recommend_each_prod_0".equals(tag)) {
            return new ViewholderMainRecommendEachProdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_recommend_each_prod is invalid. Received: " + tag);
        }
        // viewholder_main_theme is bound by ThemeBannerBinding.
        case  LAYOUT_VIEWHOLDERMAINTHEME: {
          if ("layout/viewholder_main_theme_0".equals(tag)) {
            return new ThemeBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_theme is invalid. Received: " + tag);
        }
        // The today brandday layouts pair as follows: the base layout gets
        // TodayBrandDayBindingImpl, banner2 gets TodayBrandBannerBindingImpl, and prodbanner gets
        // TodayBrandDayBannerBinding. banner and subbanner use classes named after the layout.
        case  LAYOUT_VIEWHOLDERMAINTODAYBRANDDAY: {
          if ("layout/viewholder_main_today_brandday_0".equals(tag)) {
            return new TodayBrandDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_today_brandday is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYBANNER: {
          if ("layout/viewholder_main_today_brandday_banner_0".equals(tag)) {
            return new ViewholderMainTodayBranddayBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_today_brandday_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYBANNER2: {
          if ("layout/viewholder_main_today_brandday_banner2_0".equals(tag)) {
            return new TodayBrandBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_today_brandday_banner2 is invalid. Received: " + tag);
        }
        // TodayBrandDayBannerBinding belongs to the prodbanner layout, not to
        // viewholder_main_today_brandday_banner, which has its own class two cases up.
        case  LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYPRODBANNER: {
          if ("layout/viewholder_main_today_brandday_prodbanner_0".equals(tag)) {
            return new TodayBrandDayBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_today_brandday_prodbanner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINTODAYBRANDDAYSUBBANNER: {
          if ("layout/viewholder_main_today_brandday_subbanner_0".equals(tag)) {
            return new ViewholderMainTodayBranddaySubbannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_today_brandday_subbanner is invalid. Received: " + tag);
        }
        // viewholder_main_webview is bound by DynamicWebViewBindingImpl.
        case  LAYOUT_VIEWHOLDERMAINWEBVIEW: {
          if ("layout/viewholder_main_webview_0".equals(tag)) {
            return new DynamicWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_main_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSEARCHALLBRANDFILTERITEM: {
          if ("layout/viewholder_search_allbrand_filter_item_0".equals(tag)) {
            return new ViewholderSearchAllbrandFilterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_allbrand_filter_item is invalid. Received: " + tag);
        }
        // viewholder_search_allbrand_item gets ViewholderSearchAllbrandItemBindingImpl.
        // SearchAllBrandItemBinding, in the next case, belongs to the section header layout
        // instead.
        case  LAYOUT_VIEWHOLDERSEARCHALLBRANDITEM: {
          if ("layout/viewholder_search_allbrand_item_0".equals(tag)) {
            return new ViewholderSearchAllbrandItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_allbrand_item is invalid. Received: " + tag);
        }
        // The section header layout is bound by SearchAllBrandItemBinding.
        case  LAYOUT_VIEWHOLDERSEARCHALLBRANDSECHEADER: {
          if ("layout/viewholder_search_allbrand_secheader_0".equals(tag)) {
            return new SearchAllBrandItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_allbrand_secheader is invalid. Received: " + tag);
        }
        // The viewholder keyword layout gets SearchInputKeywordItemBindingImpl.
        // include_search_input_keyword, further up, gets SearchInputKeywordBinding.
        case  LAYOUT_VIEWHOLDERSEARCHINPUTKEYWORD: {
          if ("layout/viewholder_search_input_keyword_0".equals(tag)) {
            return new SearchInputKeywordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_input_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSEARCHINPUTSUGGESTBRAND: {
          if ("layout/viewholder_search_input_suggest_brand_0".equals(tag)) {
            return new ViewholderSearchInputSuggestBrandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_input_suggest_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSEARCHINPUTSUGGESTLOCAL: {
          if ("layout/viewholder_search_input_suggest_local_0".equals(tag)) {
            return new ViewholderSearchInputSuggestLocalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_input_suggest_local is invalid. Received: " + tag);
        }
        // viewholder_search_input_suggest_prod is bound by SearchSuggestItemBinding. The brand and
        // local suggest layouts use classes named after the layout.
        case  LAYOUT_VIEWHOLDERSEARCHINPUTSUGGESTPROD: {
          if ("layout/viewholder_search_input_suggest_prod_0".equals(tag)) {
            return new SearchSuggestItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_input_suggest_prod is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSEARCHRECBRANDCATEGORY: {
          if ("layout/viewholder_search_recbrand_category_0".equals(tag)) {
            return new ViewholderSearchRecbrandCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_recbrand_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYDATE: {
          if ("layout/viewholder_search_recbrand_history_date_0".equals(tag)) {
            return new ViewholderSearchRecbrandHistoryDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_recbrand_history_date is invalid. Received: " + tag);
        }
        // viewholder_search_recbrand_history_deal is bound by ShoppingHistoryItemBinding.
        case  LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYDEAL: {
          if ("layout/viewholder_search_recbrand_history_deal_0".equals(tag)) {
            return new ShoppingHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_recbrand_history_deal is invalid. Received: " + tag);
        }
        // This is where SearchRecBrandBindingImpl is used. The name differs only by Impl from
        // SearchRecBrandBinding, which belongs to fragment_search_recbrand2.
        case  LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYDELETEALL: {
          if ("layout/viewholder_search_recbrand_history_deleteall_0".equals(tag)) {
            return new SearchRecBrandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_recbrand_history_deleteall is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYHEADER: {
          if ("layout/viewholder_search_recbrand_history_header_0".equals(tag)) {
            return new ViewholderSearchRecbrandHistoryHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_recbrand_history_header is invalid. Received: " + tag);
        }
        // viewholder_search_recbrand_history_title is bound by BrandVisibilityBindingImpl.
        case  LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYTITLE: {
          if ("layout/viewholder_search_recbrand_history_title_0".equals(tag)) {
            return new BrandVisibilityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_recbrand_history_title is invalid. Received: " + tag);
        }
        // The topdate layout gets HistoryTopDateBinding. The plain history_date layout uses
        // ViewholderSearchRecbrandHistoryDateBinding.
        case  LAYOUT_VIEWHOLDERSEARCHRECBRANDHISTORYTOPDATE: {
          if ("layout/viewholder_search_recbrand_history_topdate_0".equals(tag)) {
            return new HistoryTopDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_recbrand_history_topdate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERTHEMEBRANDITEM: {
          if ("layout/viewholder_theme_brand_item_0".equals(tag)) {
            return new ViewholderThemeBrandItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_theme_brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WSTYLEDIALOG: {
          if ("layout/w_style_dialog_0".equals(tag)) {
            return new WStyleDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for w_style_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WISHLISTBRANDVH: {
          if ("layout/wish_list_brand_vh_0".equals(tag)) {
            return new WishListBrandVhBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wish_list_brand_vh is invalid. Received: " + tag);
        }
        case  LAYOUT_WISHLISTDEALVH: {
          if ("layout/wish_list_deal_vh_0".equals(tag)) {
            return new WishListDealVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wish_list_deal_vh is invalid. Received: " + tag);
        }
        case  LAYOUT_WISHLISTFOOTERVH: {
          if ("layout/wish_list_footer_vh_0".equals(tag)) {
            return new WishListFooterVhBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wish_list_footer_vh is invalid. Received: " + tag);
        }
        // wish_list_fragment is bound by WishListTabBinding. wish_list_tab_view uses the different
        // class WishListTabViewBindingImpl in the last case.
        case  LAYOUT_WISHLISTFRAGMENT: {
          if ("layout/wish_list_fragment_0".equals(tag)) {
            return new WishListTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wish_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WISHLISTOPTIONVH: {
          if ("layout/wish_list_option_vh_0".equals(tag)) {
            return new WishListOptionVhBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wish_list_option_vh is invalid. Received: " + tag);
        }
        // wish_list_page_fragment is bound by WishListPageBinding.
        case  LAYOUT_WISHLISTPAGEFRAGMENT: {
          if ("layout/wish_list_page_fragment_0".equals(tag)) {
            return new WishListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wish_list_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WISHLISTTABVIEW: {
          if ("layout/wish_list_tab_view_0".equals(tag)) {
            return new WishListTabViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wish_list_tab_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes has no entry for the id, because every case above either
    // returns or throws. The caller gets null, meaning this mapper does not own the layout.
    return null;
  }

  /**
   * Turns a root view's tag string back into a layout id, the reverse of the tag check in
   * getDataBinder. Only the full "layout/<name>_0" form is a key. A bare name such as
   * "wish_list_tab_view" yields 0, as do null and any unregistered string. Example:
   * "layout/activity_home_0" returns LayoutIds.activity_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips the map lookup entirely. If this is the first use of
    // LayoutIdLookup, its table is then not built for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup runs its static initializer, which fills all 99 entries.
    // Later calls do only the hash lookup.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The Integer is unboxed only after the null check, so an unregistered tag returns 0 instead
    // of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding that spans several root views. A null or empty array returns null. For
   * an owned layout id, it only checks that the first view has a tag and throws RuntimeException
   * when it does not. No binding is constructed here, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking both null and a length of 0 first keeps the views[0] read below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-missing lookup as the single-view method. Unknown ids skip the tag check.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on any later views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for both known and unknown layout ids once the tag check, if any, has passed.
    return null;
  }

  /**
   * Maps a binding id number back to its variable name through BrIdLookup. Ids 0 to 52 give a
   * name: for example, 26 gives "item" and 51 gives "vm". Any other id, including negatives and
   * anything from 53 up, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes BrIdLookup and fills its 53 entries. Until a name is requested,
    // the table does not exist.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose only purpose is to delay building the id-to-name table until first use.
   * Java runs its static block once, on first access. Class initialization guarantees it runs only
   * once even if several threads call convertBrIdToString at the same time.
   */
  private static class BrIdLookup {
    /**
     * A capacity of 53 matches ids 0 through 52, so the backing arrays do not grow while the table
     * is filled.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(53);
    static {
      // Id 0 is "_all". The remaining ids run consecutively from 1 in ascending character order of
      // the names, with capitals sorting before lowercase letters, which is why "actVm" comes
      // before "activityVM".
      brNames.put(0, "_all");
      brNames.put(1, "actVm");
      brNames.put(2, "activityVM");
      brNames.put(3, "bannerHeight");
      brNames.put(4, "bannerWidth");
      brNames.put(5, "bottomMargin");
      brNames.put(6, "brand");
      brNames.put(7, "brandListEmpty");
      brNames.put(8, "caption");
      brNames.put(9, "captionText");
      brNames.put(10, "ctrl");
      brNames.put(11, "divider");
      brNames.put(12, "dto");
      brNames.put(13, "expandCategoryId");
      brNames.put(14, "fashionTabSelected");
      brNames.put(15, "feed");
      brNames.put(16, "fvm");
      brNames.put(17, "height");
      brNames.put(18, "hideBar");
      brNames.put(19, "hideBottomMargin");
      brNames.put(20, "index");
      brNames.put(21, "initialized");
      brNames.put(22, "inputKeywords");
      brNames.put(23, "isBlackCart");
      brNames.put(24, "isExpanded");
      brNames.put(25, "isFirstSection");
      brNames.put(26, "item");
      brNames.put(27, "lastItem");
      brNames.put(28, "lastItemIndex");
      brNames.put(29, "list");
      brNames.put(30, "moreText");
      brNames.put(31, "moveUrl");
      brNames.put(32, "page");
      brNames.put(33, "position");
      brNames.put(34, "selected");
      brNames.put(35, "selectedCategory");
      brNames.put(36, "selectedState");
      brNames.put(37, "selectedTab");
      brNames.put(38, "selectedTabIndex");
      brNames.put(39, "selectedTabItem");
      brNames.put(40, "show");
      brNames.put(41, "showCart");
      brNames.put(42, "showDeleteAll");
      brNames.put(43, "showMore");
      brNames.put(44, "suggests");
      brNames.put(45, "timeStamp");
      brNames.put(46, "titleList");
      brNames.put(47, "topMargin");
      brNames.put(48, "totalCountCaption");
      brNames.put(49, "values");
      brNames.put(50, "vh");
      brNames.put(51, "vm");
      // Last id, 52. convertBrIdToString returns null for anything above it.
      brNames.put(52, "wished");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId, built on first access in the same way
   * as BrIdLookup. Its keys must be the same strings the switch cases compare, and its values the
   * same LayoutIds fields used as keys in layoutCodes. That agreement is what lets a tag go
   * through getLayoutId and then getDataBinder and reach the right case.
   */
  private static class LayoutIdLookup {
    /**
     * A HashMap with an initial capacity of 99, one per registered layout. Lookups use exact,
     * case-sensitive string equality, so letter case and the _0 suffix must match.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(99);
    static {
      // Each key ends in _0, exactly as the strings compared in getDataBinder do. A key without
      // that suffix would never equal those strings.
      layoutIds.put("layout/activity_home_0", LayoutIds.activity_home);
      layoutIds.put("layout/activity_splash_0", LayoutIds.activity_splash);
      layoutIds.put("layout/dialog_failed_load_webpage_new_0", LayoutIds.dialog_failed_load_webpage_new);
      layoutIds.put("layout/dialog_network_error_0", LayoutIds.dialog_network_error);
      layoutIds.put("layout/dialog_page_not_found_0", LayoutIds.dialog_page_not_found);
      layoutIds.put("layout/dialog_pricecomare_option_0", LayoutIds.dialog_pricecomare_option);
      layoutIds.put("layout/dialog_push_info_0", LayoutIds.dialog_push_info);
      layoutIds.put("layout/dialog_service_failure_0", LayoutIds.dialog_service_failure);
      layoutIds.put("layout/dialog_system_maintenance_0", LayoutIds.dialog_system_maintenance);
      layoutIds.put("layout/fragment_abstract_web_0", LayoutIds.fragment_abstract_web);
      layoutIds.put("layout/fragment_brand_0", LayoutIds.fragment_brand);
      layoutIds.put("layout/fragment_home_0", LayoutIds.fragment_home);
      layoutIds.put("layout/fragment_home_viewpager_0", LayoutIds.fragment_home_viewpager);
      layoutIds.put("layout/fragment_product_image_0", LayoutIds.fragment_product_image);
      layoutIds.put("layout/fragment_search_allbrand_0", LayoutIds.fragment_search_allbrand);
      layoutIds.put("layout/fragment_search_input_default_0", LayoutIds.fragment_search_input_default);
      layoutIds.put("layout/fragment_search_recbrand2_0", LayoutIds.fragment_search_recbrand2);
      layoutIds.put("layout/fragment_splash_gender_0", LayoutIds.fragment_splash_gender);
      layoutIds.put("layout/fragment_splash_main_0", LayoutIds.fragment_splash_main);
      layoutIds.put("layout/fragment_splash_permission_0", LayoutIds.fragment_splash_permission);
      layoutIds.put("layout/include_abstract_network_error_0", LayoutIds.include_abstract_network_error);
      layoutIds.put("layout/include_abstract_web_result_0", LayoutIds.include_abstract_web_result);
      layoutIds.put("layout/include_brand_prod_empty_0", LayoutIds.include_brand_prod_empty);
      layoutIds.put("layout/include_company_terms_0", LayoutIds.include_company_terms);
      layoutIds.put("layout/include_company_terms_item_0", LayoutIds.include_company_terms_item);
      layoutIds.put("layout/include_home_basket_0", LayoutIds.include_home_basket);
      layoutIds.put("layout/include_home_bottom_toolbar_0", LayoutIds.include_home_bottom_toolbar);
      layoutIds.put("layout/include_home_fragment_fashbeauty_tab_0", LayoutIds.include_home_fragment_fashbeauty_tab);
      layoutIds.put("layout/include_home_toolbar_0", LayoutIds.include_home_toolbar);
      layoutIds.put("layout/include_home_toolbar2_0", LayoutIds.include_home_toolbar2);
      layoutIds.put("layout/include_home_top_toolbar_0", LayoutIds.include_home_top_toolbar);
      layoutIds.put("layout/include_main_fashbeauty_tab_0", LayoutIds.include_main_fashbeauty_tab);
      layoutIds.put("layout/include_main_todaybrand_subbanner_empty_0", LayoutIds.include_main_todaybrand_subbanner_empty);
      layoutIds.put("layout/include_network_error_0", LayoutIds.include_network_error);
      layoutIds.put("layout/include_search_input_keyword_0", LayoutIds.include_search_input_keyword);
      layoutIds.put("layout/include_search_input_result_0", LayoutIds.include_search_input_result);
      layoutIds.put("layout/include_search_input_suggest_0", LayoutIds.include_search_input_suggest);
      layoutIds.put("layout/include_theme_product_0", LayoutIds.include_theme_product);
      layoutIds.put("layout/layout_skin_toast_0", LayoutIds.layout_skin_toast);
      layoutIds.put("layout/vh_adbanner_timeline_0", LayoutIds.vh_adbanner_timeline);
      layoutIds.put("layout/vh_adbanner_timeline_target_0", LayoutIds.vh_adbanner_timeline_target);
      layoutIds.put("layout/vh_adbanner_timeline_target_mini_0", LayoutIds.vh_adbanner_timeline_target_mini);
      layoutIds.put("layout/vh_pricecompare_option_item_0", LayoutIds.vh_pricecompare_option_item);
      layoutIds.put("layout/viewholder_child_0", LayoutIds.viewholder_child);
      layoutIds.put("layout/viewholder_company_terms_0", LayoutIds.viewholder_company_terms);
      layoutIds.put("layout/viewholder_main_blank_0", LayoutIds.viewholder_main_blank);
      layoutIds.put("layout/viewholder_main_brand_prod_0", LayoutIds.viewholder_main_brand_prod);
      layoutIds.put("layout/viewholder_main_brand_tab_0", LayoutIds.viewholder_main_brand_tab);
      layoutIds.put("layout/viewholder_main_change_gender_0", LayoutIds.viewholder_main_change_gender);
      layoutIds.put("layout/viewholder_main_divider_0", LayoutIds.viewholder_main_divider);
      layoutIds.put("layout/viewholder_main_fashbeauty_0", LayoutIds.viewholder_main_fashbeauty);
      layoutIds.put("layout/viewholder_main_new_product_item_0", LayoutIds.viewholder_main_new_product_item);
      layoutIds.put("layout/viewholder_main_newproduct_0", LayoutIds.viewholder_main_newproduct);
      layoutIds.put("layout/viewholder_main_newproduct_prod_0", LayoutIds.viewholder_main_newproduct_prod);
      layoutIds.put("layout/viewholder_main_newproduct_prodfour_0", LayoutIds.viewholder_main_newproduct_prodfour);
      layoutIds.put("layout/viewholder_main_nobrand_theme_0", LayoutIds.viewholder_main_nobrand_theme);
      layoutIds.put("layout/viewholder_main_nobrand_theme_banner_0", LayoutIds.viewholder_main_nobrand_theme_banner);
      layoutIds.put("layout/viewholder_main_prodcuration_a_0", LayoutIds.viewholder_main_prodcuration_a);
      layoutIds.put("layout/viewholder_main_prodcuration_a_prod_0", LayoutIds.viewholder_main_prodcuration_a_prod);
      layoutIds.put("layout/viewholder_main_prodcuration_a_prodfour_0", LayoutIds.viewholder_main_prodcuration_a_prodfour);
      layoutIds.put("layout/viewholder_main_prodcuration_b_0", LayoutIds.viewholder_main_prodcuration_b);
      layoutIds.put("layout/viewholder_main_prodcuration_b_prod_0", LayoutIds.viewholder_main_prodcuration_b_prod);
      layoutIds.put("layout/viewholder_main_prodcuration_b_prodsix_0", LayoutIds.viewholder_main_prodcuration_b_prodsix);
      layoutIds.put("layout/viewholder_main_ranking_0", LayoutIds.viewholder_main_ranking);
      layoutIds.put("layout/viewholder_main_ranking_prod_0", LayoutIds.viewholder_main_ranking_prod);
      layoutIds.put("layout/viewholder_main_ranking_prodfive_0", LayoutIds.viewholder_main_ranking_prodfive);
      layoutIds.put("layout/viewholder_main_recommend_0", LayoutIds.viewholder_main_recommend);
      layoutIds.put("layout/viewholder_main_recommend_each_0", LayoutIds.viewholder_main_recommend_each);
      layoutIds.put("layout/viewholder_main_recommend_each_prod_0", LayoutIds.viewholder_main_recommend_each_prod);
      layoutIds.put("layout/viewholder_main_theme_0", LayoutIds.viewholder_main_theme);
      layoutIds.put("layout/viewholder_main_today_brandday_0", LayoutIds.viewholder_main_today_brandday);
      layoutIds.put("layout/viewholder_main_today_brandday_banner_0", LayoutIds.viewholder_main_today_brandday_banner);
      layoutIds.put("layout/viewholder_main_today_brandday_banner2_0", LayoutIds.viewholder_main_today_brandday_banner2);
      layoutIds.put("layout/viewholder_main_today_brandday_prodbanner_0", LayoutIds.viewholder_main_today_brandday_prodbanner);
      layoutIds.put("layout/viewholder_main_today_brandday_subbanner_0", LayoutIds.viewholder_main_today_brandday_subbanner);
      layoutIds.put("layout/viewholder_main_webview_0", LayoutIds.viewholder_main_webview);
      layoutIds.put("layout/viewholder_search_allbrand_filter_item_0", LayoutIds.viewholder_search_allbrand_filter_item);
      layoutIds.put("layout/viewholder_search_allbrand_item_0", LayoutIds.viewholder_search_allbrand_item);
      layoutIds.put("layout/viewholder_search_allbrand_secheader_0", LayoutIds.viewholder_search_allbrand_secheader);
      layoutIds.put("layout/viewholder_search_input_keyword_0", LayoutIds.viewholder_search_input_keyword);
      layoutIds.put("layout/viewholder_search_input_suggest_brand_0", LayoutIds.viewholder_search_input_suggest_brand);
      layoutIds.put("layout/viewholder_search_input_suggest_local_0", LayoutIds.viewholder_search_input_suggest_local);
      layoutIds.put("layout/viewholder_search_input_suggest_prod_0", LayoutIds.viewholder_search_input_suggest_prod);
      layoutIds.put("layout/viewholder_search_recbrand_category_0", LayoutIds.viewholder_search_recbrand_category);
      layoutIds.put("layout/viewholder_search_recbrand_history_date_0", LayoutIds.viewholder_search_recbrand_history_date);
      layoutIds.put("layout/viewholder_search_recbrand_history_deal_0", LayoutIds.viewholder_search_recbrand_history_deal);
      layoutIds.put("layout/viewholder_search_recbrand_history_deleteall_0", LayoutIds.viewholder_search_recbrand_history_deleteall);
      layoutIds.put("layout/viewholder_search_recbrand_history_header_0", LayoutIds.viewholder_search_recbrand_history_header);
      layoutIds.put("layout/viewholder_search_recbrand_history_title_0", LayoutIds.viewholder_search_recbrand_history_title);
      layoutIds.put("layout/viewholder_search_recbrand_history_topdate_0", LayoutIds.viewholder_search_recbrand_history_topdate);
      layoutIds.put("layout/viewholder_theme_brand_item_0", LayoutIds.viewholder_theme_brand_item);
      layoutIds.put("layout/w_style_dialog_0", LayoutIds.w_style_dialog);
      layoutIds.put("layout/wish_list_brand_vh_0", LayoutIds.wish_list_brand_vh);
      layoutIds.put("layout/wish_list_deal_vh_0", LayoutIds.wish_list_deal_vh);
      layoutIds.put("layout/wish_list_footer_vh_0", LayoutIds.wish_list_footer_vh);
      layoutIds.put("layout/wish_list_fragment_0", LayoutIds.wish_list_fragment);
      layoutIds.put("layout/wish_list_option_vh_0", LayoutIds.wish_list_option_vh);
      layoutIds.put("layout/wish_list_page_fragment_0", LayoutIds.wish_list_page_fragment);
      // Final entry. The map now holds 99 keys, one for each local index from 1 to 99.
      layoutIds.put("layout/wish_list_tab_view_0", LayoutIds.wish_list_tab_view);
    }
  }
}
