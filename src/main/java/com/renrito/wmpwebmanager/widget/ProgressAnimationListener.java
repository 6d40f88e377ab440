/*
 * When the first half of a flip ends, advances WmpProgressView's shared frame index and shows that
 * icon, wrapping to 0 after the last entry of loadingIcons.
 */
package com.renrito.wmpwebmanager.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class ProgressAnimationListener extends AnimatorListenerAdapter {

    final WmpProgressView progressView;
    final ImageView imageView;

    ProgressAnimationListener(WmpProgressView progressView, ImageView imageView) {
        this.progressView = progressView;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);

        progressView.frameIndex++;

        // With the ten icons listed, index 10 wraps to 0.
        if (progressView.frameIndex >= progressView.loadingIcons.length) {

            progressView.frameIndex = 0;
        }

        imageView.setImageResource(progressView.loadingIcons[progressView.frameIndex]);
    }
}
