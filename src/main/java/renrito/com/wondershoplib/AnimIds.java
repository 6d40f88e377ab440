/*
 * Each field is set from R.anim when the class loads, so it holds the same id as R at run time.
 */
package renrito.com.wondershoplib;

/**
 * Animation ids the partner-shop pages read, as aliases of R.anim (see AnimationResIds for why
 * anim numbers are not fixed).
 */
public final class AnimIds {
    public static final int enter_from_right = R.anim.enter_from_right;
    public static final int exit_to_left = R.anim.exit_to_left;
    public static final int fadein = R.anim.fadein;
}
