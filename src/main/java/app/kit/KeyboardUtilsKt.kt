package app.kit

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import com.renrito.utils.getStatusBarHeight
import app.log.Logger
import renrito.com.wondershoplib.ViewIds
import com.renrito.wondershop.dialog.ToastHelper

/**
 * Shared across all activities; updated only when the keyboard turns visible, so it keeps the last
 * shown height after hiding.
 */
var keyboardHeight = 0
fun Activity.keyboardVisibleListener(
    onKeyboardVisible: (() -> Unit)? = null,
    onKeyboardHidden: (() -> Unit)? = null
) {
    val activityRootView = window.decorView
    // The listener is never removed; each call adds another one to the same decor view.
    activityRootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        private var lastShown = false

        override fun onGlobalLayout() {
            try {
                // A dead observer throws on use, so skip the pass instead.
                if (!activityRootView.viewTreeObserver.isAlive) return

                //rect will be populated with the coordinates of your view that area still visible.
                val rect = Rect()
                activityRootView.getWindowVisibleDisplayFrame(rect)

                //get screen height and calculate the difference with the usable area from the rect
                val heightDiff = activityRootView.rootView.height - (rect.bottom - (rect.top - getStatusBarHeight()))
                //a large enough difference is taken as a shown keyboard
                val isKeyboardShown = (heightDiff > 150.toPx())

                //값이 동일할 경우 재실행하지 않는다.
                if (isKeyboardShown == lastShown) return@onGlobalLayout

                // The state is kept per listener, so callbacks fire only on a change, not
                // on every layout pass; it is also cached on the decor view.
                lastShown = isKeyboardShown
                activityRootView.setTag(ViewIds.keyboard_visible, isKeyboardShown)

                if (isKeyboardShown) {
                    // Measured from the decor view's bottom to the visible frame's bottom, e.g.
                    // 2000 - 1200 = 800 px.
                    keyboardHeight = activityRootView.height - rect.bottom
                    onKeyboardVisible?.invoke()
                } else {
                    onKeyboardHidden?.invoke()
                }
            }catch (e: NullPointerException) {
                Logger.printStackTrace(e)
            }
        }
    })
}

fun Activity.showToast(messageRes: Int) {
    ToastHelper(this).show(messageRes)
}

fun Activity.showToast(message: String) {
    ToastHelper(this).show(message)
}
