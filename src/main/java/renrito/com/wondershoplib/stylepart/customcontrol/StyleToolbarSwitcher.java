/*
 * A vertical container that holds two inflated toolbars and shows exactly one of them. The store
 * toolbar sits first with the TOP toolbar height, and the product detail toolbar sits second with
 * the BOTTOM height. It starts with the store toolbar visible. The switch methods flip which one
 * is VISIBLE and set the other to GONE, so the hidden toolbar takes no space.
 */
package renrito.com.wondershoplib.stylepart.customcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.stylepart.ToolbarSizes;
import renrito.com.wondershoplib.stylepart.VerticalPosition;

public class StyleToolbarSwitcher extends LinearLayout {

    private ViewGroup storeToolbar;
    private ViewGroup productDetailToolbar;

    public StyleToolbarSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public StyleToolbarSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public StyleToolbarSwitcher(Context context) {
        super(context);
        initialize(context);
    }

    private void initialize(Context context) {
        setOrientation(VERTICAL);

        //add child controls
        LayoutInflater inflater = LayoutInflater.from(context);

        //storeToolbar
        storeToolbar = (ViewGroup)inflater.inflate(LayoutIds.include_style_store_toolbar, null);
        // Inflated without a parent, so the width and height given to addView are the only layout
        // params the toolbar gets.
        addView(storeToolbar, ViewGroup.LayoutParams.MATCH_PARENT, ToolbarSizes.getToolbarHeightPx(context, VerticalPosition.TOP));

        //productDetailToolbar
        productDetailToolbar = (ViewGroup)inflater.inflate(LayoutIds.include_style_product_detail_toolbar, null);
        addView(productDetailToolbar, ViewGroup.LayoutParams.MATCH_PARENT, ToolbarSizes.getToolbarHeightPx(context, VerticalPosition.BOTTOM));

        //initialize visibility
        productDetailToolbar.setVisibility(View.GONE);
    }

    /**
     * Visibility is changed only when it differs. Layout and redraw are then requested so the
     * container resizes to the toolbar now shown.
     */
    public void switchToFirst() {
        if (storeToolbar.getVisibility() != View.VISIBLE)
            storeToolbar.setVisibility(View.VISIBLE);
        if (productDetailToolbar.getVisibility() != View.GONE)
            productDetailToolbar.setVisibility(View.GONE);
        requestLayout();
        invalidate();
    }

    /**
     * Mirror of switchToFirst, showing the product detail toolbar and removing the store toolbar
     * from layout.
     */
    public void switchToSecond() {
        if (productDetailToolbar.getVisibility() != View.VISIBLE)
            productDetailToolbar.setVisibility(View.VISIBLE);
        if (storeToolbar.getVisibility() != View.GONE)
            storeToolbar.setVisibility(View.GONE);
        requestLayout();
        invalidate();
    }

}
