/*
 * Gathers view helpers for post-layout sizing, fades, WebView teardown and history, click
 * debouncing, on-screen checks, scripts and HTML text. Both fades call cancelAnimation first, so
 * each starts from a stopped view. fadeOut's listener uses the cancel callback to tell an
 * interrupted fade from a finished one.
 */
package renrito.com.wondershoplib.prefs

import android.animation.Animator
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.webkit.WebView
import android.widget.TextView

import app.util2.LogUtil

import renrito.com.wondershoplib.ViewIds
import renrito.com.wondershoplib.callback.BiCallback

object ViewSizeUtils {

    /**
     * Adds a one-shot layout listener, which removes itself on the first pass where the view's
     * observer is alive and reports width and height in pixels. A null view registers nothing.
     */
    @JvmStatic
    fun calucateViewSize(view: View?, postRunnable: BiCallback<Int, Int>) {
        if (view != null && view.viewTreeObserver != null) {
            val observer = view.viewTreeObserver
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        val observer = view.viewTreeObserver
                        if (observer.isAlive) {
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            postRunnable.run(view.width, view.height)
                        }
                    } catch (e: Exception) {
                        LogUtil.except(e)
                    }

                }
            })
        }
    }

    /**
     * Stops both the legacy Animation and the ViewPropertyAnimator. cancel runs before
     * setListener(null), so a running fadeOut listener still gets its cancel and leaves the view
     * visible.
     */
    @JvmStatic
    fun cancelAnimation(view: View) {
        view.clearAnimation()
        view.animate().cancel()
        view.animate().setListener(null)

        if (view.animation != null) {
            view.animation.cancel()
            view.animation.setAnimationListener(null)
        }

        if (view.alpha != 1f) {
            view.alpha = 1f
        }
    }

    /**
     * The WebView is detached from its parent before destroy, which must only run after removal
     * from the view tree. Errors are swallowed.
     */
    @JvmStatic
    fun destroyWebView(webView: WebView?) {
        if (webView == null)
            return

        try {
            webView.setTag(null)
            webView.setTag(ViewIds.webViewScriptBridge, null)

            val parent = webView.parent
            if (parent is ViewGroup) {
                parent.removeView(webView)
            }
            webView.isFocusable = true
            webView.removeAllViews()
            webView.destroy()
        } catch (e: Exception) {
            // ignored
        }

    }

    @JvmStatic
    fun fadeInAnimation(view: View, duration: Long) {
        view.visibility = View.VISIBLE
        ViewSizeUtils.cancelAnimation(view)

        view.alpha = 0f
        view.animate()
                .setDuration(duration)
                .alpha(1f)
                .setInterpolator(AccelerateInterpolator())
                .start()
    }

    @JvmStatic
    fun fadeOutAnimation(view: View, duration: Long) {
        ViewSizeUtils.cancelAnimation(view)
        view.alpha = 1f
        view.animate()
                .setDuration(duration)
                .alpha(0f)
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    // A cancel arrives before onAnimationEnd, so only a fade that completes sets
                    // the view to GONE.
                    internal var userCancelled = false

                    override fun onAnimationCancel(animation: Animator) {
                        userCancelled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (userCancelled == false) {
                            view.visibility = View.GONE
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
                .start()
    }

    /**
     * Probes -1, -2, … until canGoBackOrForward fails, so a current page at history index 3 gives
     * 3.
     */
    @JvmStatic
    fun getPositionOfHistoryOnWeb(eventWebView: WebView?): Int {
        var moveToWebHistoryCount = 0
        if (eventWebView != null) {
            eventWebView.copyBackForwardList()
            var i = -1
            while (eventWebView.canGoBackOrForward(i)) {
                i--
                moveToWebHistoryCount++
            }
        }
        return moveToWebHistoryCount
    }

    /**
     * Keeps the last accepted click time as a tag and accepts a tap only after more than 400 ms.
     * Rejected taps keep the old time, so taps at 1000, 1300 and 1450 ms give true, false, true.
     */
    @JvmStatic
    fun isClickableNow(view: View?): Boolean {
        if (view != null) {

            val key = ViewIds.lastButtonClickTime
            val lastClick = view.getTag(key)
            if (lastClick != null && lastClick is Long) {
                if (System.currentTimeMillis() - lastClick as Long > 400) {
                    view.setTag(key, System.currentTimeMillis())

                    return true
                } else {
                    return false
                }
            } else {
                view.setTag(key, System.currentTimeMillis())

                return true
            }
        }
        return false
    }

    /**
     * The view's global visible rect must overlap a screen-sized rect placed at the origin.
     */
    @JvmStatic
    fun isVisible(context: Context, view: View?): Boolean {
        if (view == null) {
            return false
        } else if (!view.isShown) {
            return false
        }

        val width = context.resources.displayMetrics.widthPixels
        val height = context.resources.displayMetrics.heightPixels

        // get the view's visible rect
        val rect = Rect()
        view.getGlobalVisibleRect(rect)

        // create a rect with the size of the screen
        val windowRect = Rect(0, 0, width, height)

        // make sure View overlaps window
        return if (rect.intersect(windowRect)) {
            true
        } else false
    }

    @JvmStatic
    fun runScript(view: WebView?, script: String) {
        if (view != null) {
            view.evaluateJavascript(script, null)
        }
    }

    /**
     * From Android N on, the legacy-mode flag is passed explicitly.
     */
    @JvmStatic
    fun setHtmlText(textView: TextView, htmlText: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            textView.text = Html.fromHtml(htmlText)
        }
    }
}
