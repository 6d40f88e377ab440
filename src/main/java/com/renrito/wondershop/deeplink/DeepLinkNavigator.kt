/*
 * Default methods shared by deep-link handlers to open a tab of the home activity, optionally with
 * a link serialized as JSON inside a URI that uses the app's scheme.
 */
package com.renrito.wondershop.deeplink

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.renrito.network.api.data.category.Link
import com.renrito.wondershop.R
import com.renrito.wondershop.activity.WStyleHomeActivity
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView

interface DeepLinkNavigator {

    fun changTab(context: Context, tabIndex: HomeBottomNavigationView.BottomTab, linkJsonType:String? = null) {
        if (linkJsonType == null) {
            val activity = context as? FragmentActivity
            activity?.intent?.getStringExtra("INTENT_NAME_LINK_JSON")
        }


        val intent = Intent(context, WStyleHomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing home activity and
        // delivers this intent to it instead of starting a new instance. The tab travels as its
        // enum name.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("INTENT_NAME_LINK_JSON", linkJsonType)
        intent.putExtra("INTENT_NAME_CHANGE_TAB", tabIndex.name)
        context.startActivity(intent)
    }

    fun getJsonLink(context: Context, link: Link?): String {
        // Gson writes a null link as null, so the URI always carries a payload.
        return context.getString(R.string.main_scheme) + "://?renrito_json_action=" + Gson().toJson(link)
    }
}
