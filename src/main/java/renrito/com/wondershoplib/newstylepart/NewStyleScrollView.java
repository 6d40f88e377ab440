/*
 * Vertical scroll view with a shop container above a product web view, settling at one of two rest
 * positions: at the top, or scrolled by exactly the container height. onInterceptTouchEvent
 * decides for each drag whether this view or the product web view scrolls, and onTouchEvent
 * forwards upward drags to the product view once the container is scrolled away. Scroll changes
 * and finger lifts reschedule a ScrollStopChecker on the activity's UI handler 100 ms ahead, and
 * when it runs after a lift, settleScroll snaps to the nearer edge and reports the result to the
 * ScrollStopListener. No check is posted until setActivity has been called.
 */
package renrito.com.wondershoplib.newstylepart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.log.Logger;

import java.lang.ref.WeakReference;

import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.activities.BaseActivity;


public class NewStyleScrollView extends ScrollView {
	//===========================================================================================================
	// interface
	//===========================================================================================================
	public interface ScrollStopListener {
		void onScrollStopped(boolean displayMessageLayout);

		void onScrollStarted();
	}

	public interface TouchDownListener {
		void onTouchDown();
	}

	//===========================================================================================================
	// class
	//===========================================================================================================
	private class ScrollStopChecker implements Runnable {

		/**
		 * Set when a newer check replaces this one, so a run that was already queued does nothing.
		 */
		boolean cancelled = false;

		public void cancelWork() {
			cancelled = true;
		}

		@Override
		public void run() {
			if (cancelled) {
				return;
			}

			// Settles only when the last touch action seen was a lift; while a finger is still
			// down, the scroll is left where it is.
			if (lastTouchAction == MotionEvent.ACTION_UP) {
				settleScroll(NewStyleScrollView.this);
			}
		}
	}

	private enum ScrollDirection {
		NONE, UP, DOWN
	}

	//===========================================================================================================
	// member variable
	//===========================================================================================================
	private WeakReference<BaseActivity> activityRef;

	private TouchDownListener touchDownListener;

	private boolean scrollEventDisabled = false;

	/**
	 * -1 marks that no scroll has been seen since the last touch down, so the next scheduled check
	 * fires onScrollStarted once per gesture.
	 */
	private long lastScrollTime = -1;

	public NewStyleScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFadingEdgeLength(0);
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// public methods
	///////////////////////////////////////////////////////////////////////////////////////////////

	public boolean isFullOpenProductWebview() {
		// True when the scroll offset has reached the shop container height, the lower of the two
		// rest positions.
		return getScrollY() >= shopWebViewContainer.getHeight();
	}

	public void setActivity(BaseActivity baseActivity) {
		if (baseActivity != null) {
			activityRef = new WeakReference<>(baseActivity);
		}
	}

	public void setDisableScrollEvent(boolean enable) {
		this.scrollEventDisabled = enable;
	}

	public void setDummyTopViewHeight(int newHeight) {
		ViewGroup.LayoutParams params = shopWebViewContainer.getLayoutParams();
		params.height = newHeight;
		shopWebViewContainer.setLayoutParams(params);
	}

	private int lastTouchAction = MotionEvent.ACTION_DOWN;
	private ScrollStopChecker scrollStopChecker;
	private ScrollStopListener scrollStopListener;
	private View shopWebViewContainer;
	private boolean scrollSettling = false;

	public void setScrollStopDetectListener(ScrollStopListener listener) {
		this.scrollStopListener = listener;
	}

	public void setTouchDownListener(TouchDownListener touchDownListener) {
		this.touchDownListener = touchDownListener;
	}

	private int lastDragY;

	///////////////////////////////////////////////////////////////////////////////////////////////
	// private methods
	///////////////////////////////////////////////////////////////////////////////////////////////

	private int accumulatedScroll;

	private void scheduleScrollStopCheck() {
		// At the fully open position no check is scheduled, and any pending one is left in place.
		if (isFullOpenProductWebview()) {
			return;
		}

		if (scrollStopChecker != null) {
			scrollStopChecker.cancelWork();

			if (activityRef != null && activityRef.get() != null) {
				activityRef.get().getUiHandler().removeCallbacks(scrollStopChecker);
			}
		}

		// While the snap animation from settleScroll runs, its own scroll changes must not
		// schedule another settle; a new touch down clears the flag.
		if (scrollSettling) {
			return;
		}

		if (lastScrollTime == -1) {
			if (scrollStopListener != null) {
				scrollStopListener.onScrollStarted();
			}
		}
		scrollStopChecker = new ScrollStopChecker();

		if (activityRef != null && activityRef.get() != null) {
			activityRef.get().getUiHandler().postDelayed(scrollStopChecker, 100);
		}

		lastScrollTime = System.currentTimeMillis();
	}

	private static void settleScroll(NewStyleScrollView newStyleScrollView) {
		boolean displayMessageLayout = false;

		// scroll end: snap to the nearer edge
		Logger.d("NewStyleScrollView", "scroll is stopped");

		int scrollY = newStyleScrollView.getScrollY();

		// Half the container height is the split: with a 600 px container, scrollY 300 snaps to
		// 600 and reports true, while 299 snaps to 0 and reports false.
		if (scrollY >= (newStyleScrollView.shopWebViewContainer.getHeight() / 2)) {
			newStyleScrollView.scrollSettling = true;
			newStyleScrollView.smoothScrollTo(0, newStyleScrollView.shopWebViewContainer.getHeight());
			displayMessageLayout = true;
		} else {
			newStyleScrollView.scrollSettling = true;
			newStyleScrollView.smoothScrollTo(0, 0);
		}

		if (newStyleScrollView.scrollStopListener != null) {
			newStyleScrollView.scrollStopListener.onScrollStopped(displayMessageLayout);
		}
	}

	private ScrollDirection scrollDirection;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		productWebView = (NewStyleProductWebView) findViewById(ViewIds.productWebView);
		shopWebViewContainer = findViewById(ViewIds.shopWebViewContainer);

		if (productWebView != null) {
			productWebView.setStyleScrollView(this);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		scheduleScrollStopCheck();
	}

	private int touchDownY;
	private int touchDownX;
	private NewStyleProductWebView productWebView;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (scrollEventDisabled) {
			return false;
		}

		int movedY;
		int movedX;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDownX = (int) event.getX();
				touchDownY = (int) event.getY();

				gestureActive = false;
				scrollDirection = ScrollDirection.NONE;

				scrollSettling = false;

				// -1 in both fields means no drag position has been recorded yet; onTouchEvent
				// forwards a drag delta only once lastDragY is positive.
				lastDragY = accumulatedScroll = -1;

				lastScrollTime = -1;

				int scrollY = getScrollY();
				int scrollHeight = shopWebViewContainer.getHeight();

				if (touchDownListener != null) {
					touchDownListener.onTouchDown();
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				gestureActive = false;
				scrollDirection = ScrollDirection.NONE;

				lastDragY = accumulatedScroll = -1;
				break;

			case MotionEvent.ACTION_MOVE:
				movedX = (int) event.getX() - touchDownX;
				movedY = (int) event.getY() - touchDownY;

				if (Math.abs(movedY) > Math.abs(movedX)) {

					// A downward drag stays with the product view while it can still scroll up,
					// and an upward drag stays with it once the container is fully scrolled away;
					// otherwise this view intercepts and marks the gesture active.
					if (movedY > 0) {
						// down
						scrollDirection = ScrollDirection.DOWN;
						if (productWebView.canScrollVertically(-1)) {
							return false;
						}
					} else {
						// up
						scrollDirection = ScrollDirection.UP;
						if (getScrollY() >= shopWebViewContainer.getHeight()) {
							return false;
						}
					}

					gestureActive = true;
					return super.onInterceptTouchEvent(event);
				}

				return false;

		}

		return super.onInterceptTouchEvent(event);
	}

	private boolean gestureActive;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The event still goes through ScrollView's handling but is reported as not handled.
		if (scrollEventDisabled) {
			super.onTouchEvent(event);
			return false;
		}

		lastTouchAction = event.getAction();

		int movedY;
		int movedX;
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				if (gestureActive == true) {
					movedX = (int) event.getX() - touchDownX;
					movedY = (int) event.getY() - touchDownY;
					if (Math.abs(movedY) > Math.abs(movedX)) {
						if (movedY > 0) {
							// down
							scrollDirection = ScrollDirection.DOWN;
						} else {
							// up
							scrollDirection = ScrollDirection.UP;
						}
					}

					// Upward drags past the container are replayed onto the product web view: each
					// move's upward delta is added to accumulatedScroll and scrolled into the
					// product view, so moving from y 500 to 480 scrolls it by 20 px.
					if (scrollDirection == ScrollDirection.UP) {
						if (getScrollY() >= shopWebViewContainer.getHeight()) {
							if (lastDragY > 0) {
								int diff = ((int) event.getY()) - lastDragY;
								if (diff < 0) {
									accumulatedScroll += Math.abs(diff);
									productWebView.post(() -> productWebView.scrollBy(0, Math.abs(diff)));
								}
							}
							lastDragY = (int) event.getY();
						} else {
							// If the container comes back into view after the product view was
							// scrolled this way, the product view is reset to its top and this
							// view's parents are asked not to intercept.
							if (accumulatedScroll > 0) {
								requestDisallowInterceptTouchEvent(true);

								accumulatedScroll = -1;
								productWebView.post(() -> productWebView.scrollTo(0, 0));
							}
							lastDragY = (int) event.getY();
						}
					}
				}
				break;

			case MotionEvent.ACTION_UP:
				scheduleScrollStopCheck();
				break;
		}
		return super.onTouchEvent(event);
	}

	private boolean childFocused = false;

	@Override
	public void requestChildFocus(View child, View focused) {
		if (focused == productWebView) {
			childFocused = true;
		}

		// The flag is set only for the duration of the super call, so only scrolls issued during
		// that focus change are dropped.
		super.requestChildFocus(child, focused);
		childFocused = false;
	}

	@Override
	public void scrollTo(int x, int y) {

		// While the product web view is taking focus, the scrollTo calls that focus change makes
		// are ignored.
		if (childFocused) {
			return;
		}

		super.scrollTo(x, y);
	}
}
