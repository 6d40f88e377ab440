/*
 * LegacyLinks compares key with Link.type, so keys must stay unique. Numbers with no entry, such
 * as 1 or 6, belong to no handler group.
 */
package com.renrito.wmpwebmanager.deeplink.app.handler

/**
 * The numeric types of legacy links (Link.type) as the link registry groups them; [isDomainCheck]
 * marks the types whose value is an address the app loads itself, which links from outside may
 * only point at the shop's own domain.
 */
enum class DeepLinkGroupType(val key: Int, val isDomainCheck: Boolean = false) {
    None(0),
    ExCallWeb(2),
    RunApp(3),
    LaunchApp(4),
    ViewDeal(5),
    MenuType(7),
    WebView(17, true),
    WonderShop(19, true),
    FreeWebView(22, true)
}
