/*
 * Each constant is read from R.color when the class loads, so it matches the generated resource id
 * at run time.
 */
package renrito.com.wondershoplib;

/**
 * Colour resource ids the binding classes read, as aliases of R.color.
 */
public final class ColorRes {
    public static final int black = R.color.black;
    public static final int white = R.color.white;
    public static final int wish_list_page_prod_text_off = R.color.wish_list_page_prod_text_off;
    public static final int wish_list_page_prod_text_on = R.color.wish_list_page_prod_text_on;
}
