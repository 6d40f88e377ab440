/*
 * Holds a flat table of named int identifiers, with no methods and no instance state. Most fields
 * are compile-time constants, so javac copies their values straight into any class that reads
 * them. The rest are blank finals that the static block at the end assigns. Reading those goes
 * through this class at run time and starts its initialization if it has not run yet. In
 * declaration order the values climb with the names, skipping some numbers, so no two fields here
 * hold the same value.
 */
package com.renrito.wmpwebmanager;

/**
 * Declared final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, and instances can be created even though every member is static.
 */
public final class ViewIds {
    /**
     * A static final int with a constant initializer is a constant variable. Callers compiled
     * against it embed 2131296257 directly, so a change here reaches them only once they are
     * recompiled. Because it is a constant, it may be used as a switch case label or an annotation
     * value.
     */
    public static final int BOTTOM_END = 2131296257;

    public static final int BOTTOM_START = 2131296258;

    public static final int BrandFragment = 2131296259;

    /**
     * Names are ordered by character code, and upper-case letters sort before lower-case ones.
     * That is why BrandFragment (2131296259) precedes accelerate (2131296287) both in position and
     * in value. Within a shared first letter the same rule applies: BOTTOM_END beats BrandFragment
     * because 'O' sorts before 'r'.
     */
    public static final int HomeFragment = 2131296262;

    public static final int NO_DEBUG = 2131296272;

    public static final int SHOW_ALL = 2131296274;

    public static final int SHOW_PATH = 2131296275;

    public static final int SHOW_PROGRESS = 2131296276;

    /**
     * SearchAllBrandFragment (2131296278) sorts after SHOW_PROGRESS (2131296276) because the
     * second character 'H' comes before 'e'. That keeps the capitalised names in their own
     * contiguous run, ahead of every lower-case name.
     */
    public static final int SearchAllBrandFragment = 2131296278;

    public static final int SearchInputKeywordFragment = 2131296279;

    public static final int SearchRecBrandFragment = 2131296280;

    public static final int SplashGenderFragment = 2131296281;

    public static final int SplashMainFragment = 2131296282;

    public static final int SplashPermissionFragment = 2131296283;

    public static final int TOP_END = 2131296284;

    public static final int TOP_START = 2131296285;

    public static final int accelerate = 2131296287;

    public static final int accessibility_action_clickable_span = 2131296288;

    /**
     * The numbered actions follow text order, not numeric order. _1 is 2131296290, _10 is
     * 2131296291, and _2 is only reached at 2131296301. So the value for action N cannot be
     * computed as action_0 plus N. For N = 2 that sum, 2131296289 + 2 = 2131296291, lands on _10
     * instead.
     */
    public static final int accessibility_custom_action_0 = 2131296289;

    public static final int accessibility_custom_action_1 = 2131296290;

    public static final int accessibility_custom_action_10 = 2131296291;

    public static final int accessibility_custom_action_11 = 2131296292;

    public static final int accessibility_custom_action_12 = 2131296293;

    public static final int accessibility_custom_action_13 = 2131296294;

    public static final int accessibility_custom_action_14 = 2131296295;

    public static final int accessibility_custom_action_15 = 2131296296;

    public static final int accessibility_custom_action_16 = 2131296297;

    public static final int accessibility_custom_action_17 = 2131296298;

    public static final int accessibility_custom_action_18 = 2131296299;

    public static final int accessibility_custom_action_19 = 2131296300;

    public static final int accessibility_custom_action_2 = 2131296301;

    public static final int accessibility_custom_action_20 = 2131296302;

    public static final int accessibility_custom_action_21 = 2131296303;

    public static final int accessibility_custom_action_22 = 2131296304;

    public static final int accessibility_custom_action_23 = 2131296305;

    public static final int accessibility_custom_action_24 = 2131296306;

    public static final int accessibility_custom_action_25 = 2131296307;

    public static final int accessibility_custom_action_26 = 2131296308;

    public static final int accessibility_custom_action_27 = 2131296309;

    public static final int accessibility_custom_action_28 = 2131296310;

    public static final int accessibility_custom_action_29 = 2131296311;

    /**
     * Text order puts _3 (2131296312) straight after _29 (2131296311), with _30 following at
     * 2131296313. Inserting a new numbered action would shift where it falls relative to these.
     */
    public static final int accessibility_custom_action_3 = 2131296312;

    public static final int accessibility_custom_action_30 = 2131296313;

    public static final int accessibility_custom_action_31 = 2131296314;

    public static final int accessibility_custom_action_4 = 2131296315;

    public static final int accessibility_custom_action_5 = 2131296316;

    public static final int accessibility_custom_action_6 = 2131296317;

    public static final int accessibility_custom_action_7 = 2131296318;

    public static final int accessibility_custom_action_8 = 2131296319;

    public static final int accessibility_custom_action_9 = 2131296320;

    public static final int action0 = 2131296321;

    public static final int actionBarHistory = 2131296322;

    public static final int action_HomeFragment_to_BrandFragment = 2131296323;

    public static final int action_HomeFragment_to_SearchRecBrandFragment = 2131296324;

    /**
     * The step from the previous value 2131296324 to 2131296335 skips ten numbers. No field in
     * this class holds 2131296325 through 2131296334, so a lookup by value in that range matches
     * none of these names.
     */
    public static final int action_SearchRecBrandFragment_to_SearchAllBrandFragment = 2131296335;

    public static final int action_SearchRecBrandFragment_to_SearchInputKeywordFragment = 2131296336;

    public static final int action_SplashMainFragment_to_SplashGenderFragment = 2131296337;

    public static final int action_SplashMainFragment_to_SplashPermissionFragment = 2131296338;

    public static final int action_SplashPermissionFragment_to_SplashGenderFragment = 2131296339;

    public static final int action_SplashPermissionFragment_to_SplashMainFragment = 2131296340;

    public static final int action_bar = 2131296341;

    public static final int action_bar_activity_content = 2131296342;

    public static final int action_bar_container = 2131296343;

    public static final int action_bar_root = 2131296344;

    public static final int action_bar_spinner = 2131296345;

    public static final int action_bar_subtitle = 2131296346;

    public static final int action_bar_title = 2131296347;

    public static final int action_container = 2131296348;

    public static final int action_context_bar = 2131296349;

    public static final int action_divider = 2131296350;

    public static final int action_image = 2131296351;

    public static final int action_menu_divider = 2131296352;

    public static final int action_menu_presenter = 2131296353;

    public static final int action_mode_bar = 2131296354;

    public static final int action_mode_bar_stub = 2131296355;

    public static final int action_mode_close_button = 2131296356;

    public static final int action_text = 2131296358;

    public static final int actions = 2131296359;

    public static final int activity_chooser_view_content = 2131296360;

    public static final int add = 2131296361;

    public static final int addmarkIv = 2131296362;

    public static final int adjust_height = 2131296363;

    public static final int adjust_width = 2131296364;

    public static final int admarkIv = 2131296365;

    public static final int advertTv = 2131296366;

    public static final int alertTitle = 2131296367;

    public static final int aligned = 2131296368;

    public static final int always = 2131296370;

    public static final int animateToEnd = 2131296371;

    public static final int animateToStart = 2131296372;

    public static final int appBar = 2131296373;

    public static final int asConfigured = 2131296374;

    public static final int async = 2131296375;

    public static final int attached_swipeproc_event = 2131296376;

    public static final int auto = 2131296377;

    public static final int autoComplete = 2131296378;

    public static final int autoCompleteToEnd = 2131296379;

    public static final int autoCompleteToStart = 2131296380;

    public static final int automatic = 2131296381;

    public static final int back = 2131296385;

    public static final int backBtn = 2131296386;

    public static final int backList = 2131296387;

    public static final int bar_bottom = 2131296388;

    public static final int bar_top = 2131296389;

    public static final int barrier = 2131296390;

    public static final int baseline = 2131296391;

    public static final int beginning = 2131296393;

    public static final int blocking = 2131296394;

    public static final int bottom = 2131296395;

    public static final int bottomLoadingBar = 2131296396;

    public static final int bottom_web_view = 2131296397;

    public static final int bounce = 2131296398;

    public static final int box_count = 2131296399;

    public static final int browser_actions_header_text = 2131296400;

    public static final int browser_actions_menu_item_icon = 2131296401;

    public static final int browser_actions_menu_item_text = 2131296402;

    public static final int browser_actions_menu_items = 2131296403;

    public static final int browser_actions_menu_view = 2131296404;

    /**
     * A blank final with no initializer here, so it is not a constant variable. It cannot appear
     * as a switch case label, and readers fetch it from this class at run time. Java requires the
     * static block to assign it exactly once. That block sets 2131296405, which sits between
     * browser_actions_menu_view (2131296404) and bt_top (2131296406).
     */
    public static final int bt_close;

    public static final int bt_top = 2131296406;

    /**
     * Assigned 2131296407 in the static block, and bt_topRight takes 2131296408. Both follow
     * bt_top's 2131296406, keeping the run contiguous across inline and block-assigned fields.
     */
    public static final int bt_topLeft;

    public static final int bt_topRight;

    public static final int btn_after = 2131296409;

    public static final int btn_clear = 2131296410;

    public static final int btn_confirm_1 = 2131296411;

    public static final int btn_confirm_2 = 2131296412;

    public static final int btn_home = 2131296413;

    public static final int btn_man = 2131296414;

    public static final int btn_more = 2131296415;

    public static final int btn_ok = 2131296417;

    public static final int btn_retry = 2131296418;

    /**
     * This field and btn_web_error_dialog_reload get 2131296419 and 2131296420 in the static
     * block. Those fill the slots between btn_retry (2131296418) and btn_woman (2131296421).
     */
    public static final int btn_web_error_dialog_go_shopping;

    public static final int btn_web_error_dialog_reload;

    public static final int btn_woman = 2131296421;

    public static final int button = 2131296422;

    public static final int buttonPanel = 2131296423;

    public static final int cancel_action = 2131296427;

    public static final int cancel_button = 2131296428;

    public static final int cart_button = 2131296429;

    /**
     * Set to 2131296430 in the static block, filling the gap between cart_button (2131296429) and
     * center (2131296431).
     */
    public static final int cartbadgeview;

    public static final int center = 2131296431;

    public static final int chain = 2131296434;

    public static final int checkbox = 2131296436;

    public static final int checked = 2131296437;

    public static final int childBrowserLayout = 2131296438;

    public static final int chip = 2131296439;

    public static final int chip1 = 2131296440;

    public static final int chip2 = 2131296441;

    public static final int chip3 = 2131296442;

    public static final int chip_group = 2131296443;

    public static final int chk_select = 2131296444;

    public static final int chronometer = 2131296445;

    public static final int clear_text = 2131296446;

    public static final int close = 2131296449;

    public static final int closeBtn = 2131296450;

    public static final int close_btn = 2131296451;

    public static final int collapseActionView = 2131296452;

    public static final int com_facebook_body_frame = 2131296453;

    public static final int com_facebook_button_xout = 2131296454;

    public static final int com_facebook_device_auth_instructions = 2131296455;

    public static final int com_facebook_fragment_container = 2131296456;

    public static final int com_facebook_login_fragment_progress_bar = 2131296457;

    public static final int com_facebook_smart_instructions_0 = 2131296458;

    public static final int com_facebook_smart_instructions_or = 2131296459;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296460;

    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296461;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296462;

    /**
     * Gets 2131296463 and sorts before common_title_bottomline (2131296464) because 'T' comes
     * before '_' in character order. Both are assigned in the static block rather than here.
     */
    public static final int commonTitleView;

    public static final int common_title_bottomline;

    public static final int complete = 2131296465;

    public static final int confirm_button = 2131296466;

    public static final int confirmation_code = 2131296467;

    public static final int constraint_layout = 2131296468;

    public static final int contact = 2131296469;

    public static final int container = 2131296470;

    public static final int content = 2131296471;

    public static final int contentPanel = 2131296472;

    public static final int converIv = 2131296473;

    public static final int coordinator = 2131296474;

    public static final int cos = 2131296475;

    public static final int coverIv = 2131296476;

    public static final int currentScrollYPosition = 2131296477;

    public static final int curtainView = 2131296478;

    public static final int custom = 2131296479;

    public static final int customPanel = 2131296480;

    public static final int cut = 2131296481;

    public static final int dark = 2131296482;

    public static final int dataBinding = 2131296483;

    public static final int date_picker_actions = 2131296484;

    public static final int decelerate = 2131296485;

    public static final int decelerateAndComplete = 2131296486;

    public static final int decor_content_parent = 2131296487;

    public static final int default_activity_button = 2131296488;

    public static final int deltaRelative = 2131296489;

    public static final int design_bottom_sheet = 2131296490;

    public static final int design_menu_item_action_area = 2131296491;

    public static final int design_menu_item_action_area_stub = 2131296492;

    public static final int design_menu_item_text = 2131296493;

    public static final int design_navigation_view = 2131296494;

    public static final int dialog_button = 2131296495;

    public static final int disableHome = 2131296498;

    public static final int display_always = 2131296501;

    public static final int divider = 2131296502;

    public static final int dragDown = 2131296503;

    public static final int dragEnd = 2131296504;

    public static final int dragLeft = 2131296505;

    public static final int dragRight = 2131296506;

    public static final int dragStart = 2131296507;

    public static final int dragUp = 2131296508;

    public static final int dropdown_menu = 2131296509;

    public static final int easeIn = 2131296510;

    public static final int easeInOut = 2131296511;

    public static final int easeOut = 2131296512;

    public static final int ed_search = 2131296513;

    public static final int edit_query = 2131296514;

    public static final int end = 2131296515;

    public static final int end_padder = 2131296516;

    public static final int exo_artwork = 2131296522;

    public static final int exo_buffering = 2131296523;

    public static final int exo_content_frame = 2131296524;

    public static final int exo_controller = 2131296525;

    public static final int exo_controller_placeholder = 2131296526;

    public static final int exo_duration = 2131296527;

    public static final int exo_error_message = 2131296528;

    public static final int exo_ffwd = 2131296529;

    public static final int exo_next = 2131296530;

    public static final int exo_overlay = 2131296531;

    public static final int exo_pause = 2131296532;

    public static final int exo_play = 2131296533;

    public static final int exo_position = 2131296534;

    public static final int exo_prev = 2131296535;

    public static final int exo_progress = 2131296536;

    public static final int exo_repeat_toggle = 2131296537;

    public static final int exo_rew = 2131296538;

    public static final int exo_shuffle = 2131296539;

    public static final int exo_shutter = 2131296540;

    public static final int exo_subtitles = 2131296541;

    public static final int exo_track_selection_view = 2131296542;

    public static final int expandBtn = 2131296543;

    public static final int expand_activities_button = 2131296544;

    public static final int expanded_menu = 2131296545;

    public static final int fade = 2131296546;

    public static final int fill = 2131296547;

    public static final int filled = 2131296550;

    public static final int fit = 2131296551;

    public static final int fixed = 2131296553;

    public static final int fixed_height = 2131296554;

    public static final int fixed_width = 2131296555;

    public static final int flip = 2131296557;

    public static final int floating = 2131296558;

    public static final int forever = 2131296559;

    public static final int fragment = 2131296560;

    public static final int fragment_container_view_tag = 2131296561;

    public static final int fullVideoLayout = 2131296562;

    public static final int ghost_view = 2131296563;

    public static final int ghost_view_holder = 2131296564;

    public static final int glide_custom_view_target_tag = 2131296565;

    public static final int glide_tag = 2131296566;

    public static final int gone = 2131296567;

    public static final int group_divider = 2131296570;

    public static final int guide = 2131296572;

    public static final int guideline = 2131296573;

    public static final int hardware = 2131296575;

    public static final int heart_balloon_view = 2131296576;

    public static final int home = 2131296578;

    public static final int homeAsUp = 2131296579;

    public static final int honorRequest = 2131296580;

    /**
     * The three ibt_ fields take 2131296581 to 2131296583 in the static block. They sit between
     * honorRequest (2131296580) and ic_like (2131296584), so inline and block-assigned values
     * interleave without overlap.
     */
    public static final int ibt_topLeft;

    public static final int ibt_topNotification;

    public static final int ibt_topRight;

    public static final int ic_like = 2131296584;

    public static final int ic_theme_product_item_1 = 2131296585;

    public static final int ic_theme_product_item_2 = 2131296586;

    public static final int ic_theme_product_item_3 = 2131296587;

    public static final int icon = 2131296588;

    public static final int iconIv = 2131296589;

    public static final int icon_group = 2131296590;

    public static final int icon_only = 2131296591;

    public static final int ifRoom = 2131296592;

    public static final int ignore = 2131296593;

    public static final int ignoreRequest = 2131296594;

    public static final int image = 2131296595;

    /**
     * Assigned 2131296596 in the static block, between image (2131296595) and include_prod0
     * (2131296597).
     */
    public static final int image_detail_view_layout;

    public static final int include_prod0 = 2131296597;

    public static final int include_prod1 = 2131296598;

    public static final int include_prod2 = 2131296599;

    public static final int include_prod3 = 2131296600;

    public static final int include_prod4 = 2131296601;

    public static final int include_prod5 = 2131296602;

    public static final int include_prod6 = 2131296603;

    public static final int indexTv = 2131296604;

    public static final int info = 2131296605;

    public static final int inline = 2131296606;

    public static final int invisible = 2131296607;

    public static final int italic = 2131296608;

    public static final int item_touch_helper_previous_elevation = 2131296609;

    public static final int iv_arrow = 2131296611;

    public static final int iv_back = 2131296612;

    public static final int iv_banner = 2131296613;

    public static final int iv_brand = 2131296614;

    public static final int iv_cart = 2131296617;

    public static final int iv_delete = 2131296627;

    public static final int iv_icon = 2131296629;

    /**
     * Gets 2131296630 in the static block, right after iv_icon (2131296629). The inline
     * iv_icon_notification (2131296631) falls between this and iv_icon_notification_new
     * (2131296632). A value change in either group has to respect the other's neighbours to keep
     * the ascending order.
     */
    public static final int iv_icon_left;

    public static final int iv_icon_notification = 2131296631;

    public static final int iv_icon_notification_new;

    public static final int iv_icon_right;

    /**
     * iv_image and iv_image_icon get 2131296634 and 2131296636 in the static block. The inline
     * iv_image_bg (2131296635) sits between them.
     */
    public static final int iv_image;

    public static final int iv_image_bg = 2131296635;

    public static final int iv_image_icon;

    public static final int iv_image_logo = 2131296637;

    public static final int iv_left_back = 2131296639;

    public static final int iv_logo = 2131296641;

    public static final int iv_menu = 2131296642;

    public static final int iv_more = 2131296644;

    public static final int iv_perms = 2131296645;

    public static final int iv_pic = 2131296646;

    public static final int iv_product_image = 2131296647;

    /**
     * Assigned 2131296649 in the static block. Nothing in this class holds 2131296648, the number
     * between iv_product_image (2131296647) and this field.
     */
    public static final int iv_progress;

    public static final int iv_search = 2131296651;

    public static final int iv_theme_brand_image = 2131296653;

    public static final int iv_theme_product_image = 2131296654;

    public static final int iv_thumbnail = 2131296655;

    public static final int iv_title_bg;

    public static final int iv_title_bg_shadow;

    public static final int iv_wish = 2131296658;

    public static final int iv_woman = 2131296659;

    public static final int iv_wstyle = 2131296660;

    public static final int jumpToEnd = 2131296661;

    public static final int jumpToStart = 2131296662;

    public static final int keyboard_visible = 2131296663;

    public static final int labeled = 2131296664;

    public static final int large = 2131296665;

    public static final int largeLabel = 2131296666;

    public static final int lastButtonClickTime = 2131296667;

    public static final int layout = 2131296668;

    public static final int left = 2131296669;

    public static final int leftBannerIv = 2131296670;

    public static final int left_btn = 2131296671;

    public static final int light = 2131296672;

    public static final int like_btn = 2131296673;

    public static final int line1 = 2131296674;

    public static final int line3 = 2131296675;

    public static final int line_bottom = 2131296676;

    public static final int line_top = 2131296677;

    public static final int linear = 2131296678;

    public static final int linearLayout = 2131296679;

    public static final int listMode = 2131296680;

    public static final int listView = 2131296681;

    public static final int list_item = 2131296682;

    public static final int ll_bg = 2131296683;

    public static final int ll_expand = 2131296685;

    /**
     * Gets 2131296688 in the static block. It follows ll_expand (2131296685) and precedes
     * loadingBar (2131296689), leaving 2131296686 and 2131296687 unused here.
     */
    public static final int ll_progressbar;

    public static final int loadingBar = 2131296689;

    public static final int loadingIv = 2131296690;

    public static final int loadingPb = 2131296691;

    public static final int lottie_layer_name = 2131296694;

    public static final int lv_like = 2131296695;

    public static final int lv_wish = 2131296696;

    public static final int masked = 2131296697;

    public static final int media_actions = 2131296698;

    public static final int message = 2131296699;

    public static final int messageTv = 2131296700;

    public static final int messenger_send_button = 2131296701;

    public static final int middle = 2131296702;

    public static final int mini = 2131296703;

    public static final int month_grid = 2131296704;

    public static final int month_navigation_bar = 2131296705;

    public static final int month_navigation_fragment_toggle = 2131296706;

    public static final int month_navigation_next = 2131296707;

    public static final int month_navigation_previous = 2131296708;

    public static final int month_title = 2131296709;

    public static final int motion_base = 2131296711;

    public static final int mtrl_calendar_day_selector_frame = 2131296712;

    public static final int mtrl_calendar_days_of_week = 2131296713;

    public static final int mtrl_calendar_frame = 2131296714;

    public static final int mtrl_calendar_main_pane = 2131296715;

    public static final int mtrl_calendar_months = 2131296716;

    public static final int mtrl_calendar_selection_frame = 2131296717;

    public static final int mtrl_calendar_text_input_frame = 2131296718;

    public static final int mtrl_calendar_year_selector_frame = 2131296719;

    public static final int mtrl_card_checked_layer_id = 2131296720;

    public static final int mtrl_child_content_container = 2131296721;

    public static final int mtrl_internal_children_alpha_tag = 2131296722;

    public static final int mtrl_motion_snapshot_view = 2131296723;

    public static final int mtrl_picker_fullscreen = 2131296724;

    public static final int mtrl_picker_header = 2131296725;

    public static final int mtrl_picker_header_selection_text = 2131296726;

    public static final int mtrl_picker_header_title_and_selection = 2131296727;

    public static final int mtrl_picker_header_toggle = 2131296728;

    public static final int mtrl_picker_text_input_date = 2131296729;

    public static final int mtrl_picker_text_input_range_end = 2131296730;

    public static final int mtrl_picker_text_input_range_start = 2131296731;

    public static final int mtrl_picker_title_text = 2131296732;

    public static final int multiply = 2131296733;

    public static final int nav_controller_view_tag = 2131296735;

    public static final int nav_home = 2131296736;

    public static final int nav_host_fragment = 2131296737;

    public static final int nav_host_fragment_container = 2131296738;

    public static final int nav_main = 2131296739;

    public static final int nav_splash = 2131296742;

    public static final int navigation_header_container = 2131296744;

    public static final int never = 2131296745;

    public static final int never_display = 2131296746;

    public static final int none = 2131296748;

    public static final int normal = 2131296749;

    public static final int notification_background = 2131296750;

    public static final int notification_main_column = 2131296751;

    public static final int notification_main_column_container = 2131296752;

    public static final int off = 2131296753;

    public static final int on = 2131296754;

    public static final int onAttachStateChangeListener = 2131296755;

    public static final int onDateChanged = 2131296756;

    public static final int open_graph = 2131296758;

    public static final int outline = 2131296759;

    public static final int packed = 2131296760;

    public static final int page = 2131296761;

    public static final int parallax = 2131296762;

    public static final int parent = 2131296763;

    public static final int parentPanel = 2131296764;

    public static final int parentRelative = 2131296765;

    public static final int parent_matrix = 2131296766;

    public static final int password_toggle = 2131296767;

    public static final int path = 2131296768;

    public static final int pathRelative = 2131296769;

    public static final int pb_image_load = 2131296772;

    public static final int percent = 2131296778;

    public static final int pin = 2131296779;

    public static final int playIv = 2131296780;

    public static final int playStateTv = 2131296781;

    public static final int playTimeTv = 2131296782;

    public static final int position = 2131296783;

    public static final int postLayout = 2131296784;

    public static final int productWebView = 2131296785;

    /**
     * Assigned 2131296786 and sorts before progress_bar (2131296787) because 'B' comes before '_'.
     * The two names differ only in that character, so they are easy to mix up when picking one by
     * hand.
     */
    public static final int progressBar;

    public static final int progress_bar = 2131296787;

    public static final int progress_circular = 2131296788;

    public static final int progress_horizontal = 2131296789;

    public static final int radio = 2131296790;

    public static final int reTryBtn = 2131296792;

    public static final int rectangles = 2131296793;

    public static final int recycler = 2131296794;

    public static final int register = 2131296795;

    public static final int replayTv = 2131296796;

    public static final int restart = 2131296797;

    public static final int reverse = 2131296798;

    public static final int reverseSawtooth = 2131296799;

    public static final int right = 2131296800;

    public static final int rightBannerIv = 2131296801;

    public static final int right_btn = 2131296802;

    public static final int right_icon = 2131296803;

    public static final int right_side = 2131296804;

    public static final int ripple_view = 2131296805;

    /**
     * The three rl_bg_ fields take 2131296806 to 2131296808 in the static block. rl_progress_view
     * (2131296836) and rl_wstyle_cart (2131296843) follow after gaps, and root picks up at
     * 2131296844.
     */
    public static final int rl_bg_left;

    public static final int rl_bg_notification;

    public static final int rl_bg_right;

    public static final int rl_progress_view;

    public static final int rl_wstyle_cart;

    public static final int root = 2131296844;

    public static final int root_layout = 2131296845;

    public static final int rounded = 2131296846;

    public static final int row_index_key = 2131296847;

    public static final int rv_banner = 2131296848;

    public static final int rv_brand = 2131296849;

    public static final int rv_cateogry = 2131296850;

    public static final int rv_filter_brand = 2131296853;

    public static final int rv_input_keyword_list = 2131296854;

    public static final int rv_input_suggest_list = 2131296855;

    public static final int rv_list = 2131296856;

    public static final int rv_option = 2131296862;

    public static final int rv_prod = 2131296864;

    public static final int rv_sub_brand = 2131296865;

    public static final int rv_tab = 2131296866;

    public static final int save_non_transition_alpha = 2131296867;

    public static final int save_overlay_view = 2131296868;

    public static final int sawtooth = 2131296869;

    public static final int scale = 2131296870;

    public static final int screen = 2131296871;

    public static final int scrollIndicatorDown = 2131296873;

    public static final int scrollIndicatorUp = 2131296874;

    public static final int scrollView = 2131296875;

    public static final int scrollable = 2131296876;

    public static final int search = 2131296877;

    public static final int search_badge = 2131296878;

    public static final int search_bar = 2131296879;

    public static final int search_button = 2131296880;

    public static final int search_close_btn = 2131296881;

    public static final int search_edit_frame = 2131296882;

    public static final int search_go_btn = 2131296883;

    public static final int search_layout = 2131296884;

    public static final int search_mag_icon = 2131296885;

    public static final int search_plate = 2131296886;

    public static final int search_src_text = 2131296887;

    public static final int search_voice_btn = 2131296888;

    public static final int searchncart = 2131296889;

    public static final int select_dialog_listview = 2131296890;

    public static final int selected = 2131296891;

    public static final int share_btn = 2131296892;

    public static final int shopWebView = 2131296893;

    public static final int shopWebViewContainer = 2131296894;

    public static final int shortcut = 2131296895;

    public static final int shortcutIv = 2131296896;

    public static final int showCustom = 2131296897;

    public static final int showHome = 2131296898;

    public static final int showTitle = 2131296899;

    public static final int sin = 2131296900;

    public static final int slide = 2131296902;

    public static final int small = 2131296903;

    public static final int smallLabel = 2131296904;

    public static final int snackbar_action = 2131296905;

    public static final int snackbar_text = 2131296906;

    public static final int software = 2131296909;

    public static final int spacer = 2131296910;

    public static final int spherical_view = 2131296911;

    public static final int spline = 2131296912;

    public static final int split_action_bar = 2131296913;

    public static final int spread = 2131296914;

    public static final int spread_inside = 2131296915;

    public static final int square = 2131296916;

    public static final int src_atop = 2131296917;

    public static final int src_in = 2131296918;

    public static final int src_over = 2131296919;

    public static final int standard = 2131296920;

    public static final int start = 2131296921;

    public static final int startHorizontal = 2131296922;

    public static final int startVertical = 2131296923;

    public static final int staticLayout = 2131296924;

    public static final int staticPostLayout = 2131296925;

    public static final int statusCodeTv = 2131296926;

    public static final int status_bar_latest_event_content = 2131296927;

    public static final int stop = 2131296928;

    public static final int store_like_btn = 2131296929;

    public static final int stretch = 2131296930;

    public static final int stretch_bar_view = 2131296931;

    public static final int stretch_tag_tv = 2131296932;

    public static final int style_close_btn = 2131296933;

    public static final int style_left_btn = 2131296934;

    public static final int style_like_btn = 2131296935;

    public static final int style_open_detailpage = 2131296936;

    public static final int style_share_btn = 2131296937;

    public static final int style_store_like_btn = 2131296938;

    public static final int style_tool_bar = 2131296939;

    public static final int submenuarrow = 2131296940;

    public static final int submit_area = 2131296941;

    public static final int surface_view = 2131296942;

    public static final int swipeLayout = 2131296947;

    public static final int swipe_refresh = 2131296948;

    public static final int tabMode = 2131296949;

    public static final int tab_indicator = 2131296950;

    public static final int tab_layout = 2131296951;

    public static final int tag_accessibility_actions = 2131296952;

    public static final int tag_accessibility_clickable_spans = 2131296953;

    public static final int tag_accessibility_heading = 2131296954;

    public static final int tag_accessibility_pane_title = 2131296955;

    public static final int tag_screen_reader_focusable = 2131296956;

    public static final int tag_transition_group = 2131296957;

    public static final int tag_unhandled_key_event_manager = 2131296958;

    public static final int tag_unhandled_key_listeners = 2131296959;

    public static final int test_checkbox_android_button_tint = 2131296960;

    public static final int test_checkbox_app_button_tint = 2131296961;

    public static final int test_radiobutton_android_button_tint = 2131296962;

    public static final int test_radiobutton_app_button_tint = 2131296963;

    public static final int text = 2131296964;

    public static final int text2 = 2131296965;

    public static final int textSpacerNoButtons = 2131296967;

    public static final int textSpacerNoTitle = 2131296968;

    public static final int textView = 2131296970;

    public static final int textWatcher = 2131296971;

    public static final int text_input_end_icon = 2131296972;

    public static final int text_input_start_icon = 2131296973;

    public static final int textdown = 2131296974;

    public static final int textinput_counter = 2131296975;

    public static final int textinput_error = 2131296976;

    public static final int textinput_helper_text = 2131296977;

    public static final int textinput_placeholder = 2131296978;

    public static final int textinput_prefix_text = 2131296979;

    public static final int textinput_suffix_text = 2131296980;

    public static final int texture_view = 2131296981;

    public static final int time = 2131296982;

    public static final int title = 2131296983;

    public static final int titleBarTv = 2131296984;

    public static final int titleBarVS = 2131296985;

    public static final int titleDividerNoCustom = 2131296986;

    public static final int title_template = 2131296987;

    public static final int tl_tab = 2131296988;

    public static final int toolBar = 2131296990;

    public static final int tool_bar = 2131296991;

    public static final int toolbarLayout = 2131296993;

    public static final int toolbarSwitcher = 2131296994;

    public static final int top = 2131296995;

    /**
     * Set to 2131296996 in the static block, between top (2131296995) and topPanel (2131296997).
     * 'B' sorts before 'P', which decides that order.
     */
    public static final int topButton;

    public static final int topPanel = 2131296997;

    public static final int top_web_view = 2131296998;

    public static final int touch_outside = 2131296999;

    public static final int tourWebView = 2131297000;

    public static final int transition_current_scene = 2131297004;

    public static final int transition_layout_save = 2131297005;

    public static final int transition_position = 2131297006;

    public static final int transition_scene_layoutid_cache = 2131297007;

    public static final int transition_transform = 2131297008;

    public static final int translateYPosition = 2131297009;

    public static final int triangle = 2131297010;

    public static final int tv_badge = 2131297020;

    public static final int tv_bold_title = 2131297021;

    public static final int tv_brand = 2131297023;

    public static final int tv_brand_name = 2131297024;

    public static final int tv_cancel = 2131297027;

    public static final int tv_center_more = 2131297028;

    public static final int tv_confirm = 2131297029;

    public static final int tv_date = 2131297046;

    public static final int tv_dc_rate = 2131297047;

    public static final int tv_delete_all = 2131297048;

    public static final int tv_description = 2131297055;

    public static final int tv_discount = 2131297056;

    public static final int tv_duedate = 2131297057;

    public static final int tv_empty = 2131297060;

    public static final int tv_explain = 2131297063;

    public static final int tv_follow_brand = 2131297066;

    public static final int tv_header = 2131297067;

    public static final int tv_history_title = 2131297068;

    public static final int tv_main_title = 2131297072;

    public static final int tv_message = 2131297073;

    public static final int tv_more = 2131297075;

    public static final int tv_more_title = 2131297076;

    public static final int tv_msg = 2131297077;

    public static final int tv_name = 2131297078;

    public static final int tv_percent = 2131297085;

    public static final int tv_period = 2131297086;

    public static final int tv_pname = 2131297087;

    public static final int tv_price = 2131297092;

    public static final int tv_prod_name = 2131297093;

    public static final int tv_rank = 2131297095;

    public static final int tv_recent = 2131297096;

    public static final int tv_refresh = 2131297097;

    public static final int tv_search = 2131297098;

    public static final int tv_section1 = 2131297099;

    public static final int tv_sub_title = 2131297105;

    public static final int tv_term1 = 2131297106;

    public static final int tv_term2 = 2131297107;

    public static final int tv_term3 = 2131297108;

    public static final int tv_term4 = 2131297109;

    public static final int tv_theme_brand_main_title = 2131297110;

    public static final int tv_theme_brand_sub_title = 2131297111;

    public static final int tv_theme_product_discount = 2131297112;

    public static final int tv_theme_product_name = 2131297113;

    public static final int tv_theme_product_price = 2131297114;

    public static final int tv_time1 = 2131297115;

    public static final int tv_time2 = 2131297116;

    /**
     * tv_title gets 2131297117 and tv_topTitle gets 2131297118 in the static block. 'i' comes
     * before 'o', and both fall between the inline tv_time2 (2131297116) and tv_total
     * (2131297119).
     */
    public static final int tv_title;

    public static final int tv_topTitle;

    public static final int tv_total = 2131297119;

    public static final int tv_update_time = 2131297120;

    public static final int unchecked = 2131297125;

    public static final int uniform = 2131297126;

    public static final int unknown = 2131297127;

    public static final int unlabeled = 2131297128;

    public static final int up = 2131297129;

    public static final int upMarkIv = 2131297130;

    public static final int useLogo = 2131297131;

    public static final int v_banner_frame = 2131297132;

    public static final int v_bar = 2131297133;

    public static final int v_basket = 2131297134;

    public static final int v_blank = 2131297135;

    public static final int v_bottom = 2131297136;

    public static final int v_bottom_line = 2131297137;

    public static final int v_bottombar = 2131297138;

    public static final int v_circle = 2131297139;

    public static final int v_color_bg = 2131297140;

    public static final int v_delete_all = 2131297141;

    /**
     * Assigned 2131297142 in the static block, between v_delete_all (2131297141) and v_empty
     * (2131297143).
     */
    public static final int v_dot;

    public static final int v_empty = 2131297143;

    public static final int v_header = 2131297144;

    public static final int v_line = 2131297145;

    public static final int v_line1 = 2131297146;

    public static final int v_mask = 2131297148;

    public static final int v_more_mask = 2131297149;

    public static final int v_search_bg = 2131297150;

    public static final int v_text_area = 2131297155;

    public static final int v_toolbar = 2131297156;

    public static final int v_top_line = 2131297157;

    public static final int v_underline = 2131297158;

    public static final int v_upbar = 2131297159;

    public static final int v_vertbar1 = 2131297160;

    public static final int v_vertbar2 = 2131297161;

    public static final int vg_blank = 2131297162;

    public static final int vg_bottom = 2131297163;

    public static final int vg_brand = 2131297164;

    public static final int vg_cart = 2131297165;

    public static final int vg_content = 2131297166;

    public static final int vg_default = 2131297167;

    public static final int vg_empty = 2131297168;

    public static final int vg_error = 2131297169;

    public static final int vg_fashbeauty = 2131297170;

    public static final int vg_fashion_tab = 2131297171;

    public static final int vg_history_date = 2131297172;

    public static final int vg_history_topdate = 2131297173;

    public static final int vg_home = 2131297174;

    public static final int vg_line = 2131297175;

    public static final int vg_logo = 2131297176;

    public static final int vg_mypage = 2131297177;

    public static final int vg_newproduct = 2131297178;

    public static final int vg_nobrand = 2131297179;

    public static final int vg_one_tab = 2131297180;

    public static final int vg_price_info = 2131297181;

    public static final int vg_prod = 2131297182;

    public static final int vg_ranking = 2131297183;

    public static final int vg_recommend = 2131297184;

    public static final int vg_root = 2131297185;

    public static final int vg_search = 2131297186;

    public static final int vg_search_edit = 2131297187;

    public static final int vg_search_result = 2131297188;

    public static final int vg_suggest = 2131297189;

    public static final int vg_theme = 2131297190;

    public static final int vg_title = 2131297191;

    public static final int vg_today_brandday = 2131297192;

    public static final int vg_today_brandday_subbanner = 2131297193;

    public static final int vg_web = 2131297194;

    public static final int vg_wish = 2131297195;

    public static final int videoPlayer = 2131297196;

    public static final int view = 2131297197;

    public static final int view_bar = 2131297198;

    public static final int view_offset_helper = 2131297199;

    public static final int visible = 2131297200;

    public static final int visible_removing_fragment_view_tag = 2131297201;

    public static final int volumeIv = 2131297202;

    public static final int vp_fragments = 2131297203;

    public static final int vp_page = 2131297205;

    public static final int vw_arrow = 2131297207;

    public static final int vw_icon = 2131297209;

    public static final int webView = 2131297210;

    public static final int webViewScriptBridge = 2131297211;

    public static final int webViewType = 2131297212;

    public static final int web_error_dialog = 2131297213;

    public static final int webview_requrl = 2131297214;

    public static final int when_playing = 2131297215;

    public static final int wide = 2131297216;

    public static final int withText = 2131297217;

    public static final int withinBounds = 2131297218;

    /**
     * This field starts a contiguous run of eleven block-assigned values, 2131297219 through
     * 2131297229, after withinBounds (2131297218). wmpProgressBar comes before wmpRefreshWebView,
     * which comes before the wmp_ names, because 'P' < 'R' < '_'.
     */
    public static final int wmpProgressBar;

    public static final int wmpRefreshWebView;

    /**
     * The five dialog button fields take 2131297221 through 2131297225 in the static block. The
     * separate_ variants follow the plain ones because 's' sorts after 'n' and 'p'.
     */
    public static final int wmp_dialog_btn_negative;

    public static final int wmp_dialog_btn_neutral;

    public static final int wmp_dialog_btn_positive;

    public static final int wmp_dialog_btn_separate_negative;

    public static final int wmp_dialog_btn_separate_neutral;

    public static final int wmp_dialog_message;

    public static final int wmp_dialog_title;

    public static final int wmp_dialog_title_frame;

    /**
     * Gets 2131297229 in the static block, the last of the wmp run. The inline
     * wondershop_box_layout continues at 2131297230.
     */
    public static final int wmp_web_view_main;

    public static final int wondershop_box_layout = 2131297230;

    public static final int wrap = 2131297231;

    public static final int wrap_content = 2131297232;

    public static final int write = 2131297233;

    public static final int zero_corner_chip = 2131297234;

    /**
     * Holds the largest value in the class. With BOTTOM_END's 2131296257 as the smallest, every
     * field here falls in that range.
     */
    public static final int zoom = 2131297235;

    static {
        // Runs once, while the class is being initialised, and assigns each blank final declared
        // above, in the same order as the declarations. Removing an assignment leaves a blank
        // final unassigned, which fails compilation, and so does assigning one twice. Reading a
        // constant variable above does not start this initialisation, but the first read of any
        // field set here does.
        bt_close = 2131296405;
        bt_topLeft = 2131296407;
        bt_topRight = 2131296408;
        btn_web_error_dialog_go_shopping = 2131296419;
        btn_web_error_dialog_reload = 2131296420;
        cartbadgeview = 2131296430;
        commonTitleView = 2131296463;
        common_title_bottomline = 2131296464;
        ibt_topLeft = 2131296581;
        ibt_topNotification = 2131296582;
        ibt_topRight = 2131296583;
        image_detail_view_layout = 2131296596;
        iv_icon_left = 2131296630;
        iv_icon_notification_new = 2131296632;
        iv_icon_right = 2131296633;
        iv_image = 2131296634;
        iv_image_icon = 2131296636;
        iv_progress = 2131296649;
        iv_title_bg = 2131296656;
        iv_title_bg_shadow = 2131296657;
        ll_progressbar = 2131296688;
        // Sets progressBar to 2131296786. Like every assignment in this block, it takes effect
        // before class initialisation completes, so other classes never see the default 0.
        progressBar = 2131296786;
        rl_bg_left = 2131296806;
        rl_bg_notification = 2131296807;
        rl_bg_right = 2131296808;
        rl_progress_view = 2131296836;
        rl_wstyle_cart = 2131296843;
        topButton = 2131296996;
        tv_title = 2131297117;
        tv_topTitle = 2131297118;
        v_dot = 2131297142;
        // Begins the wmp run at 2131297219. The following assignments step by one through
        // 2131297229, matching the declaration order of those fields.
        wmpProgressBar = 2131297219;
        wmpRefreshWebView = 2131297220;
        wmp_dialog_btn_negative = 2131297221;
        wmp_dialog_btn_neutral = 2131297222;
        wmp_dialog_btn_positive = 2131297223;
        wmp_dialog_btn_separate_negative = 2131297224;
        wmp_dialog_btn_separate_neutral = 2131297225;
        wmp_dialog_message = 2131297226;
        wmp_dialog_title = 2131297227;
        wmp_dialog_title_frame = 2131297228;
        // The final assignment, 2131297229. Every blank final in the class is definitely assigned
        // once this line completes, which Java checks at compile time.
        wmp_web_view_main = 2131297229;
    }
}
