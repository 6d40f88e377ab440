/*
 * Binds 760 drawable names to int ids in one static table with no logic. 741 fields carry their
 * value in the declaration; 19 are declared without one and filled by the static block at the
 * bottom. That block runs once, when the class is first initialized, so the 19 late fields hold
 * their values before any outside reader sees them. Reading one of the 741 constant fields from
 * another class does not initialize DrawableIds at all, while reading one of the 19 does. The
 * possible values 2131165190 to 2131165976 number 787, and 27 of them fall in five unused gaps.
 */
package com.renrito.wmpwebmanager;

/**
 * Holds integer identifiers for drawable resources, one public static final int field per
 * drawable. Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte,
 * then a 16-bit entry index. For example, 2131165190 is 0x7F070006, so package 0x7F, type 0x07,
 * entry 6. Every value in this class shares the 0x7F07 prefix. Only the low 16 bits vary, from 6
 * up to 0x0318 (2131165976). The entries are sorted by name, and their IDs rise with that order.
 * Some indices are skipped, for example between 2131165720 and 2131165726, so neighbouring fields
 * are not guaranteed to differ by one.
 */
public final class DrawableIds {
    /**
     * Fields with an initializer like this one are compile-time constants. The Java compiler
     * copies their values into every class that reads them. If a value changes here, code compiled
     * against the old value keeps the old number until it is recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    /**
     * The first 86 fields share the abc_ prefix and form one unbroken run. It goes from 2131165190
     * to abc_vector_test at 2131165275: that is 85 steps, so 86 ids.
     */
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * The _000 and _015 endings belong to the names and are not offsets: the two fields are simply
     * neighbours, 2131165195 and 2131165196.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * Likewise _00001 and _00012 are parts of the names; the ids are 2131165203 and 2131165204,
     * one apart.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    /**
     * Six handle fields, left, middle and right, each in a dark and a light form, take 2131165264
     * through 2131165269. In each pair, dark comes first because of name order.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    /**
     * actionnbar_ is spelled with a double n in both fields here, and a lookup by name has to use
     * it exactly as written.
     */
    public static final int actionnbar_close_black_button = 2131165276;
    public static final int actionnbar_left_black_button = 2131165277;
    public static final int arrow_down = 2131165278;
    public static final int arrow_left = 2131165279;
    public static final int arrow_left_selector = 2131165280;
    public static final int arrow_right = 2131165281;
    public static final int arrow_right_selector = 2131165282;
    /**
     * The two avd_ fields, hide and show, sit together at 2131165283 and 2131165284.
     */
    public static final int avd_hide_password = 2131165283;
    public static final int avd_show_password = 2131165284;
    public static final int black_color = 2131165285;
    /**
     * Four bookmark_ fields run from 2131165286 to 2131165289, with bookmark_selector last because
     * of name order.
     */
    public static final int bookmark_dim_gray = 2131165286;
    public static final int bookmark_off_white = 2131165287;
    public static final int bookmark_on_pink = 2131165288;
    public static final int bookmark_selector = 2131165289;
    public static final int bottom_sheet_dialog = 2131165290;
    public static final int brand_follow_selectable = 2131165291;
    public static final int brand_follow_selected = 2131165292;
    /**
     * The btn_1depth_ family has eight fields from 2131165293 to 2131165300. The two back fields
     * and basket_black are constants, and the other five are blank finals.
     */
    public static final int btn_1depth_back = 2131165293;
    public static final int btn_1depth_back_black = 2131165294;
    /**
     * This field has no initializer; it is set in the static block below. That makes it a blank
     * final rather than a compile-time constant. It cannot appear in a switch case label or an
     * annotation argument, and readers load it from this class at run time. Keep the declaration
     * and the static assignment together; a final field left unassigned there will not compile.
     */
    public static final int btn_1depth_basket;
    /**
     * One id above btn_1depth_basket (2131165295 + 1 = 2131165296). Unlike that field, this one is
     * initialized where it is declared.
     */
    public static final int btn_1depth_basket_black = 2131165296;
    /**
     * Also a blank final, assigned 2131165297 in the static block. It sits between
     * btn_1depth_basket_black (2131165296) and btn_1depth_list, which keeps the numbering
     * continuous.
     */
    public static final int btn_1depth_close;
    /**
     * Assigned 2131165298 in the static block, so it cannot be used where a constant expression is
     * required.
     */
    public static final int btn_1depth_list;
    /**
     * Assigned 2131165299 in the static block. Like the other blank finals, its value is read at
     * run time, not inlined.
     */
    public static final int btn_1depth_magnifier;
    /**
     * Assigned 2131165300 in the static block, directly before btn_back_black at 2131165301.
     */
    public static final int btn_1depth_magnifier_black;
    /**
     * Constant fields resume here and continue without a break or a blank final up to 2131165365.
     */
    public static final int btn_back_black = 2131165301;
    /**
     * The checkbox fields (2131165302 to 2131165305) and the radio fields (2131165311 to
     * 2131165314) each have four entries: two static images and two animation entries.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165302;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165303;
    public static final int btn_checkbox_unchecked_mtrl = 2131165304;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165305;
    public static final int btn_close_black = 2131165306;
    public static final int btn_close_icon = 2131165307;
    public static final int btn_close_icon_press_b = 2131165308;
    public static final int btn_counsel_background = 2131165309;
    public static final int btn_prodcuration_more = 2131165310;
    public static final int btn_radio_off_mtrl = 2131165311;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165312;
    public static final int btn_radio_on_mtrl = 2131165313;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165314;
    public static final int btn_search_detail_price_nor = 2131165315;
    public static final int btn_search_detail_price_sel = 2131165316;
    public static final int btn_top_bts = 2131165317;
    public static final int btn_wing_top = 2131165318;
    public static final int btn_wing_top_d = 2131165319;
    public static final int button_counsel_title_close = 2131165320;
    public static final int check = 2131165321;
    public static final int close = 2131165322;
    public static final int cm_icon_reaction = 2131165323;
    /**
     * The 23 fields from here share one prefix and run from 2131165324 to 2131165346 without a
     * gap.
     */
    public static final int com_facebook_auth_dialog_background = 2131165324;
    public static final int com_facebook_auth_dialog_cancel_background = 2131165325;
    public static final int com_facebook_auth_dialog_header_background = 2131165326;
    public static final int com_facebook_button_background = 2131165327;
    public static final int com_facebook_button_icon = 2131165328;
    public static final int com_facebook_button_like_background = 2131165329;
    public static final int com_facebook_button_like_icon_selected = 2131165330;
    public static final int com_facebook_button_send_background = 2131165331;
    public static final int com_facebook_button_send_icon_blue = 2131165332;
    public static final int com_facebook_button_send_icon_white = 2131165333;
    public static final int com_facebook_close = 2131165334;
    public static final int com_facebook_favicon_blue = 2131165335;
    public static final int com_facebook_profile_picture_blank_portrait = 2131165336;
    public static final int com_facebook_profile_picture_blank_square = 2131165337;
    public static final int com_facebook_send_button_icon = 2131165338;
    public static final int com_facebook_tooltip_black_background = 2131165339;
    public static final int com_facebook_tooltip_black_bottomnub = 2131165340;
    public static final int com_facebook_tooltip_black_topnub = 2131165341;
    public static final int com_facebook_tooltip_black_xout = 2131165342;
    public static final int com_facebook_tooltip_blue_background = 2131165343;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131165344;
    public static final int com_facebook_tooltip_blue_topnub = 2131165345;
    public static final int com_facebook_tooltip_blue_xout = 2131165346;
    /**
     * Sits at 2131165347, just before the eighteen common_google_signin_btn_ fields.
     */
    public static final int common_full_open_on_phone = 2131165347;
    /**
     * The nine signin icon fields (2131165348 to 2131165356) come before the nine text fields
     * (2131165357 to 2131165365). Each set has dark, light and disabled forms.
     */
    public static final int common_google_signin_btn_icon_dark = 2131165348;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165349;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165350;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165351;
    public static final int common_google_signin_btn_icon_disabled = 2131165352;
    public static final int common_google_signin_btn_icon_light = 2131165353;
    public static final int common_google_signin_btn_icon_light_focused = 2131165354;
    public static final int common_google_signin_btn_icon_light_normal = 2131165355;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165356;
    public static final int common_google_signin_btn_text_dark = 2131165357;
    public static final int common_google_signin_btn_text_dark_focused = 2131165358;
    public static final int common_google_signin_btn_text_dark_normal = 2131165359;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165360;
    public static final int common_google_signin_btn_text_disabled = 2131165361;
    public static final int common_google_signin_btn_text_light = 2131165362;
    public static final int common_google_signin_btn_text_light_focused = 2131165363;
    public static final int common_google_signin_btn_text_light_normal = 2131165364;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165365;
    /**
     * Blank final assigned 2131165366 in the static block. It follows the last
     * common_google_signin entry, 2131165365.
     */
    public static final int common_title_cart;
    /**
     * Blank final assigned 2131165367 in the static block. It is immediately followed by
     * conusel_file_upload at 2131165368.
     */
    public static final int common_title_view_btn_bg;
    /**
     * conusel_ sorts before counsel_ because n precedes u, so this field takes 2131165368 and
     * counsel_arrow_down follows at 2131165369.
     */
    public static final int conusel_file_upload = 2131165368;
    public static final int counsel_arrow_down = 2131165369;
    public static final int counsel_arrow_up = 2131165370;
    public static final int counsel_image_delete = 2131165371;
    public static final int counsel_result_text_view = 2131165372;
    public static final int counsel_review = 2131165373;
    public static final int counsel_wirte_border = 2131165374;
    /**
     * da6a6a2 falls between the counsel_ and design_ fields by name order, which gives it
     * 2131165375.
     */
    public static final int da6a6a2 = 2131165375;
    /**
     * Six design_ fields take 2131165376 through 2131165381.
     */
    public static final int design_bottom_navigation_item_background = 2131165376;
    public static final int design_fab_background = 2131165377;
    public static final int design_ic_visibility = 2131165378;
    public static final int design_ic_visibility_off = 2131165379;
    public static final int design_password_eye = 2131165380;
    public static final int design_snackbar_background = 2131165381;
    public static final int detail = 2131165382;
    /**
     * dfbfbfb follows detail (2131165382) because f sorts after e, and it comes before
     * drawable_counsel_background, which gives it 2131165383.
     */
    public static final int dfbfbfb = 2131165383;
    public static final int drawable_counsel_background = 2131165384;
    public static final int error_dialog_icon = 2131165385;
    /**
     * 28 exo_ fields run from 2131165386 to 2131165413. There are 12 exo_controls_ fields (to
     * 2131165397), then exo_edit_mode_logo, then 7 exo_icon_ and 8 exo_notification_ fields; 12 +
     * 1 + 7 + 8 = 28.
     */
    public static final int exo_controls_fastforward = 2131165386;
    public static final int exo_controls_fullscreen_enter = 2131165387;
    public static final int exo_controls_fullscreen_exit = 2131165388;
    public static final int exo_controls_next = 2131165389;
    public static final int exo_controls_pause = 2131165390;
    public static final int exo_controls_play = 2131165391;
    public static final int exo_controls_previous = 2131165392;
    public static final int exo_controls_repeat_all = 2131165393;
    public static final int exo_controls_repeat_off = 2131165394;
    public static final int exo_controls_repeat_one = 2131165395;
    public static final int exo_controls_rewind = 2131165396;
    public static final int exo_controls_shuffle = 2131165397;
    public static final int exo_edit_mode_logo = 2131165398;
    /**
     * The seven exo_icon_ fields take 2131165399 through 2131165405.
     */
    public static final int exo_icon_fastforward = 2131165399;
    public static final int exo_icon_next = 2131165400;
    public static final int exo_icon_pause = 2131165401;
    public static final int exo_icon_play = 2131165402;
    public static final int exo_icon_previous = 2131165403;
    public static final int exo_icon_rewind = 2131165404;
    public static final int exo_icon_stop = 2131165405;
    /**
     * The eight exo_notification_ fields take 2131165406 through 2131165413.
     * exo_notification_small_icon among them is a separate id from noti_small_icon at 2131165729.
     */
    public static final int exo_notification_fastforward = 2131165406;
    public static final int exo_notification_next = 2131165407;
    public static final int exo_notification_pause = 2131165408;
    public static final int exo_notification_play = 2131165409;
    public static final int exo_notification_previous = 2131165410;
    public static final int exo_notification_rewind = 2131165411;
    public static final int exo_notification_small_icon = 2131165412;
    public static final int exo_notification_stop = 2131165413;
    public static final int googleg_disabled_color_18 = 2131165414;
    public static final int googleg_standard_color_18 = 2131165415;
    /**
     * heart, heart_on, heart_on_pink and heart_selector take 2131165416 to 2131165419. shop_heart
     * (2131165772) and ws_ic_heart_off (2131165902) are other ids despite the shared word.
     */
    public static final int heart = 2131165416;
    public static final int heart_on = 2131165417;
    public static final int heart_on_pink = 2131165418;
    public static final int heart_selector = 2131165419;
    public static final int hidden_18_nor = 2131165420;
    public static final int hidden_18_sel = 2131165421;
    public static final int hidden_search_expand_cell_ship_check = 2131165422;
    /**
     * Four ic_mtrl_ fields take 2131165423 through 2131165426.
     */
    public static final int ic_mtrl_checked_circle = 2131165423;
    public static final int ic_mtrl_chip_checked_black = 2131165424;
    public static final int ic_mtrl_chip_checked_circle = 2131165425;
    public static final int ic_mtrl_chip_close_circle = 2131165426;
    public static final int ic_unfold = 2131165427;
    /**
     * Four icon_ fields run from 2131165428 to 2131165431; the last of them is directly followed
     * by the blank final img_1depth_basket_badge.
     */
    public static final int icon_category_depth = 2131165428;
    public static final int icon_error = 2131165429;
    public static final int icon_selectbar_arrow = 2131165430;
    public static final int icon_selectbar_arrowup = 2131165431;
    /**
     * Blank final assigned 2131165432 in the static block, between icon_selectbar_arrowup
     * (2131165431) and img_1depth_detail_bg2 (2131165433).
     */
    public static final int img_1depth_basket_badge;
    /**
     * img_1depth_basket_badge, one id lower, is a blank final, and this field is a constant again.
     * The img_ fields run on to 2131165439.
     */
    public static final int img_1depth_detail_bg2 = 2131165433;
    public static final int img_loading_bg = 2131165434;
    public static final int img_loading_bg_repeat = 2131165435;
    /**
     * The left and right gradation fields are neighbours, 2131165436 and 2131165437, because of
     * name order.
     */
    public static final int img_main_2_depth_leftgradation = 2131165436;
    public static final int img_main_2_depth_rightgradation = 2131165437;
    public static final int img_search_detail_category_threedepth = 2131165438;
    public static final int img_search_list_scrollbar = 2131165439;
    public static final int import_notice_icon = 2131165440;
    public static final int launcher_icon_wondertour = 2131165441;
    /**
     * like_100 through like_249 are 150 consecutive IDs, 2131165442 through 2131165591, one apart.
     * In the shown values like_n equals 2131165442 + (n - 100); for example, like_150 is
     * 2131165442 + 50 = 2131165492. Code that computes an ID this way depends on the entries
     * staying contiguous and in this order.
     */
    public static final int like_100 = 2131165442;
    public static final int like_101 = 2131165443;
    public static final int like_102 = 2131165444;
    public static final int like_103 = 2131165445;
    public static final int like_104 = 2131165446;
    public static final int like_105 = 2131165447;
    public static final int like_106 = 2131165448;
    public static final int like_107 = 2131165449;
    public static final int like_108 = 2131165450;
    public static final int like_109 = 2131165451;
    public static final int like_110 = 2131165452;
    public static final int like_111 = 2131165453;
    public static final int like_112 = 2131165454;
    public static final int like_113 = 2131165455;
    public static final int like_114 = 2131165456;
    public static final int like_115 = 2131165457;
    public static final int like_116 = 2131165458;
    public static final int like_117 = 2131165459;
    public static final int like_118 = 2131165460;
    public static final int like_119 = 2131165461;
    public static final int like_120 = 2131165462;
    public static final int like_121 = 2131165463;
    public static final int like_122 = 2131165464;
    public static final int like_123 = 2131165465;
    public static final int like_124 = 2131165466;
    public static final int like_125 = 2131165467;
    public static final int like_126 = 2131165468;
    public static final int like_127 = 2131165469;
    public static final int like_128 = 2131165470;
    public static final int like_129 = 2131165471;
    public static final int like_130 = 2131165472;
    public static final int like_131 = 2131165473;
    public static final int like_132 = 2131165474;
    public static final int like_133 = 2131165475;
    public static final int like_134 = 2131165476;
    public static final int like_135 = 2131165477;
    public static final int like_136 = 2131165478;
    public static final int like_137 = 2131165479;
    public static final int like_138 = 2131165480;
    public static final int like_139 = 2131165481;
    public static final int like_140 = 2131165482;
    public static final int like_141 = 2131165483;
    public static final int like_142 = 2131165484;
    public static final int like_143 = 2131165485;
    public static final int like_144 = 2131165486;
    public static final int like_145 = 2131165487;
    public static final int like_146 = 2131165488;
    public static final int like_147 = 2131165489;
    public static final int like_148 = 2131165490;
    public static final int like_149 = 2131165491;
    public static final int like_150 = 2131165492;
    public static final int like_151 = 2131165493;
    public static final int like_152 = 2131165494;
    public static final int like_153 = 2131165495;
    public static final int like_154 = 2131165496;
    public static final int like_155 = 2131165497;
    public static final int like_156 = 2131165498;
    public static final int like_157 = 2131165499;
    public static final int like_158 = 2131165500;
    public static final int like_159 = 2131165501;
    public static final int like_160 = 2131165502;
    public static final int like_161 = 2131165503;
    public static final int like_162 = 2131165504;
    public static final int like_163 = 2131165505;
    public static final int like_164 = 2131165506;
    public static final int like_165 = 2131165507;
    public static final int like_166 = 2131165508;
    public static final int like_167 = 2131165509;
    public static final int like_168 = 2131165510;
    public static final int like_169 = 2131165511;
    public static final int like_170 = 2131165512;
    public static final int like_171 = 2131165513;
    public static final int like_172 = 2131165514;
    public static final int like_173 = 2131165515;
    public static final int like_174 = 2131165516;
    public static final int like_175 = 2131165517;
    public static final int like_176 = 2131165518;
    public static final int like_177 = 2131165519;
    public static final int like_178 = 2131165520;
    public static final int like_179 = 2131165521;
    public static final int like_180 = 2131165522;
    public static final int like_181 = 2131165523;
    public static final int like_182 = 2131165524;
    public static final int like_183 = 2131165525;
    public static final int like_184 = 2131165526;
    public static final int like_185 = 2131165527;
    public static final int like_186 = 2131165528;
    public static final int like_187 = 2131165529;
    public static final int like_188 = 2131165530;
    public static final int like_189 = 2131165531;
    public static final int like_190 = 2131165532;
    public static final int like_191 = 2131165533;
    public static final int like_192 = 2131165534;
    public static final int like_193 = 2131165535;
    public static final int like_194 = 2131165536;
    public static final int like_195 = 2131165537;
    public static final int like_196 = 2131165538;
    public static final int like_197 = 2131165539;
    public static final int like_198 = 2131165540;
    public static final int like_199 = 2131165541;
    /**
     * The like_ formula checked at a second point: 2131165442 + (200 − 100) = 2131165542, which is
     * this field's value.
     */
    public static final int like_200 = 2131165542;
    public static final int like_201 = 2131165543;
    public static final int like_202 = 2131165544;
    public static final int like_203 = 2131165545;
    public static final int like_204 = 2131165546;
    public static final int like_205 = 2131165547;
    public static final int like_206 = 2131165548;
    public static final int like_207 = 2131165549;
    public static final int like_208 = 2131165550;
    public static final int like_209 = 2131165551;
    public static final int like_210 = 2131165552;
    public static final int like_211 = 2131165553;
    public static final int like_212 = 2131165554;
    public static final int like_213 = 2131165555;
    public static final int like_214 = 2131165556;
    public static final int like_215 = 2131165557;
    public static final int like_216 = 2131165558;
    public static final int like_217 = 2131165559;
    public static final int like_218 = 2131165560;
    public static final int like_219 = 2131165561;
    public static final int like_220 = 2131165562;
    public static final int like_221 = 2131165563;
    public static final int like_222 = 2131165564;
    public static final int like_223 = 2131165565;
    public static final int like_224 = 2131165566;
    public static final int like_225 = 2131165567;
    public static final int like_226 = 2131165568;
    public static final int like_227 = 2131165569;
    public static final int like_228 = 2131165570;
    public static final int like_229 = 2131165571;
    public static final int like_230 = 2131165572;
    public static final int like_231 = 2131165573;
    public static final int like_232 = 2131165574;
    public static final int like_233 = 2131165575;
    public static final int like_234 = 2131165576;
    public static final int like_235 = 2131165577;
    public static final int like_236 = 2131165578;
    public static final int like_237 = 2131165579;
    public static final int like_238 = 2131165580;
    public static final int like_239 = 2131165581;
    public static final int like_240 = 2131165582;
    public static final int like_241 = 2131165583;
    public static final int like_242 = 2131165584;
    public static final int like_243 = 2131165585;
    public static final int like_244 = 2131165586;
    public static final int like_245 = 2131165587;
    public static final int like_246 = 2131165588;
    public static final int like_247 = 2131165589;
    public static final int like_248 = 2131165590;
    /**
     * The last like_ field is 2131165442 + 149 = 2131165591, and the next value, 2131165592, opens
     * the loading_face frames.
     */
    public static final int like_249 = 2131165591;
    /**
     * loading_face00 through loading_face89 are 90 consecutive IDs starting at 2131165592.
     * loading_faceNN equals 2131165592 + NN; for example, loading_face45 is 2131165637. Adding,
     * removing or renaming a frame breaks that arithmetic.
     */
    public static final int loading_face00 = 2131165592;
    public static final int loading_face01 = 2131165593;
    public static final int loading_face02 = 2131165594;
    public static final int loading_face03 = 2131165595;
    public static final int loading_face04 = 2131165596;
    public static final int loading_face05 = 2131165597;
    public static final int loading_face06 = 2131165598;
    public static final int loading_face07 = 2131165599;
    public static final int loading_face08 = 2131165600;
    public static final int loading_face09 = 2131165601;
    public static final int loading_face10 = 2131165602;
    public static final int loading_face11 = 2131165603;
    public static final int loading_face12 = 2131165604;
    public static final int loading_face13 = 2131165605;
    public static final int loading_face14 = 2131165606;
    public static final int loading_face15 = 2131165607;
    public static final int loading_face16 = 2131165608;
    public static final int loading_face17 = 2131165609;
    public static final int loading_face18 = 2131165610;
    public static final int loading_face19 = 2131165611;
    public static final int loading_face20 = 2131165612;
    public static final int loading_face21 = 2131165613;
    public static final int loading_face22 = 2131165614;
    public static final int loading_face23 = 2131165615;
    public static final int loading_face24 = 2131165616;
    public static final int loading_face25 = 2131165617;
    public static final int loading_face26 = 2131165618;
    public static final int loading_face27 = 2131165619;
    public static final int loading_face28 = 2131165620;
    public static final int loading_face29 = 2131165621;
    public static final int loading_face30 = 2131165622;
    public static final int loading_face31 = 2131165623;
    public static final int loading_face32 = 2131165624;
    public static final int loading_face33 = 2131165625;
    public static final int loading_face34 = 2131165626;
    public static final int loading_face35 = 2131165627;
    public static final int loading_face36 = 2131165628;
    public static final int loading_face37 = 2131165629;
    public static final int loading_face38 = 2131165630;
    public static final int loading_face39 = 2131165631;
    public static final int loading_face40 = 2131165632;
    public static final int loading_face41 = 2131165633;
    public static final int loading_face42 = 2131165634;
    public static final int loading_face43 = 2131165635;
    public static final int loading_face44 = 2131165636;
    public static final int loading_face45 = 2131165637;
    public static final int loading_face46 = 2131165638;
    public static final int loading_face47 = 2131165639;
    public static final int loading_face48 = 2131165640;
    public static final int loading_face49 = 2131165641;
    public static final int loading_face50 = 2131165642;
    public static final int loading_face51 = 2131165643;
    public static final int loading_face52 = 2131165644;
    public static final int loading_face53 = 2131165645;
    public static final int loading_face54 = 2131165646;
    public static final int loading_face55 = 2131165647;
    public static final int loading_face56 = 2131165648;
    public static final int loading_face57 = 2131165649;
    public static final int loading_face58 = 2131165650;
    public static final int loading_face59 = 2131165651;
    public static final int loading_face60 = 2131165652;
    public static final int loading_face61 = 2131165653;
    public static final int loading_face62 = 2131165654;
    public static final int loading_face63 = 2131165655;
    public static final int loading_face64 = 2131165656;
    public static final int loading_face65 = 2131165657;
    public static final int loading_face66 = 2131165658;
    public static final int loading_face67 = 2131165659;
    public static final int loading_face68 = 2131165660;
    public static final int loading_face69 = 2131165661;
    public static final int loading_face70 = 2131165662;
    public static final int loading_face71 = 2131165663;
    public static final int loading_face72 = 2131165664;
    public static final int loading_face73 = 2131165665;
    public static final int loading_face74 = 2131165666;
    public static final int loading_face75 = 2131165667;
    public static final int loading_face76 = 2131165668;
    public static final int loading_face77 = 2131165669;
    public static final int loading_face78 = 2131165670;
    public static final int loading_face79 = 2131165671;
    public static final int loading_face80 = 2131165672;
    public static final int loading_face81 = 2131165673;
    public static final int loading_face82 = 2131165674;
    public static final int loading_face83 = 2131165675;
    public static final int loading_face84 = 2131165676;
    public static final int loading_face85 = 2131165677;
    public static final int loading_face86 = 2131165678;
    public static final int loading_face87 = 2131165679;
    public static final int loading_face88 = 2131165680;
    /**
     * The last frame is 2131165592 + 89 = 2131165681, the base that the loading_icon_category
     * values count from.
     */
    public static final int loading_face89 = 2131165681;
    /**
     * loading_icon_category_01 through _10 are blank finals assigned in the static block. They get
     * 2131165682 through 2131165691, which is 2131165681 + the two-digit suffix. Because they are
     * not compile-time constants, they cannot be switch case labels.
     */
    public static final int loading_icon_category_01;
    public static final int loading_icon_category_02;
    public static final int loading_icon_category_03;
    public static final int loading_icon_category_04;
    public static final int loading_icon_category_05;
    public static final int loading_icon_category_06;
    public static final int loading_icon_category_07;
    public static final int loading_icon_category_08;
    public static final int loading_icon_category_09;
    public static final int loading_icon_category_10;
    /**
     * 2131165692 follows loading_icon_category_10 (2131165691) without a gap.
     */
    public static final int loading_logo_normal = 2131165692;
    /**
     * logo (2131165693) and logo2 (2131165694) are neighbours; ws_ic_logo and ws_ic_logo2, at
     * 2131165914 and 2131165915, are separate ids.
     */
    public static final int logo = 2131165693;
    public static final int logo2 = 2131165694;
    /**
     * Seven material_ic_ fields, all ending in _24dp, take 2131165695 through 2131165701.
     */
    public static final int material_ic_calendar_black_24dp = 2131165695;
    public static final int material_ic_clear_black_24dp = 2131165696;
    public static final int material_ic_edit_black_24dp = 2131165697;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165698;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165699;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165700;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165701;
    /**
     * Nine fields sharing this prefix take 2131165702 through 2131165710.
     */
    public static final int messenger_bubble_large_blue = 2131165702;
    public static final int messenger_bubble_large_white = 2131165703;
    public static final int messenger_bubble_small_blue = 2131165704;
    public static final int messenger_bubble_small_white = 2131165705;
    public static final int messenger_button_blue_bg_round = 2131165706;
    public static final int messenger_button_blue_bg_selector = 2131165707;
    public static final int messenger_button_send_round_shadow = 2131165708;
    public static final int messenger_button_white_bg_round = 2131165709;
    public static final int messenger_button_white_bg_selector = 2131165710;
    /**
     * more_arrow (2131165711) and ws_ic_more_arrow (2131165917) are separate ids.
     */
    public static final int more_arrow = 2131165711;
    /**
     * Nine mtrl_ fields take 2131165712 through 2131165720; the last of them comes just before the
     * gap.
     */
    public static final int mtrl_dialog_background = 2131165712;
    public static final int mtrl_dropdown_arrow = 2131165713;
    public static final int mtrl_ic_arrow_drop_down = 2131165714;
    public static final int mtrl_ic_arrow_drop_up = 2131165715;
    public static final int mtrl_ic_cancel = 2131165716;
    public static final int mtrl_ic_error = 2131165717;
    public static final int mtrl_popupmenu_background = 2131165718;
    public static final int mtrl_popupmenu_background_dark = 2131165719;
    public static final int mtrl_tabs_default_indicator = 2131165720;
    /**
     * The entries jump here from 2131165720 to 2131165726, so five index values between them are
     * not used by any field of this class.
     */
    public static final int mypage_notification = 2131165726;
    public static final int mypage_notification_new_icon = 2131165727;
    public static final int navigation_empty_icon = 2131165728;
    /**
     * A separate id from exo_notification_small_icon (2131165412), even though the names are
     * alike.
     */
    public static final int noti_small_icon = 2131165729;
    /**
     * notice and its three notice_tab_ fields take 2131165730 through 2131165733, with the
     * selector last.
     */
    public static final int notice = 2131165730;
    public static final int notice_tab_not_selected = 2131165731;
    public static final int notice_tab_selected = 2131165732;
    public static final int notice_tab_selector = 2131165733;
    /**
     * Eleven notification_ fields run from 2131165734 to 2131165744, and
     * notify_panel_notification_icon_bg follows at 2131165745.
     */
    public static final int notification_action_background = 2131165734;
    public static final int notification_bg = 2131165735;
    public static final int notification_bg_low = 2131165736;
    public static final int notification_bg_low_normal = 2131165737;
    public static final int notification_bg_low_pressed = 2131165738;
    public static final int notification_bg_normal = 2131165739;
    public static final int notification_bg_normal_pressed = 2131165740;
    public static final int notification_icon_background = 2131165741;
    public static final int notification_template_icon_bg = 2131165742;
    public static final int notification_template_icon_low_bg = 2131165743;
    public static final int notification_tile_bg = 2131165744;
    public static final int notify_panel_notification_icon_bg = 2131165745;
    public static final int np_tooltip_close_btn = 2131165746;
    /**
     * Ten pc_ fields run from 2131165747 to 2131165756. pc_check and pc_radio each have three
     * further forms: active, disable and selector. That gives four ids each, 2131165748 to
     * 2131165751 and 2131165752 to 2131165755.
     */
    public static final int pc_bottom_sheet_back = 2131165747;
    public static final int pc_check = 2131165748;
    public static final int pc_check_active = 2131165749;
    public static final int pc_check_disable = 2131165750;
    public static final int pc_check_selector = 2131165751;
    public static final int pc_radio = 2131165752;
    public static final int pc_radio_active = 2131165753;
    public static final int pc_radio_disable = 2131165754;
    public static final int pc_radio_selector = 2131165755;
    public static final int pc_top_round_bar = 2131165756;
    public static final int product_place_holder = 2131165757;
    public static final int progress_circle = 2131165758;
    public static final int rect_black = 2131165759;
    public static final int rect_white_darkborder = 2131165760;
    /**
     * Four s_arrow_ fields take 2131165761 through 2131165764.
     */
    public static final int s_arrow_down = 2131165761;
    public static final int s_arrow_right_gray = 2131165762;
    public static final int s_arrow_right_point = 2131165763;
    public static final int s_arrow_up = 2131165764;
    public static final int search_category_location_icon = 2131165765;
    public static final int selected_tab = 2131165766;
    public static final int shape_web_error_dialog_button_go_shopping = 2131165767;
    public static final int shape_web_error_dialog_button_reload = 2131165768;
    public static final int share_right_top_button_back = 2131165769;
    public static final int share_selector = 2131165770;
    public static final int share_style = 2131165771;
    public static final int shop_heart = 2131165772;
    public static final int shop_heart_on = 2131165773;
    public static final int shop_heart_selector = 2131165774;
    public static final int shopping_arrow = 2131165775;
    public static final int small_arrow_right = 2131165776;
    public static final int store_go_detailpage_button = 2131165777;
    public static final int store_home = 2131165778;
    /**
     * Six style_ fields take 2131165779 through 2131165784.
     */
    public static final int style_arrow = 2131165779;
    public static final int style_arrow_left_off = 2131165780;
    public static final int style_arrow_right_off = 2131165781;
    public static final int style_heart_off = 2131165782;
    public static final int style_share_off = 2131165783;
    public static final int style_storelike_off = 2131165784;
    /**
     * Six t_video_ fields take 2131165785 through 2131165790; the next value, 2131165791, is
     * test_custom_background.
     */
    public static final int t_video_copy_1 = 2131165785;
    public static final int t_video_media = 2131165786;
    public static final int t_video_play = 2131165787;
    public static final int t_video_play2 = 2131165788;
    public static final int t_video_stop = 2131165789;
    public static final int t_video_tag = 2131165790;
    /**
     * The next field jumps from 2131165791 to 2131165793, so 2131165792 is not used here.
     */
    public static final int test_custom_background = 2131165791;
    public static final int tooltip_frame_dark = 2131165793;
    public static final int tooltip_frame_light = 2131165794;
    public static final int trans_background_drawable = 2131165795;
    public static final int triangle = 2131165796;
    /**
     * Ten video_ fields run from 2131165797 to 2131165806. video_like_n, video_like_s and
     * video_like_sx are three separate ids, 2131165797 to 2131165799.
     */
    public static final int video_like_n = 2131165797;
    public static final int video_like_s = 2131165798;
    public static final int video_like_sx = 2131165799;
    public static final int video_pause = 2131165800;
    public static final int video_play = 2131165801;
    public static final int video_replay = 2131165802;
    public static final int video_setting = 2131165803;
    public static final int video_share = 2131165804;
    public static final int video_vol_off = 2131165805;
    public static final int video_vol_on = 2131165806;
    public static final int white_color = 2131165807;
    /**
     * Seven wish_ fields take 2131165808 through 2131165814.
     */
    public static final int wish_find_brand_drawable = 2131165808;
    public static final int wish_list_brand_heart_off = 2131165809;
    public static final int wish_list_brand_heart_on = 2131165810;
    public static final int wish_list_brand_heart_selector = 2131165811;
    public static final int wish_list_page_empty_brand = 2131165812;
    public static final int wish_list_page_empty_deal = 2131165813;
    public static final int wish_list_page_footer_icon = 2131165814;
    public static final int wmp_dialog_border = 2131165815;
    public static final int wmp_dialog_button_bg = 2131165816;
    public static final int write_counsel_type_drawable = 2131165817;
    /**
     * From here to the end every field begins with ws_. That is 138 fields over 2131165818 to
     * 2131165976, a span of 159 values. Of these, 21 are unused: 2 before ws_ic_back, 1 before
     * ws_ic_right_arrow and 18 before ws_prod_thumb_back.
     */
    public static final int ws_app_perms = 2131165818;
    public static final int ws_appicon = 2131165819;
    /**
     * The 39 ws_bg_ fields run without a gap from here, 2131165820, to ws_bg_white_button at
     * 2131165858.
     */
    public static final int ws_bg_black_button = 2131165820;
    public static final int ws_bg_brand_circle = 2131165821;
    public static final int ws_bg_brand_search_forcused = 2131165822;
    public static final int ws_bg_brand_search_normal = 2131165823;
    public static final int ws_bg_brandpick_brandname = 2131165824;
    public static final int ws_bg_companyinfo_gray_fill_circle = 2131165825;
    public static final int ws_bg_dialog_push = 2131165826;
    /**
     * The two gender fields are neighbours, 2131165827 and 2131165828.
     */
    public static final int ws_bg_gender_man_btn = 2131165827;
    public static final int ws_bg_gender_woman_btn = 2131165828;
    /**
     * Three ws_bg_gradient_ fields take 2131165829 through 2131165831.
     */
    public static final int ws_bg_gradient_brand_day = 2131165829;
    public static final int ws_bg_gradient_comming_soon = 2131165830;
    public static final int ws_bg_gradient_dday = 2131165831;
    public static final int ws_bg_home_toolbar_search = 2131165832;
    public static final int ws_bg_ic_like = 2131165833;
    public static final int ws_bg_list_wish_selector = 2131165834;
    public static final int ws_bg_network_error_button = 2131165835;
    public static final int ws_bg_nobrand_veticalbar1 = 2131165836;
    public static final int ws_bg_nobrand_veticalbar2 = 2131165837;
    public static final int ws_bg_page_not_found_button = 2131165838;
    public static final int ws_bg_pager_sliding_tab = 2131165839;
    public static final int ws_bg_perm_confrim_btn = 2131165840;
    public static final int ws_bg_push_confirm_button = 2131165841;
    public static final int ws_bg_rank_tab_off = 2131165842;
    public static final int ws_bg_rank_tab_on = 2131165843;
    public static final int ws_bg_red_fill_circle = 2131165844;
    public static final int ws_bg_search_recom_edit = 2131165845;
    public static final int ws_bg_search_suggest_brand = 2131165846;
    public static final int ws_bg_sh_gray_circle = 2131165847;
    public static final int ws_bg_skin_toast = 2131165848;
    public static final int ws_bg_splash = 2131165849;
    /**
     * ws_bg_theme_brand_ has off, on and selector forms at 2131165850 to 2131165852.
     */
    public static final int ws_bg_theme_brand_off = 2131165850;
    public static final int ws_bg_theme_brand_on = 2131165851;
    public static final int ws_bg_theme_brand_selector = 2131165852;
    public static final int ws_bg_theme_detail_button = 2131165853;
    public static final int ws_bg_theme_nobrand_banner = 2131165854;
    public static final int ws_bg_theme_nobrand_banner_img = 2131165855;
    public static final int ws_bg_today_brand2 = 2131165856;
    public static final int ws_bg_white_blackborder = 2131165857;
    public static final int ws_bg_white_button = 2131165858;
    public static final int ws_brand_prod_rv_divider = 2131165859;
    public static final int ws_brandlist_empty = 2131165860;
    /**
     * ws_btn_man (2131165861) and ws_btn_woman (2131165866) are five apart, because four ws_btn_
     * names sort between them. By contrast, ws_go_man_shop and ws_go_woman_shop are neighbours at
     * 2131165875 and 2131165876.
     */
    public static final int ws_btn_man = 2131165861;
    public static final int ws_btn_more = 2131165862;
    /**
     * These three mirror btn_top_bts, btn_wing_top and btn_wing_top_d (2131165317 to 2131165319)
     * by name. Each pair has its own id, 546 apart; for example, 2131165863 − 2131165317 = 546.
     */
    public static final int ws_btn_top_bts = 2131165863;
    public static final int ws_btn_wing_top = 2131165864;
    public static final int ws_btn_wing_top_d = 2131165865;
    public static final int ws_btn_woman = 2131165866;
    public static final int ws_comming_soon = 2131165867;
    /**
     * Not the same field as the blank final common_title_cart (2131165366). This one is a constant
     * at 2131165868, which is 502 higher.
     */
    public static final int ws_common_title_cart = 2131165868;
    /**
     * ws_default_brand and ws_default_brand2 (2131165869, 2131165870) are separate from
     * ws_shoppinghistory_default_brand and ws_small_default_brand at 2131165972 and 2131165973.
     */
    public static final int ws_default_brand = 2131165869;
    public static final int ws_default_brand2 = 2131165870;
    public static final int ws_default_prod_midium = 2131165871;
    public static final int ws_default_prod_small = 2131165872;
    public static final int ws_error_wifi = 2131165873;
    public static final int ws_gender_arrow_right = 2131165874;
    public static final int ws_go_man_shop = 2131165875;
    public static final int ws_go_woman_shop = 2131165876;
    /**
     * Blank final assigned 2131165879 in the static block. The previous field, ws_go_woman_shop,
     * is 2131165876, so 2131165877 and 2131165878 are not used by any field here.
     */
    public static final int ws_ic_back;
    /**
     * The ws_ic_ fields start with the blank final ws_ic_back at 2131165879 and end with
     * ws_ic_woman at 2131165940. That is 62 values less the skipped 2131165927, so 61 fields.
     */
    public static final int ws_ic_black_bookmark = 2131165880;
    public static final int ws_ic_bolt = 2131165881;
    public static final int ws_ic_brand_edit_delete = 2131165882;
    public static final int ws_ic_brand_search_back = 2131165883;
    public static final int ws_ic_brand_search_forcus = 2131165884;
    public static final int ws_ic_brand_search_normal = 2131165885;
    public static final int ws_ic_cart = 2131165886;
    /**
     * The base arrow, then _off, then _on, take 2131165887 to 2131165889; this trio has no
     * selector field.
     */
    public static final int ws_ic_category_right_arrow = 2131165887;
    public static final int ws_ic_category_right_arrow_off = 2131165888;
    public static final int ws_ic_category_right_arrow_on = 2131165889;
    public static final int ws_ic_color_01 = 2131165890;
    public static final int ws_ic_discount_off = 2131165891;
    public static final int ws_ic_discount_on = 2131165892;
    public static final int ws_ic_discount_selector = 2131165893;
    public static final int ws_ic_edit_delete = 2131165894;
    public static final int ws_ic_electric_blue = 2131165895;
    /**
     * ws_ic_fashion_new_sticker (2131165896) is apart from ws_ic_new_sticker and
     * ws_ic_new_sticker2 (2131165919, 2131165920) because of name order.
     */
    public static final int ws_ic_fashion_new_sticker = 2131165896;
    public static final int ws_ic_fitme_off = 2131165897;
    public static final int ws_ic_fitme_on = 2131165898;
    public static final int ws_ic_fitme_selector = 2131165899;
    public static final int ws_ic_group = 2131165900;
    public static final int ws_ic_group_exclamation_mark = 2131165901;
    /**
     * Seven ws_ic_ names here come in off, on and selector triples: discount, fitme, heart, home,
     * like, person and search. In each triple the selector sorts last; for example, heart takes
     * 2131165902 to 2131165904 and home takes 2131165905 to 2131165907.
     */
    public static final int ws_ic_heart_off = 2131165902;
    public static final int ws_ic_heart_on = 2131165903;
    public static final int ws_ic_heart_selector = 2131165904;
    public static final int ws_ic_home_off = 2131165905;
    public static final int ws_ic_home_on = 2131165906;
    public static final int ws_ic_home_selector = 2131165907;
    public static final int ws_ic_launcher_background = 2131165908;
    public static final int ws_ic_like_off = 2131165909;
    public static final int ws_ic_like_on = 2131165910;
    public static final int ws_ic_like_selector = 2131165911;
    /**
     * ws_ic_list_wish_ has only off and on, 2131165912 and 2131165913. ws_bg_list_wish_selector at
     * 2131165834 is a different entry.
     */
    public static final int ws_ic_list_wish_off = 2131165912;
    public static final int ws_ic_list_wish_on = 2131165913;
    public static final int ws_ic_logo = 2131165914;
    public static final int ws_ic_logo2 = 2131165915;
    public static final int ws_ic_main_menu = 2131165916;
    public static final int ws_ic_more_arrow = 2131165917;
    public static final int ws_ic_more_gray_arrow = 2131165918;
    public static final int ws_ic_new_sticker = 2131165919;
    public static final int ws_ic_new_sticker2 = 2131165920;
    public static final int ws_ic_person_off = 2131165921;
    public static final int ws_ic_person_on = 2131165922;
    public static final int ws_ic_person_selector = 2131165923;
    public static final int ws_ic_push_bell = 2131165924;
    public static final int ws_ic_recent_keyword_delete = 2131165925;
    public static final int ws_ic_red_bookmark = 2131165926;
    /**
     * 2131165927 is skipped: ws_ic_red_bookmark is 2131165926 and this field is 2131165928.
     */
    public static final int ws_ic_right_arrow = 2131165928;
    public static final int ws_ic_right_more = 2131165929;
    public static final int ws_ic_search = 2131165930;
    public static final int ws_ic_search_input_back = 2131165931;
    public static final int ws_ic_search_off = 2131165932;
    public static final int ws_ic_search_on = 2131165933;
    public static final int ws_ic_search_selector = 2131165934;
    public static final int ws_ic_stat_ic_notification = 2131165935;
    public static final int ws_ic_t_profile_default = 2131165936;
    public static final int ws_ic_thumb_oval = 2131165937;
    public static final int ws_ic_toolbar_ci = 2131165938;
    public static final int ws_ic_top = 2131165939;
    public static final int ws_ic_woman = 2131165940;
    /**
     * ws_icon_like_ (2131165941 to 2131165943) and ws_ic_like_ (2131165909 to 2131165911) differ
     * in the name only by icon against ic, and they are distinct ids.
     */
    public static final int ws_icon_like_off = 2131165941;
    public static final int ws_icon_like_on = 2131165942;
    public static final int ws_icon_like_selector = 2131165943;
    public static final int ws_icon_search_s = 2131165944;
    public static final int ws_icon_search_top = 2131165945;
    public static final int ws_img_bottom_menu_badge = 2131165946;
    /**
     * The values jump from 2131165946 to 2131165965 here, leaving eighteen indices unused in this
     * class.
     */
    public static final int ws_prod_thumb_back = 2131165965;
    /**
     * The twelve fields from ws_prod_thumb_back to ws_wstyle_beta take 2131165965 through
     * 2131165976 with no further skips.
     */
    public static final int ws_prod_thumb_soldout_back = 2131165966;
    /**
     * The three ws_rec_ fields take 2131165967 to 2131165969.
     */
    public static final int ws_rec_default_pager_dot = 2131165967;
    public static final int ws_rec_selected_pager_dot = 2131165968;
    public static final int ws_rec_tab_pager_selector = 2131165969;
    public static final int ws_rectangle = 2131165970;
    public static final int ws_search = 2131165971;
    public static final int ws_shoppinghistory_default_brand = 2131165972;
    public static final int ws_small_default_brand = 2131165973;
    public static final int ws_trans_background = 2131165974;
    public static final int ws_wstyle = 2131165975;
    public static final int ws_wstyle_beta = 2131165976;

    static {
        // Nineteen assignments, one per blank final and in declaration order, so the values rise
        // down the block from 2131165295 to 2131165879. The block runs once, during class
        // initialization.
        btn_1depth_basket = 2131165295;
        btn_1depth_close = 2131165297;
        btn_1depth_list = 2131165298;
        btn_1depth_magnifier = 2131165299;
        btn_1depth_magnifier_black = 2131165300;
        common_title_cart = 2131165366;
        common_title_view_btn_bg = 2131165367;
        // img_1depth_basket_badge gets 2131165432, which is 137 above btn_1depth_basket's
        // 2131165295.
        img_1depth_basket_badge = 2131165432;
        // These ten assignments step by one, from 2131165682 to 2131165691, matching the _01 to
        // _10 suffixes.
        loading_icon_category_01 = 2131165682;
        loading_icon_category_02 = 2131165683;
        loading_icon_category_03 = 2131165684;
        loading_icon_category_04 = 2131165685;
        loading_icon_category_05 = 2131165686;
        loading_icon_category_06 = 2131165687;
        loading_icon_category_07 = 2131165688;
        loading_icon_category_08 = 2131165689;
        loading_icon_category_09 = 2131165690;
        loading_icon_category_10 = 2131165691;
        // ws_ic_back, 2131165879, is the largest value assigned here and the only one in the ws_
        // range.
        ws_ic_back = 2131165879;
    }

    /**
     * Public no-argument constructor. It sets no state, because every field is static.
     */
    public DrawableIds() {
    }
}
