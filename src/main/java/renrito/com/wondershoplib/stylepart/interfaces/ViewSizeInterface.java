/*
 * Pixel sizes computed from a Context: toolbar height, status bar height, and a view height that
 * depends on whether it is at the top or bottom.
 */
package renrito.com.wondershoplib.stylepart.interfaces;

import android.content.Context;

import renrito.com.wondershoplib.stylepart.VerticalPosition;

public interface ViewSizeInterface {

    public int getToolbarHeightPx(Context context);

    public int getStatusBarHeight(Context context);

    /**
     * View의 높이(단위:px)를 돌려준다...
     * @param context
     * @param verticalPosition
     * @return
     */
    public int getMeasuredHeight(Context context, VerticalPosition verticalPosition);
}
