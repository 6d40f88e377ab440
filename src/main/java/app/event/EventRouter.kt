/*
 * Routes an Event by its link_type: external-call links go to WebLinkUtils.startWeb, wonder-shop
 * links are left to the caller, deal, menu and history links go to a deep-link handler, and every
 * other type falls back to an ACTION_VIEW intent on url. The returned flag tells the caller
 * whether the event was taken care of here.
 */
package app.event

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.util.Pair
import app.util2.LogUtil
import app.weblink.WebLinkUtils
import com.renrito.wondershop.activity.WHomeActivity
import com.renrito.data.Event
import renrito.com.wondershoplib.WonderShopActivitiy

object EventRouter {
    fun doEvent(context: Context, event: Event?, url: String, skipMain: Boolean): Boolean {
        // whether the url is opened with an ACTION_VIEW intent
        var required = false
        // Cleared only for wonder-shop events and for null or blank links; a failing fallback
        // intent still leaves it true.
        var handled = true
        // A null link is treated the same as a blank one.
        if (event != null && !(event.link?.trim { it <= ' ' } ?: "").equals("")) {
            when (event.link_type) {
                Event.EVENT_TYPE_EXCALL -> {
                    WebLinkUtils.startWeb(context, event.link!!)
                }

                Event.EVENT_TYPE_WONDER_SHOP -> {
                    handled = false
                }

                Event.EVENT_TYPE_VIEWDEAL, Event.EVENT_TYPE_MENUTYPE, Event.EVENT_TYPE_HISTORY_INCALL -> {
                    // WonderShopActivitiy's handler is used only when WHomeActivity has none.
                    val startAppDeepLink = WHomeActivity.startAppDeepLink
                        ?: WonderShopActivitiy.startAppDeepLink
                    // Null when neither handler is set, and runCatching turns an exception from
                    // the handler into a failure, so both cases take the ACTION_VIEW fallback with
                    // url.
                    val result = startAppDeepLink?.let { runCatching { it.accept(Pair(context, url)) } }
                    if (result == null || result.isFailure) {
                        required = true
                    }
                }

                else -> {
                    required = true
                }
            }
        } else {
            handled = false
        }
        if (required) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (e: Exception) {
                LogUtil.except(e)
            }
        }
        return handled
    }
}
