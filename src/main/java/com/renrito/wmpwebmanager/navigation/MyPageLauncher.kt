/*
 * Starts MyPageWebViewActivity for a result. The title, URL, swipe-refresh flag and a cart-button
 * flag fixed to true are passed as intent extras. Nothing happens unless the given context is an
 * Activity.
 */
package com.renrito.wmpwebmanager.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renrito.wmpwebmanager.webview.mypage.MyPageWebViewActivity

abstract class MyPageLauncher {
    companion object {
        @JvmStatic
        fun showMyPageWebViewActivity(context: Context?,rUrl:String?, title:String? = "마이페이지", swipeRefresh: Boolean = false, anim: Boolean = false, requestMyPageBlankIn: Int = -1) {
            var activity = context as? Activity
            if (activity != null) {
                val intent = Intent()
                intent.setClass(activity, MyPageWebViewActivity::class.java)
                intent.putExtra("title", title);
                intent.putExtra("url_string", rUrl)
                intent.putExtra("swipe_refresh", swipeRefresh)
                intent.putExtra("myPageCartButton",true)
                // The "type" extra of 2 is added only when anim is true; otherwise it is left out.
                if (anim) intent.putExtra("type", 2)
                // With the default request code of -1, no result is delivered back, so this
                // behaves like a plain activity start.
                activity.startActivityForResult(intent,requestMyPageBlankIn)
            }
        }
    }
}
