/*
 * Helpers shared by the search and wish list tests. connectApp is called right after a ShopServer
 * starts, and again whenever a test wants the app to switch to another server.
 */
package com.renrito.wondershop.search

import org.robolectric.RuntimeEnvironment
import app.util.ServerUrls
import com.renrito.net.ApiManager
import com.renrito.network.ApiWizard
import com.renrito.wondershop.api.WStyleBridge
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.preference.PopupFlag
import shopserver.ShopServer

/** Points the app at the replacement server, reads its init JSON and sets the bridge, as the start does. */
internal fun ShopServer.connectApp() {
    // Set before the API manager initialises, so that anything read from this property afterwards
    // names this server.
    System.setProperty(ServerUrls.SERVER_PROPERTY, url())
    PopupFlag.setAppContext(RuntimeEnvironment.getApplication())
    // Parsed from the server's own init JSON, so the app's API addresses point back at the test
    // server.
    ApiManager.getInstance().initialize(RuntimeEnvironment.getApplication())
    // the init reader parses into the legacy catalogue's init info and shares that one
    AppConstants.gAppInitInfo = ApiWizard.getIntance().appInitInfo.apply { parseInit(init().toString()) }
    // A new bridge on each call, so no state is kept from an earlier server.
    WStyleBridgeHolder.wStyleBride = WStyleBridge()
}
