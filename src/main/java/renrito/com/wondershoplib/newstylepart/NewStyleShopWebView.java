/*
 * Shop web view that claims each touch for itself at touch down. It gives the parent back the
 * right to intercept only after the drag has moved more than touchSlop and is more vertical than
 * horizontal.
 */
package renrito.com.wondershoplib.newstylepart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import renrito.com.wondershoplib.controls.EventWebView;
import renrito.com.wondershoplib.prefs.DisplayUtils;

public class NewStyleShopWebView extends EventWebView {

	private int touchDownX;
	private int touchDownY;
	private int touchSlop;
	private boolean awaitingDirection;

	public NewStyleShopWebView(Context context) {
		super(context);
	}

	public NewStyleShopWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	{
		// -1 marks that no touch is in progress between a cancel or lift and the next touch down.
		touchDownX = touchDownY = -1;
		touchSlop = (int) DisplayUtils.dpToPx(getContext(), 10.0f);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return super.onInterceptTouchEvent(event);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDownX = (int) event.getX();
				touchDownY = (int) event.getY();
				if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
				awaitingDirection = true;
				break;
			case MotionEvent.ACTION_MOVE:
				ViewParent parent = getParent();
				if (parent != null) {
					float distanceX = Math.abs(event.getX() - touchDownX);
					float distanceY = Math.abs(event.getY() - touchDownY);
					// If touchSlop is 30 px, a move of 12 px across and 40 px down releases the
					// parent, while 40 across and 12 down keeps the touch here until a later move
					// turns mainly vertical.
					if (Math.max(distanceX, distanceY) > touchSlop) {
						if (distanceX < distanceY) {
							// awaitingDirection limits the release to one call per gesture.
							if (awaitingDirection) {
								awaitingDirection = false;
								parent.requestDisallowInterceptTouchEvent(false);
							}
						}
					}
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				touchDownX = touchDownY = -1;
				break;
			case MotionEvent.ACTION_UP:
				touchDownX = touchDownY = -1;
				break;
		}
		return super.onTouchEvent(event);
	}
}
