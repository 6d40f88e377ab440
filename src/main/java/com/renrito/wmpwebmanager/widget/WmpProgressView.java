/*
 * Shows a centred icon that flips on its Y axis and changes picture at each flip while the view is
 * attached and visible. onVisibilityChanged builds, once, a sequence that waits 600 ms, turns the
 * holder from 0 to 90 degrees in 40 ms, then from 270 to 360 in 40 ms. ProgressAnimationListener
 * swaps the icon between the two halves. This view listens on the set and restarts it from
 * onAnimationEnd, so each picture lasts about 680 ms, and hiding the view removes that listener so
 * the loop stops after the current pass.
 */
package com.renrito.wmpwebmanager.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.renrito.wmpwebmanager.DrawableIds;
import com.renrito.wmpwebmanager.LayoutIds;
import com.renrito.wmpwebmanager.ViewIds;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WmpProgressView extends RelativeLayout implements Animator.AnimatorListener
{
	private View rotatingView;
	private ImageView iconView;
	/**
	 * True between attach and detach; a visibility change starts the loop only while attached.
	 */
	private boolean attached;
	private AnimatorSet animatorSet;
	private ArrayList<Animator> animators;

    /**
     * Index into loadingIcons, shared with ProgressAnimationListener, which advances and wraps it.
     */
    int frameIndex;
    int[] loadingIcons = {
            DrawableIds.loading_icon_category_01,
            DrawableIds.loading_icon_category_02,
            DrawableIds.loading_icon_category_03,
            DrawableIds.loading_icon_category_04,
            DrawableIds.loading_icon_category_05,
            DrawableIds.loading_icon_category_06,
            DrawableIds.loading_icon_category_07,
            DrawableIds.loading_icon_category_08,
            DrawableIds.loading_icon_category_09,
            DrawableIds.loading_icon_category_10 };


	public WmpProgressView(Context context)
	{
		super(context);
		this.inflateView(context);
	}

	public WmpProgressView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.inflateView(context);
	}

	private void inflateView(Context context)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		View rootView = inflater.inflate(LayoutIds.wmp_progress_view, this);

		rotatingView = rootView.findViewById(ViewIds.rl_progress_view);
		iconView = (ImageView) rootView.findViewById(ViewIds.iv_image_icon);

		this.setGravity(Gravity.CENTER);
	}

	@Override
	public void onAnimationCancel(Animator animator)
	{

	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		if (animatorSet != null)
		{
			// Restarting from the end callback keeps the loop going until the set's listeners are
			// removed.
			animatorSet.start();
		}
	}

	@Override
	public void onAnimationRepeat(Animator animator)
	{

	}

	@Override
	public void onAnimationStart(Animator animator)
	{

	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		attached = true;
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		attached = false;
		this.setVisibility(View.GONE);
	}

	@Override
	protected void onVisibilityChanged(@NonNull View changedView, int visibility)
	{
		super.onVisibilityChanged(changedView, visibility);

		// visibility refers to changedView, which may be an ancestor, so this view's own
		// visibility is checked too.
		if (attached && this.getVisibility() == View.VISIBLE && visibility == View.VISIBLE)
		{
			View progressView = rotatingView;
			ImageView image = iconView;

			// Each showing starts again from the first icon.
			frameIndex = 0;
			iconView.setImageResource(loadingIcons[frameIndex]);
			if (animators == null)
			{
				animators = new ArrayList<Animator>();

				Animator animator1 = ObjectAnimator.ofFloat(progressView, "rotationY", 0, 90);
				animator1.setStartDelay(600);
				animator1.setDuration(40);
				// Only the first half carries the icon listener, so the picture changes while the
				// holder is edge-on at 90 degrees and the second half turns it back from 270.
				animator1.addListener(new ProgressAnimationListener(this , image));
				animators.add(animator1);
				Animator animator2 = ObjectAnimator.ofFloat(progressView, "rotationY", 270, 360);
				animator2.setDuration(40);
				animators.add(animator2);
			}

			if (this.animatorSet == null)
			{
				this.animatorSet = new AnimatorSet();
				this.animatorSet.playSequentially(animators);
			}

			// Clearing before adding keeps exactly one restart listener, even when the view is
			// shown several times.
			this.animatorSet.removeAllListeners();
			this.animatorSet.addListener(this);
			this.animatorSet.start();
		}
		else
		{
			// Removing the set's listeners lets the running pass finish without onAnimationEnd
			// restarting it; the icon listener on the first animator stays.
			if (this.animatorSet != null)
				this.animatorSet.removeAllListeners();
		}
	}
}
