/*
 * Builds three stacked children in code: a full-size background view, the centred basket icon, and
 * a 16dp red oval count badge pinned to the top end corner. setText updates the badge text and
 * decides its visibility, optionally with a short pop animation. showCartNumber toggles the badge
 * directly, whatever its text. The getters expose the children so callers can restyle them.
 */
package com.renrito.wmpwebmanager.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrito.wmpwebmanager.DrawableIds;

/**
 * The title bar's cart button: the basket icon on its background, with the number of items in
 * the cart on a round badge at the top right corner.
 */
public class CartBadgeView extends FrameLayout {
    private View bg;
    private ImageView cartIcon;
    private TextView countView;

    public CartBadgeView(Context context) {
        super(context);
        init(context);
    }

    public CartBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Children are added in drawing order: the background, then the icon over it, then the badge
     * last so it sits on top.
     */
    private void init(Context context) {
        bg = new View(context);
        addView(bg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        cartIcon = new ImageView(context);
        cartIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        cartIcon.setImageResource(DrawableIds.btn_1depth_basket);
        addView(cartIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 16dp converted to pixels and truncated; at a density of 3.0 that is 48px. The badge is
        // that size in both directions, so the oval draws as a circle.
        int badgeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        countView.setTextColor(Color.WHITE);
        android.graphics.drawable.GradientDrawable badge = new android.graphics.drawable.GradientDrawable();
        badge.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        badge.setColor(Color.rgb(0xE5, 0x39, 0x35));
        countView.setBackground(badge);
        // Hidden until setText receives a non-zero count.
        countView.setVisibility(GONE);
        addView(countView, new LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.END));
    }

    public ImageView getCartBadgeView() {
        return cartIcon;
    }

    public View getBg() {
        return bg;
    }

    public TextView getCountView() {
        return countView;
    }

    /**
     * Shows the count; an empty text or "0" hides the badge. With animation the badge pops in.
     */
    public void setText(String text, boolean isAnimation) {
        countView.setText(text);
        // Only null, "" and "0" hide the badge. "5" shows it, and so would "00" or " ".
        boolean show = text != null && !text.isEmpty() && !"0".equals(text);
        showCartNumber(show);
        if (show && isAnimation) {
            // Grows from half size to full size around its centre over 200 ms.
            ScaleAnimation pop = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            pop.setDuration(200);
            countView.startAnimation(pop);
        }
    }

    public void showCartNumber(boolean isShow) {
        countView.setVisibility(isShow ? VISIBLE : GONE);
    }
}
