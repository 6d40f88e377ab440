/*
 * A web view that takes part in nested scrolling through a NestedScrollingChildHelper and decides,
 * with its scrolling ancestors, who handles a drag. On attach it collects ancestor ViewPagers and
 * nested-scrolling children, then creates the helper and enables nested scrolling. Each
 * intercepted touch makes those ancestors stop intercepting, and an over-scroll at a content edge
 * releases them again. The page therefore scrolls as far as it can, and then the parent may take
 * the gesture. Most NestedScrollingChild methods hand off straight to the helper.
 */
package com.renrito.wmpwebmanager.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class NestedTouchWebView extends WebView implements NestedScrollingChild {
    private NestedScrollingChildHelper nestedHelper;
    /**
     * Ancestors that may intercept drags, rebuilt on each attach.
     */
    private ArrayList<ViewParent> scrollParents = new ArrayList<>();

    public NestedTouchWebView(Context context) {
        super(context);
    }

    public NestedTouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedTouchWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
     * parent 드래그 가능 처리 ------------------------------------------------------------------------
     */
    private void setParentsDisallowIntercept(boolean disallow) {
        // Passing true keeps the collected ancestors from taking over the current gesture; passing
        // false lets them intercept again.
        if(scrollParents != null) {
            for(ViewParent viewParent : scrollParents) {
                if(viewParent != null)
                    viewParent.requestDisallowInterceptTouchEvent(disallow);
            }
        }
    }

    /*
     * NestedScrollingChild -------------------------------------------------------------------------
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // nestedHelper is created in onAttachedToWindow or when nested scrolling is toggled, so
        // other helper calls before attachment throw a NullPointerException.
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // checking viewpager
        if(scrollParents != null) {
            // Cleared first so reattaching does not add the same ancestors twice; the loop walks
            // every ancestor up to the root and keeps ViewPagers and nested-scrolling children.
            scrollParents.clear();
            ViewParent tempParent = getParent();
            while(tempParent != null) {
                if(tempParent instanceof ViewPager) {
                    scrollParents.add(tempParent);
                } else if (tempParent instanceof NestedScrollingChild) {
                    scrollParents.add(tempParent);
                } else if(tempParent instanceof NestedScrollingChild2) {
                    scrollParents.add(tempParent);
                }

                tempParent = tempParent.getParent();
            }
        }

        // A new helper replaces any helper that setNestedScrollingEnabled made earlier, and nested
        // scrolling is then turned on for it.
        nestedHelper = new NestedScrollingChildHelper(this);
        ViewCompat.setNestedScrollingEnabled(this, true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch event that reaches intercept asks the ancestors not to intercept, so the web
        // content gets the drag first.
        if(scrollParents != null) {
            setParentsDisallowIntercept(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // A fling reported by a nested target is passed further up as this view's own fling.
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Over-scrolling means the content has reached an edge, so the ancestors may intercept
        // again; for example, a ViewPager can then take a horizontal swipe.
        setParentsDisallowIntercept(false);
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Creates the helper on demand so this method also works before the view is attached.
        if(nestedHelper == null)
            nestedHelper = new NestedScrollingChildHelper(this);
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();

    }
}
