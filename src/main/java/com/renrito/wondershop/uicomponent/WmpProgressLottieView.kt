/*
 * Ties the animation to visibility: whenever the view or an ancestor changes visibility, a loaded
 * animation plays if the view is shown and pauses if it is not.
 */
package com.renrito.wondershop.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.renrito.wondershop.R

/**
 * The app's loading indicator: a looping Lottie animation that runs only while the view is shown.
 * Until an animation is set it shows the first loading frame.
 */
class WmpProgressLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        // Loops until paused.
        repeatCount = LottieDrawable.INFINITE
        // Shows a still drawable when no composition came from the attributes.
        if (composition == null) {
            setImageResource(R.drawable.loading_face00)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Without a composition there is nothing to play or pause.
        if (composition == null) {
            return
        }
        if (isShown) {
            // Avoids calling playAnimation on a loop that is already running.
            if (!isAnimating) {
                playAnimation()
            }
        } else {
            pauseAnimation()
        }
    }
}
