/*
 * Turns a vertical drag on one of two stacked web views into a pull between the pages, once the
 * content can scroll no further in that direction. A touch-down records the start point. Each move
 * past the touch slop at the content edge reports a translation and a progress ratio to the
 * scroll-change listener. Lifting or cancelling then picks a page by comparing the pull with a
 * fifth of the measured height. When this view is the bottom page, the opposite view supplies the
 * top page's height. Scroll changes on the top page hide or show the stretch bar.
 */
package renrito.com.wondershoplib.stylepart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import renrito.com.wondershoplib.controls.EventWebView;
import renrito.com.wondershoplib.stylepart.interfaces.IStretchBarStateListener;
import renrito.com.wondershoplib.stylepart.interfaces.OnWebViewScrollChangeListener;
import renrito.com.wondershoplib.stylepart.interfaces.ViewSizeInterface;

/**
 * One of the two pages of the style screen, the style page on top and the product page below.
 * Pulling up past the end of the top page brings the product page up; pulling down past the
 * start of the product page brings the style page back. The screen is told through the listeners
 * while the finger moves and which page to settle on when it lifts.
 */
public class BottomToolBarWebView extends EventWebView {
    /** Share of the page height a pull must pass to switch pages. */
    private static final float SWITCH_RATIO = 0.2f;

    /**
     * Which page this view is. It decides the pull direction, where the top-page height comes from
     * and which listener calls fire.
     */
    private VerticalPosition position = VerticalPosition.TOP;
    private OnWebViewScrollChangeListener scrollChangeListener;
    private ViewSizeInterface viewSizeInterface;
    private IStretchBarStateListener stretchBarStateListener;
    /**
     * The other page's view. It is only read when this view is at BOTTOM, to learn how tall the
     * top page is.
     */
    private BottomToolBarWebView oppositeWebView;
    private boolean pageFinished;
    /**
     * Y of the last ACTION_DOWN, the origin every move's dy is measured from.
     */
    private float touchDownY;
    /**
     * Distance of the current pull in pixels, always positive; settle compares it with
     * switchDistance.
     */
    private float pulled;
    /**
     * True from the first pulling move until settle, so that the lift ends the pull instead of
     * reaching WebView.
     */
    private boolean pulling;
    /**
     * System touch slop in pixels. A move must pass it to become a pull, and a lift inside it
     * counts as a tap.
     */
    private final int touchSlop;

    public BottomToolBarWebView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BottomToolBarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPosition(VerticalPosition position) {
        this.position = position;
    }

    public VerticalPosition getPosition() {
        return position;
    }

    public void setWebViewScrollChangeListener(OnWebViewScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    public void setViewSizeInterface(ViewSizeInterface viewSizeInterface) {
        this.viewSizeInterface = viewSizeInterface;
    }

    public void setStretchBarStateListener(IStretchBarStateListener listener) {
        this.stretchBarStateListener = listener;
    }

    public void setOppositeWebView(BottomToolBarWebView oppositeWebView) {
        this.oppositeWebView = oppositeWebView;
    }

    public void setPageFinished(boolean pageFinished) {
        this.pageFinished = pageFinished;
    }

    public boolean isPageFinished() {
        return pageFinished;
    }

    /** Scrolls to the end of the page. */
    public void scrollToBottom() {
        // With true, pageDown jumps to the end of the content instead of moving one page.
        pageDown(true);
    }

    /** The product page fills the screen: both pages slide up by the style page's height. */
    public void moveToBottom() {
        slide(-topPageHeight());
    }

    /** The style page fills the screen again. */
    public void moveToTop() {
        slide(0f);
    }

    private float topPageHeight() {
        // A bottom view with no opposite view falls back to its own height as the slide distance.
        if (position == VerticalPosition.TOP || oppositeWebView == null) {
            return getHeight();
        }
        return oppositeWebView.getHeight();
    }

    private void slide(float translationY) {
        // Animates only this view over 200 ms; the other page moves only when it is told the same.
        animate().translationY(translationY).setDuration(200).start();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the top page drives the stretch bar. Content moving down (t grows) hides it, moving
        // up shows it, and an unchanged t does nothing.
        if (position == VerticalPosition.TOP && stretchBarStateListener != null) {
            if (t > oldt) {
                stretchBarStateListener.onHideStretchBarOnTopPage();
            } else if (t < oldt) {
                stretchBarStateListener.onShowStretchBarOnTopPage();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The masked action lets second-finger events fall through to WebView untouched.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                // Reset so that a new gesture never inherits the last one's pull.
                pulled = 0f;
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - touchDownY;
                // Top page, finger moved up past the slop while the content is already at its end.
                // For example, with a slop of 16 and dy of -80, the pull is 80 and the pages shift
                // up by 80. Consuming the event keeps the web view from scrolling as well.
                if (position == VerticalPosition.TOP && dy < -touchSlop && !canScrollVertically(1)) {
                    pull(-dy, dy);
                    return true;
                }
                // Bottom page, finger moved down past the slop at the content start. The pages
                // rest at minus the top page height, so a 1000 px top page and dy of 120 give a
                // translation of -880.
                if (position == VerticalPosition.BOTTOM && dy > touchSlop && !canScrollVertically(-1)) {
                    pull(dy, -topPageHeight() + dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A pull ends here and is consumed, so WebView never sees a lift for a drag it did
                // not scroll.
                if (pulling) {
                    settle();
                    return true;
                }
                // A lift on the bottom page that stayed within the slop counts as a tap and shows
                // the stretch bar. The event still goes on to WebView.
                if (position == VerticalPosition.BOTTOM && stretchBarStateListener != null
                        && Math.abs(event.getY() - touchDownY) < touchSlop) {
                    stretchBarStateListener.onShowWhenTappedOnBottomPage();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void pull(float distance, float translationY) {
        pulling = true;
        pulled = distance;
        if (scrollChangeListener != null) {
            scrollChangeListener.setTranslationY(translationY);
            // Progress is the pull divided by the switch distance, capped at 1. The divisor is at
            // least 1, so a zero height cannot divide by zero. For example, a pull of 150 against
            // 300 reports 0.5.
            scrollChangeListener.getTranslationYRatio(Math.min(1f, distance / Math.max(1f, switchDistance())));
        }
    }

    private void settle() {
        pulling = false;
        // Without a listener, pull reported nothing either, so only the flag is cleared.
        if (scrollChangeListener == null) {
            return;
        }
        // The comparison is strict, so a pull exactly at the switch distance stays on the current
        // page. A passed pull switches pages; any other pull returns to the page it started on.
        boolean passed = pulled > switchDistance();
        if (position == VerticalPosition.TOP) {
            if (passed) {
                scrollChangeListener.setPageToBottom();
            } else {
                scrollChangeListener.setPageToTop();
            }
        } else {
            if (passed) {
                scrollChangeListener.setPageToTop();
            } else {
                scrollChangeListener.setPageToBottom();
            }
        }
        // After the page is chosen, progress is reported as 0 again.
        scrollChangeListener.getTranslationYRatio(0f);
    }

    private float switchDistance() {
        // Uses the size interface's measured height for this position when one is set, otherwise
        // the view's own height. With a height of 1500, a pull must exceed 300.
        float height = getHeight();
        if (viewSizeInterface != null && getContext() != null) {
            height = viewSizeInterface.getMeasuredHeight(getContext(), position);
        }
        return height * SWITCH_RATIO;
    }
}
