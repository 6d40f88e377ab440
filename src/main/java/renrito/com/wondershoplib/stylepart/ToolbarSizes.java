/*
 * Gives pixel heights for the style screen's bars: the status bar height from the platform's
 * status_bar_height dimension, and the toolbar height converted from dp.
 */
package renrito.com.wondershoplib.stylepart;

import android.content.Context;

import renrito.com.wondershoplib.prefs.DisplayUtils;

/** Heights of the style screen's bars. */
public final class ToolbarSizes {
    /** Both toolbars (store on the top page, product detail on the bottom page) are 48dp high. */
    private static final float TOOLBAR_HEIGHT_DP = 48f;

    private ToolbarSizes() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the platform has no such resource, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getToolbarHeightPx(Context context, VerticalPosition position) {
        return Math.round(DisplayUtils.dpToPx(context, TOOLBAR_HEIGHT_DP));
    }
}
