// Stand-in for com.polites.android.GestureImageView (never published to Maven Central): an
// ImageView, which is all the image viewer calls.
package com.polites.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This stub has only the three constructors, each passed straight to ImageView, and no touch
 * handling, unlike the library's view, which zooms and pans its image by gesture.
 */
public class GestureImageView extends ImageView {
    public GestureImageView(Context context) {
        super(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
