/*
 * Wraps a Lottie animation in a centered RelativeLayout that stays GONE until show() plays it
 * once, then hides itself and runs the caller's callback. The init block inflates the layout into
 * this view and keeps the animation view in likeView. Each show() replaces all listeners, so only
 * the latest callback is pending.
 */
package com.renrito.wondershop.uicomponent

import android.animation.Animator
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import renrito.com.wondershoplib.R

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class WishLottieView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var likeView:LottieAnimationView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.like_lottieview, this)
        // The !! throws if the inflated layout has no view with this id.
        likeView = view.findViewById<LottieAnimationView>(R.id.lv_like)!!
        gravity = Gravity.CENTER

        // A new view is VISIBLE by default, so this normally leaves it GONE until show() runs.
        hideLikeView()
    }

    private fun hideLikeView() {
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            likeView.pauseAnimation()
            likeView.cancelAnimation()
        }
    }

    fun show(callback: (() -> Unit)? = null) {
        visibility = View.VISIBLE
        alpha = 1f

        // This drops the listener from an earlier show(), so an older callback cannot fire for
        // this run; it also removes any listener added to likeView from outside.
        likeView.removeAllAnimatorListeners()
        var finished = false
        likeView.addAnimatorListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(p0: Animator) = Unit

            override fun onAnimationEnd(p0: Animator) {
                // The flag makes end and cancel share one path that runs at most once per show().
                // This covers the case where both events are reported for the same run, such as an
                // end that follows a cancel.
                if (finished) return
                finished = true
                hideLikeView()
                callback?.invoke()
            }

            override fun onAnimationCancel(p0: Animator) {
                if (finished) return
                finished = true
                hideLikeView()
                callback?.invoke()
            }

            override fun onAnimationStart(p0: Animator) = Unit
        })
        likeView.playAnimation()
    }
}
