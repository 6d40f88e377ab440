/*
 * Holds string resource ids as fixed int literals, one public constant per string, with no methods
 * or state. Unlike aliases read from R, these numbers are set in source. The first field is
 * 2131820544, and each later field is higher than the one before, so declaration order and numeric
 * order agree. A lookup through any of them finds the intended text only while the packaged
 * resource table gives that string the same number. Adding, removing or renaming a string resource
 * therefore means checking these values against the generated table.
 */
package com.renrito.wmpwebmanager;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant that Java
 * copies into every class using it. After a value changes here, those classes must be rebuilt to
 * see the new number.
 */
public final class StringResources {

    /**
     * The abc_ block runs from 2131820544 to 2131820570 without a gap: 27 fields, since 2131820570
     * - 2131820544 + 1 = 27.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * The first gap in the sequence: the step from 2131820570 to 2131820572 leaves 2131820571 with
     * no field. Because of gaps like this, a field's number cannot be found by counting its
     * position in the list.
     */
    public static final int advertisement = 2131820572;

    public static final int app_name = 2131820573;

    public static final int appbar_scrolling_view_behavior = 2131820574;

    public static final int back_button = 2131820575;

    public static final int bottom_sheet_behavior = 2131820576;

    /**
     * 2131820577 has no field. cancel and cancel_button are two distinct ids, 2131820578 and
     * 2131820579.
     */
    public static final int cancel = 2131820578;

    public static final int cancel_button = 2131820579;

    public static final int character_counter_content_description = 2131820580;

    public static final int character_counter_overflowed_content_description = 2131820581;

    public static final int character_counter_pattern = 2131820582;

    public static final int chip_text = 2131820583;

    public static final int clear_text_end_icon_content_description = 2131820584;

    public static final int close = 2131820585;

    public static final int close_button = 2131820586;

    /**
     * 2131820587 is skipped before the com_facebook_ block. The block spans 2131820588 to
     * 2131820610, 23 fields in a row.
     */
    public static final int com_facebook_device_auth_instructions = 2131820588;

    public static final int com_facebook_image_download_unknown_error = 2131820589;

    public static final int com_facebook_internet_permission_error_message = 2131820590;

    public static final int com_facebook_internet_permission_error_title = 2131820591;

    public static final int com_facebook_like_button_liked = 2131820592;

    public static final int com_facebook_like_button_not_liked = 2131820593;

    public static final int com_facebook_loading = 2131820594;

    public static final int com_facebook_loginview_cancel_action = 2131820595;

    public static final int com_facebook_loginview_log_in_button = 2131820596;

    public static final int com_facebook_loginview_log_in_button_continue = 2131820597;

    public static final int com_facebook_loginview_log_in_button_long = 2131820598;

    public static final int com_facebook_loginview_log_out_action = 2131820599;

    public static final int com_facebook_loginview_log_out_button = 2131820600;

    public static final int com_facebook_loginview_logged_in_as = 2131820601;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820602;

    public static final int com_facebook_send_button_text = 2131820603;

    public static final int com_facebook_share_button_text = 2131820604;

    public static final int com_facebook_smart_device_instructions = 2131820605;

    public static final int com_facebook_smart_device_instructions_or = 2131820606;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131820607;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820608;

    public static final int com_facebook_smart_login_confirmation_title = 2131820609;

    public static final int com_facebook_tooltip_default = 2131820610;

    public static final int comfirm = 2131820611;

    /**
     * Fifteen common_google_play_services_ fields take 2131820612 through 2131820626 in name
     * order. common_open_on_phone and the two sign-in strings continue at 2131820627 to
     * 2131820629.
     */
    public static final int common_google_play_services_enable_button = 2131820612;

    public static final int common_google_play_services_enable_text = 2131820613;

    public static final int common_google_play_services_enable_title = 2131820614;

    public static final int common_google_play_services_install_button = 2131820615;

    public static final int common_google_play_services_install_text = 2131820616;

    public static final int common_google_play_services_install_title = 2131820617;

    public static final int common_google_play_services_notification_channel_name = 2131820618;

    public static final int common_google_play_services_notification_ticker = 2131820619;

    public static final int common_google_play_services_unknown_issue = 2131820620;

    public static final int common_google_play_services_unsupported_text = 2131820621;

    public static final int common_google_play_services_update_button = 2131820622;

    public static final int common_google_play_services_update_text = 2131820623;

    public static final int common_google_play_services_update_title = 2131820624;

    public static final int common_google_play_services_updating_text = 2131820625;

    public static final int common_google_play_services_wear_update_text = 2131820626;

    public static final int common_open_on_phone = 2131820627;

    public static final int common_signin_button_text = 2131820628;

    public static final int common_signin_button_text_long = 2131820629;

    public static final int confirm_exit_app = 2131820630;

    /**
     * Two numbers, 2131820631 and 2131820632, sit unnamed between confirm_exit_app at 2131820630
     * and this field at 2131820633.
     */
    public static final int enable_random_adaptation = 2131820633;

    public static final int error_drm_not_supported = 2131820634;

    public static final int error_drm_unknown = 2131820635;

    public static final int error_drm_unsupported_scheme = 2131820636;

    public static final int error_icon_content_description = 2131820637;

    public static final int error_instantiating_decoder = 2131820638;

    public static final int error_like_product_api = 2131820639;

    public static final int error_no_decoder = 2131820640;

    public static final int error_no_secure_decoder = 2131820641;

    public static final int error_popup = 2131820642;

    public static final int error_querying_decoders = 2131820643;

    public static final int error_unsupported_audio = 2131820644;

    public static final int error_unsupported_video = 2131820645;

    /**
     * The exo_ block covers 2131820646 to 2131820677 without a gap: 32 fields, twelve controls,
     * six download, then item list and track entries.
     */
    public static final int exo_controls_fastforward_description = 2131820646;

    public static final int exo_controls_fullscreen_description = 2131820647;

    public static final int exo_controls_next_description = 2131820648;

    public static final int exo_controls_pause_description = 2131820649;

    public static final int exo_controls_play_description = 2131820650;

    public static final int exo_controls_previous_description = 2131820651;

    public static final int exo_controls_repeat_all_description = 2131820652;

    public static final int exo_controls_repeat_off_description = 2131820653;

    public static final int exo_controls_repeat_one_description = 2131820654;

    public static final int exo_controls_rewind_description = 2131820655;

    public static final int exo_controls_shuffle_description = 2131820656;

    public static final int exo_controls_stop_description = 2131820657;

    public static final int exo_download_completed = 2131820658;

    public static final int exo_download_description = 2131820659;

    public static final int exo_download_downloading = 2131820660;

    public static final int exo_download_failed = 2131820661;

    public static final int exo_download_notification_channel_name = 2131820662;

    public static final int exo_download_removing = 2131820663;

    public static final int exo_item_list = 2131820664;

    public static final int exo_track_bitrate = 2131820665;

    public static final int exo_track_mono = 2131820666;

    public static final int exo_track_resolution = 2131820667;

    public static final int exo_track_selection_auto = 2131820668;

    public static final int exo_track_selection_none = 2131820669;

    public static final int exo_track_selection_title_audio = 2131820670;

    public static final int exo_track_selection_title_text = 2131820671;

    public static final int exo_track_selection_title_video = 2131820672;

    public static final int exo_track_stereo = 2131820673;

    public static final int exo_track_surround = 2131820674;

    public static final int exo_track_surround_5_point_1 = 2131820675;

    public static final int exo_track_surround_7_point_1 = 2131820676;

    public static final int exo_track_unknown = 2131820677;

    public static final int explain_wonder_shopping = 2131820678;

    public static final int exposed_dropdown_menu_content_description = 2131820679;

    public static final int fab_transformation_scrim_behavior = 2131820680;

    public static final int fab_transformation_sheet_behavior = 2131820681;

    /**
     * 2131820682 is unnamed: fab_transformation_sheet_behavior is 2131820681 and this field is
     * 2131820683.
     */
    public static final int failed_to_load_explain = 2131820683;

    public static final int failed_to_load_page = 2131820684;

    /**
     * Three numbers, 2131820685 to 2131820687, lie between failed_to_load_page and go_detailpage
     * with no field.
     */
    public static final int go_detailpage = 2131820688;

    /**
     * The widest gap: 2131820689 to 2131820692, four numbers, have no field before this one at
     * 2131820693.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820693;

    /**
     * 2131820694 is unnamed, so http_error_code is 2131820695, not 2131820694.
     */
    public static final int http_error_code = 2131820695;

    public static final int icon_content_description = 2131820696;

    public static final int image_chooser = 2131820697;

    public static final int item_view_role_description = 2131820698;

    public static final int lift_up_to_more_information = 2131820699;

    /**
     * 2131820700 has no field. range_end precedes range_start because the list is in name order
     * and "end" sorts before "start".
     */
    public static final int material_slider_range_end = 2131820701;

    public static final int material_slider_range_start = 2131820702;

    public static final int messenger_send_button_text = 2131820703;

    public static final int mtrl_badge_numberless_content_description = 2131820704;

    public static final int mtrl_chip_close_icon_content_description = 2131820705;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131820706;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820707;

    /**
     * The mtrl_picker_ block runs without a gap from 2131820708 to 2131820738: 31 fields.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820708;

    public static final int mtrl_picker_a11y_prev_month = 2131820709;

    public static final int mtrl_picker_announce_current_selection = 2131820710;

    public static final int mtrl_picker_cancel = 2131820711;

    public static final int mtrl_picker_confirm = 2131820712;

    public static final int mtrl_picker_date_header_selected = 2131820713;

    public static final int mtrl_picker_date_header_title = 2131820714;

    public static final int mtrl_picker_date_header_unselected = 2131820715;

    public static final int mtrl_picker_day_of_week_column_header = 2131820716;

    public static final int mtrl_picker_invalid_format = 2131820717;

    public static final int mtrl_picker_invalid_format_example = 2131820718;

    public static final int mtrl_picker_invalid_format_use = 2131820719;

    public static final int mtrl_picker_invalid_range = 2131820720;

    public static final int mtrl_picker_navigate_to_year_description = 2131820721;

    public static final int mtrl_picker_out_of_range = 2131820722;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820723;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820724;

    public static final int mtrl_picker_range_header_selected = 2131820725;

    public static final int mtrl_picker_range_header_title = 2131820726;

    public static final int mtrl_picker_range_header_unselected = 2131820727;

    public static final int mtrl_picker_save = 2131820728;

    public static final int mtrl_picker_text_input_date_hint = 2131820729;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820730;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820731;

    public static final int mtrl_picker_text_input_day_abbr = 2131820732;

    public static final int mtrl_picker_text_input_month_abbr = 2131820733;

    public static final int mtrl_picker_text_input_year_abbr = 2131820734;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820735;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820736;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820737;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820738;

    public static final int my_page_non_member_need_login_alert_msg = 2131820739;

    public static final int my_page_non_member_will_logout_alert_msg = 2131820740;

    /**
     * 2131820741 is unnamed; the two nav_app_bar_ fields take 2131820742 and 2131820743.
     */
    public static final int nav_app_bar_navigate_up_description = 2131820742;

    public static final int nav_app_bar_open_drawer_description = 2131820743;

    /**
     * Seven net_error_ fields occupy 2131820744 through 2131820750 in name order.
     */
    public static final int net_error_4xx = 2131820744;

    public static final int net_error_5xx = 2131820745;

    public static final int net_error_app_init = 2131820746;

    public static final int net_error_dns_no_connection = 2131820747;

    public static final int net_error_no_connection = 2131820748;

    public static final int net_error_timeout = 2131820749;

    public static final int net_error_unknown = 2131820750;

    public static final int no = 2131820751;

    /**
     * 2131820752 and 2131820753 have no field; no is 2131820751 and ok_button is 2131820754.
     */
    public static final int ok_button = 2131820754;

    public static final int open_application_setting = 2131820755;

    public static final int open_wonderplay_app = 2131820756;

    public static final int open_wondershopping_app = 2131820757;

    public static final int password_toggle_content_description = 2131820758;

    public static final int path_password_eye = 2131820759;

    public static final int path_password_eye_mask_strike_through = 2131820760;

    public static final int path_password_eye_mask_visible = 2131820761;

    public static final int path_password_strike_through = 2131820762;

    public static final int permission_write_external_storage = 2131820763;

    public static final int product_like_button = 2131820764;

    /**
     * 2131820765 is unnamed between product_like_button and refresh.
     */
    public static final int refresh = 2131820766;

    public static final int replay = 2131820767;

    public static final int sample_list_load_error = 2131820768;

    public static final int search_menu_title = 2131820769;

    /**
     * 2131820770 is unnamed between search_menu_title and share.
     */
    public static final int share = 2131820771;

    public static final int shortcut_success = 2131820772;

    public static final int shortcut_trip = 2131820773;

    public static final int status_bar_notification_info_overflow = 2131820774;

    public static final int storage_permission_denied = 2131820775;

    public static final int store_like_button = 2131820776;

    public static final int success_like_product_api = 2131820777;

    public static final int success_like_store_api = 2131820778;

    public static final int success_unlike_product_api = 2131820779;

    public static final int success_unlike_store_api = 2131820780;

    public static final int title_activity_main = 2131820781;

    public static final int toolbar_heart_exp_msg = 2131820782;

    public static final int try_again = 2131820783;

    public static final int unexpected_intent_action = 2131820784;

    public static final int url_copy_complelte_message = 2131820785;

    public static final int url_copy_complelte_message_with_dealid = 2131820786;

    public static final int url_copy_complelte_message_with_dealid_deal = 2131820787;

    public static final int url_copyed = 2131820788;

    public static final int web_error_dialog_button_go_shopping = 2131820789;

    public static final int web_error_dialog_button_reload = 2131820790;

    public static final int web_error_dialog_message = 2131820791;

    public static final int web_error_dialog_title = 2131820792;

    /**
     * Declared and numbered between web_error_dialog_title (2131820792) and wonderplay
     * (2131820794), where name order alone would not place it. The numbers follow declaration
     * order here, not the names.
     */
    public static final int renrito_mobile_web = 2131820793;

    public static final int wonderplay = 2131820794;

    public static final int wondershoplib_host = 2131820795;

    public static final int wondershoplib_scheme = 2131820796;

    public static final int wondershopping = 2131820797;

    /**
     * Ten ws_ fields follow without a gap, 2131820798 to 2131820807.
     */
    public static final int ws_alert_msg_when_not_loggedin = 2131820798;

    public static final int ws_btn_after = 2131820799;

    public static final int ws_btn_cancel = 2131820800;

    public static final int ws_btn_man = 2131820801;

    public static final int ws_btn_men = 2131820802;

    public static final int ws_btn_ok = 2131820803;

    public static final int ws_btn_refresh = 2131820804;

    public static final int ws_btn_update = 2131820805;

    public static final int ws_btn_woman = 2131820806;

    public static final int ws_btn_women = 2131820807;

    /**
     * This is the last and highest value. The range 2131820544 to 2131820808 holds 265 numbers;
     * the class declares 245 fields, and the other 20 are the unnamed gaps above.
     */
    public static final int yes = 2131820808;
}
