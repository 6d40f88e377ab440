/*
 * Extends WStyleDeepLink, so one app object serves the partner-shop pages as well as the menu
 * actions that WStyleActionInfo exposes as wStyleDeepLink.
 */
package com.renrito.wmpwebmanager.deeplink.app.handler

/**
 * What the app opens for menu links: its home, cart, category and search screens, its my page,
 * and the partner-shop pages.
 */
abstract class MenuDeepLinks : WonderShopDeepLinkHandler.WStyleDeepLink() {
    abstract val menuAppLink: MenuLinkHandler.MenuActions

    abstract val menuMyPageAppLink: MenuLinkHandler.MyPageHandler
}
