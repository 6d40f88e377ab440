/*
 * Three colour ids taken from R.color when the class loads, named after their resources.
 */
package renrito.com.wondershoplib;

/**
 * Colour resource ids (not colour values: they go through ContextCompat.getColor), as aliases of
 * R.color.
 */
public final class Colors {
    public static final int black = R.color.black;
    public static final int caaaaaa = R.color.caaaaaa;
    public static final int ce81b1b = R.color.ce81b1b;
}
