/*
 * Gives each animation resource a second name in this package: every field is set from the R.anim
 * field of the same name, so other code can read the ids without referring to R. The fields hold
 * no logic and share no state; they are only read. Because each one is initialized from R.anim,
 * removing or renaming a name there stops this class from compiling until the matching line here
 * is changed too.
 */
package renrito.com.wondershoplib;

/**
 * Int ids of the animations, aliases of R.anim (see com.renrito.wmpwebmanager.AnimResources). These
 * are compile-time constants inlined into every reading class, so a changed value needs those
 * classes rebuilt.
 */
public final class AnimationResIds {
    /**
     * Fields are in alphabetical order, and each name matches its R.anim source exactly, so a new
     * animation goes in at its sorted place with the same name on both sides.
     */
    public static final int abc_fade_in = R.anim.abc_fade_in;
    public static final int abc_fade_out = R.anim.abc_fade_out;
    public static final int abc_grow_fade_in_from_bottom = R.anim.abc_grow_fade_in_from_bottom;
    public static final int abc_popup_enter = R.anim.abc_popup_enter;
    public static final int abc_popup_exit = R.anim.abc_popup_exit;
    public static final int abc_shrink_fade_out_from_bottom = R.anim.abc_shrink_fade_out_from_bottom;
    public static final int abc_slide_in_bottom = R.anim.abc_slide_in_bottom;
    public static final int abc_slide_in_top = R.anim.abc_slide_in_top;
    public static final int abc_slide_out_bottom = R.anim.abc_slide_out_bottom;
    public static final int abc_slide_out_top = R.anim.abc_slide_out_top;
    public static final int abc_tooltip_enter = R.anim.abc_tooltip_enter;
    public static final int abc_tooltip_exit = R.anim.abc_tooltip_exit;
    /**
     * The checkbox ids are split by direction: three go to checked and three to unchecked, and
     * each id names its part.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = R.anim.btn_checkbox_to_checked_box_inner_merged_animation;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
    public static final int btn_checkbox_to_checked_icon_null_animation = R.anim.btn_checkbox_to_checked_icon_null_animation;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = R.anim.btn_checkbox_to_unchecked_icon_null_animation;
    /**
     * The radio ids follow the same split, with three for off and three for on, and the same three
     * part names in each direction.
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation = R.anim.btn_radio_to_off_mtrl_dot_group_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = R.anim.btn_radio_to_on_mtrl_dot_group_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
    public static final int design_bottom_sheet_slide_in = R.anim.design_bottom_sheet_slide_in;
    public static final int design_bottom_sheet_slide_out = R.anim.design_bottom_sheet_slide_out;
    public static final int design_snackbar_in = R.anim.design_snackbar_in;
    public static final int design_snackbar_out = R.anim.design_snackbar_out;
    /**
     * This pair and the fadein/fadeout pair below are the only ids without one of the shared
     * prefixes (abc_, btn_, design_, fragment_, mtrl_, nav_), so they sort among the others by
     * plain name.
     */
    public static final int enter_from_right = R.anim.enter_from_right;
    public static final int exit_to_left = R.anim.exit_to_left;
    public static final int fadein = R.anim.fadein;
    public static final int fadeout = R.anim.fadeout;
    /**
     * Seven fragment_ ids follow; all of them except fragment_fast_out_extra_slow_in come as enter
     * and exit pairs for open, close and fade.
     */
    public static final int fragment_close_enter = R.anim.fragment_close_enter;
    public static final int fragment_close_exit = R.anim.fragment_close_exit;
    public static final int fragment_fade_enter = R.anim.fragment_fade_enter;
    public static final int fragment_fade_exit = R.anim.fragment_fade_exit;
    public static final int fragment_fast_out_extra_slow_in = R.anim.fragment_fast_out_extra_slow_in;
    public static final int fragment_open_enter = R.anim.fragment_open_enter;
    public static final int fragment_open_exit = R.anim.fragment_open_exit;
    public static final int mtrl_bottom_sheet_slide_in = R.anim.mtrl_bottom_sheet_slide_in;
    public static final int mtrl_bottom_sheet_slide_out = R.anim.mtrl_bottom_sheet_slide_out;
    public static final int mtrl_card_lowers_interpolator = R.anim.mtrl_card_lowers_interpolator;
    /**
     * The four nav_ defaults form a forward enter/exit pair and a pop enter/exit pair, so forward
     * and back transitions get separate ids.
     */
    public static final int nav_default_enter_anim = R.anim.nav_default_enter_anim;
    public static final int nav_default_exit_anim = R.anim.nav_default_exit_anim;
    public static final int nav_default_pop_enter_anim = R.anim.nav_default_pop_enter_anim;
    public static final int nav_default_pop_exit_anim = R.anim.nav_default_pop_exit_anim;
}
