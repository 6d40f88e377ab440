/*
 * The index constant is meaningful only with the array beside it, as the position of
 * loading_bar_type in the obtained attributes.
 */
package renrito.com.wondershoplib;

/**
 * Styleable arrays and attribute indexes of the partner-shop views, as aliases of R.styleable.
 */
public final class StyleableIds {
    public static final int[] BottomLoadingBarAttr = R.styleable.BottomLoadingBarAttr;
    public static final int BottomLoadingBarAttr_loading_bar_type = R.styleable.BottomLoadingBarAttr_loading_bar_type;
}
