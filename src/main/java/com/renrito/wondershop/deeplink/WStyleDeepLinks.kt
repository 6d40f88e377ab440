/*
 * Supplies the menu link handler with this app's home and my-page links and its way of opening a
 * partner shop.
 */
package com.renrito.wondershop.deeplink

import android.content.Context
import com.renrito.wmpwebmanager.deeplink.app.handler.MenuDeepLinks
import com.renrito.wondershop.activity.WHomeActivity
import renrito.com.wondershoplib.WonderShopActivitiy

/**
 * The app's menu links: home, cart, category and search open through [HomeDeepLink], the my page
 * through [MyPageDeepLink], and partner-shop pages in the shop activity.
 */
class WStyleDeepLinks : MenuDeepLinks() {

    override val menuAppLink = HomeDeepLink()

    override val menuMyPageAppLink = MyPageDeepLink()

    override fun startWonderShop(context: Context, url: String, name: String) {
        // The url and name go to the shop activity unchanged, together with
        // WHomeActivity.startAppDeepLink.
        WonderShopActivitiy.startActivity(context, url, name, WHomeActivity.startAppDeepLink)
    }
}
