/*
 * Maps menu deep-link actions onto home tabs through DeepLinkNavigator. The cart is the exception:
 * its web view launch is passed as a callback to NonMemberManager.showNonMemberAlert.
 */
package com.renrito.wondershop.deeplink

import android.content.Context
import android.content.Intent

import com.renrito.network.api.data.category.Link
import com.renrito.network.api.data.category.Param
import com.renrito.wmpwebmanager.deeplink.app.handler.MenuLinkHandler
import com.renrito.wmpwebmanager.environment.login.NonMemberManager
import com.renrito.wmpwebmanager.webview.CartDeliveryWebViewActivity
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView

class HomeDeepLink: MenuLinkHandler.MenuActions(), DeepLinkNavigator {
    override fun onHome(context: Context, isClear: Boolean) {
        changTab(context, HomeBottomNavigationView.BottomTab.Home)

    }

    override fun onCart(context: Context) {
        NonMemberManager.showNonMemberAlert(context, {
            val intent = Intent(context, CartDeliveryWebViewActivity::class.java)
            context.startActivity(intent)
        }, true)
    }

    override fun onCategory(context: Context) {
        // Category requests share the Search tab.
        changTab(context, HomeBottomNavigationView.BottomTab.Search)
    }
    override fun onSearch(context: Context, link: Link?) {
        // A null link opens the Search tab with no payload. A non-null link gets a new Param that
        // holds only its searchKeyword, which replaces the param on the caller's object, and then
        // opens the Brand tab with the JSON.
        var linkJson: String? = null
        link?.also {
            var param = Param()
            param.searchKeyword = it.searchKeyword
            it.param = param
            linkJson = getJsonLink(context, it)
        }
        changTab(context, if (link == null) HomeBottomNavigationView.BottomTab.Search else HomeBottomNavigationView.BottomTab.Brand, linkJson)
    }
}
