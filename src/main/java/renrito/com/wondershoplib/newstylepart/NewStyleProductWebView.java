/*
 * Product web view that shares vertical drags with its scrolling parent: it keeps a gesture while
 * its own content is scrolled down, and hands a downward drag back to the parent once its content
 * reaches the top.
 */
package renrito.com.wondershoplib.newstylepart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import renrito.com.wondershoplib.controls.EventWebView;

public class NewStyleProductWebView extends EventWebView {

	public NewStyleProductWebView(Context context) {
		super(context);
	}

	public NewStyleProductWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStyleScrollView(NewStyleScrollView view) {
	}

	private int touchDownX;
	private int touchDownY;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDownX = (int) event.getX();
				touchDownY = (int) event.getY();

				// not scrolled to the top yet: keep the touch in this view
				if (canScrollVertically(-1)) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;

			case MotionEvent.ACTION_MOVE:
				int movedX = (int) event.getX() - touchDownX;
				int movedY = (int) event.getY() - touchDownY;

				// Only a mainly vertical, downward drag with nothing left to scroll up lets the
				// parent intercept again, so the parent scroll view can move its top content back
				// into view.
				if (Math.abs(movedY) > Math.abs(movedX)) {
					if (movedY > 0) {
						// down
						if (!canScrollVertically(-1)) {
							getParent().requestDisallowInterceptTouchEvent(false);
						}
					}
				}
				break;
		}

		return super.onTouchEvent(event);
	}
}
