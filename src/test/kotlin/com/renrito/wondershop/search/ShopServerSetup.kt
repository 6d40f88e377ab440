package com.renrito.wondershop.search

import org.robolectric.RuntimeEnvironment
import app.util.ServerUrls
import com.renrito.data.AppInitInfo
import com.renrito.net.ApiManager
import com.renrito.wondershop.api.WStyleBridge
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.preference.PopupFlag
import shopserver.ShopServer

/** Points the app at the replacement server, reads its init JSON and sets the bridge, as the start does. */
internal fun ShopServer.connectApp() {
    System.setProperty(ServerUrls.SERVER_PROPERTY, url())
    PopupFlag.setAppContext(RuntimeEnvironment.getApplication())
    ApiManager.getInstance().initialize(RuntimeEnvironment.getApplication())
    AppConstants.gAppInitInfo = AppInitInfo().apply { parseInit(init().toString()) }
    WStyleBridgeHolder.wStyleBride = WStyleBridge()
}
