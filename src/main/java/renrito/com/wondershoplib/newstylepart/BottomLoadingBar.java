/*
 * Draws a bottom progress strip and a frame-by-frame loading image, animated by a background
 * thread. startAnimation replaces any running AnimationThread, which advances frameIndex and
 * progressStep roughly every 33 ms and calls postInvalidate; onDraw reads both fields to clip the
 * gradient strip and pick the image's drawable. The run ends on cancel, on detach from the window,
 * or when the time set by setAnimationTimeout passes, and only an uncancelled end notifies the
 * CompleteListener.
 */
package renrito.com.wondershoplib.newstylepart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.log.Logger;

import java.util.ArrayList;

import renrito.com.wondershoplib.DimenResIds;
import renrito.com.wondershoplib.StyleableIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.prefs.StringUtils;

public class BottomLoadingBar extends LinearLayout {
	public BottomLoadingBar(Context context) {
		super(context);
		initLoadingBar(context, null);
	}

	public BottomLoadingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLoadingBar(context, attrs);
	}

	public BottomLoadingBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initLoadingBar(context, attrs);
	}

	private Paint backgroundPaint;
	private Paint gradientPaint;

	private int frameIndex;
	private ArrayList<Integer> frameIds = new ArrayList<>();
	private ImageView loadingImage;

	private int progressStep;
	private AnimationThread animationThread;

	private String barStyle = "style";

	private void initLoadingBar(Context context, AttributeSet attrs) {
		setWillNotDraw(false);

		// Looks up drawable ids for the names loading_face00 to loading_face89; a name that is not
		// found yields id 0 but is still added, which keeps list indexes aligned with frameIndex.
		for (int i = 0; i < 90; i++) {
			String fileName = String.format("loading_face%02d", i);
			int id = getResources().getIdentifier(fileName, "drawable", context.getPackageName());
			frameIds.add(id);
		}

		// Without attributes, or when loading_bar_type is absent, barStyle keeps its default
		// "style", which selects the first gradient in onDraw.
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.BottomLoadingBarAttr);
			String barType = typedArray.getString(StyleableIds.BottomLoadingBarAttr_loading_bar_type);
			if (StringUtils.isNotNull(barType)) {
				barStyle = barType;
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopAnimation();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (getHeight() > 0 && getWidth() > 0) {
			int barHeight = (int) getResources().getDimension(DimenResIds.new_style_loading_bar_height);
			int barY = getHeight() - barHeight;

			// Both paints are created lazily on the first draw with a nonzero size; the gradient
			// is sized from the width at that moment and is never rebuilt afterwards.
			if (backgroundPaint == null) {
				backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
				backgroundPaint.setStyle(Paint.Style.FILL);
				backgroundPaint.setColor(Color.parseColor("#dbdbdb"));
			}
			canvas.drawRect(0, barY, getWidth(), getHeight(), backgroundPaint);

			if (gradientPaint == null) {
				gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
				gradientPaint.setStyle(Paint.Style.FILL);

				LinearGradient backGround;

				if ("style".equals(barStyle)) {
					backGround = new LinearGradient(0, 0, getWidth(), barHeight, Color.parseColor("#9960EA"), Color.parseColor("#E34D96"), Shader.TileMode.CLAMP);
				} else {
					backGround = new LinearGradient(0, 0, getWidth(), barHeight, Color.parseColor("#F54EA2"), Color.parseColor("#FF7676"), Shader.TileMode.CLAMP);
				}
				gradientPaint.setShader(backGround);
			}

			// progressStep runs from 0 to 29 within each pass, so the clip widens from nothing to
			// the full width; for example, step 15 on a 1080 px wide view clips at about 559 px.
			float clipFactor = progressStep / 29.0f;
			float drawWidth = clipFactor * (float) getWidth();

			canvas.save();
			canvas.clipRect(0, 0, drawWidth, getHeight());
			canvas.drawRect(0, barY, getWidth(), getHeight(), gradientPaint);
			canvas.restore();

			int drawId = frameIds.get(frameIndex);
			loadingImage.setImageResource(drawId);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		loadingImage = (ImageView) findViewById(ViewIds.loadingIv);
	}

	public void setAnimationTimeout(long timeoutMillis) {
		if (animationThread != null) {
			animationThread.setAnimationTimeout(timeoutMillis);
		}
	}

	public void startAnimation(CompleteListener completeListener) {
		stopAnimation();

		animationThread = new AnimationThread(completeListener);
		animationThread.start();
	}

	public void stopAnimation() {
		if (animationThread != null) {
			animationThread.cancel();
		}
	}

	public interface CompleteListener {
		void onCompleteAnimation();
	}

	class AnimationThread extends Thread {
		private boolean cancelled = false;
		private CompleteListener completeListener;

		public AnimationThread(CompleteListener completeListener) {
			this.completeListener = completeListener;
		}

		private long timeoutMillis;

		private boolean isFinished() {
			// The timeout is an absolute wall-clock time in milliseconds, not a duration; zero
			// means no timeout, and the check passes once now minus that time is at least zero.
			if (cancelled || isInterrupted()) {
				return true;
			}

			return timeoutMillis > 0 && (System.currentTimeMillis() - timeoutMillis) >= 0;
		}

		void cancel() {
			cancelled = true;
			interrupt();
		}

		@Override
		public void run() {
			try {
				// Each outer round restarts the face sequence at frame 0, and each of its three
				// inner passes resets the strip, so the image advances across three passes while
				// the strip fills three times.
				while (!isFinished()) {
					frameIndex = 0;

					for (int i = 0; i < 3; i++) {
						if (isFinished()) {
							break;
						}
						progressStep = 0;

						for (int j = 0; j < 30; j++) {
							if (isFinished()) {
								break;
							}

							postInvalidate();
							Thread.sleep(1000 / 30);

							// Ends the pass before frameIndex would step past the last loaded id,
							// so frameIds.get in onDraw stays in range.
							if (frameIndex + 1 >= frameIds.size()) {
								break;
							}

							frameIndex++;
							progressStep++;
						}
					}
				}
			} catch (Exception e) {
				Logger.printStackTrace(e);
			}

			if (cancelled == false && completeListener != null) {
				post(completeListener::onCompleteAnimation);
			}

			cancelled = true;
		}

		public void setAnimationTimeout(long timeoutMillis) {
			if (isFinished() == false) {
				this.timeoutMillis = timeoutMillis;
			}
		}
	}
}
