/*
 * Sets a static drawable as soon as the view is built, before any Lottie composition is loaded.
 */
package com.renrito.wmpwebmanager.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.renrito.wmpwebmanager.DrawableIds;

/**
 * The loading view of web screens and lists: a Lottie animation view that shows the loading icon
 * until an animation is set on it.
 */
public class WmpProgressLottieView extends LottieAnimationView {

    public WmpProgressLottieView(Context context) {
        super(context);
        init();
    }

    public WmpProgressLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from both constructors, so views made in code and views inflated from XML start with
     * the same icon.
     */
    private void init() {
        setImageResource(DrawableIds.loading_icon_category_01);
    }
}
