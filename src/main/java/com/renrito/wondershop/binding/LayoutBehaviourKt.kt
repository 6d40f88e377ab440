/*
 * Data-binding adapter that switches a FragmentContainerView between
 * AppBarLayout.ScrollingViewBehavior, which lays it out under an app bar, and no CoordinatorLayout
 * behavior at all.
 */
@file:JvmName("LayoutBehaviourKt")

package com.renrito.wondershop.binding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.appbar.AppBarLayout

@BindingAdapter("enableLayoutBehaviour")
fun FragmentContainerView.enableLayoutBehaviour(enable: Boolean) {
    if(enable) {
        enableLayoutBehaviour();
    } else {
        disableLayoutBehaviour();
    }
}

/**
 * The view must sit directly in a CoordinatorLayout; any other layoutParams type makes the cast
 * throw.
 */
fun FragmentContainerView.enableLayoutBehaviour() {
    (layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
}


fun FragmentContainerView.disableLayoutBehaviour() {
    (layoutParams as CoordinatorLayout.LayoutParams).behavior = null
}
