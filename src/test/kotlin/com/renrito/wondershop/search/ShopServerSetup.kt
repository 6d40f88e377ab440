package com.renrito.wondershop.search

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.util.ServerUrls
import com.renrito.data.AppInitInfo
import com.renrito.net.ApiManager
import com.renrito.wondershop.api.WStyleBridge
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.preference.PopupFlag
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/** Points the app at the replacement server, reads its init JSON and sets the bridge, as the start does. */
internal fun ShopServer.connectApp() {
    System.setProperty(ServerUrls.SERVER_PROPERTY, url())
    PopupFlag.setAppContext(RuntimeEnvironment.getApplication())
    ApiManager.getInstance().initialize(RuntimeEnvironment.getApplication())
    AppConstants.gAppInitInfo = AppInitInfo().apply { parseInit(init().toString()) }
    WStyleBridgeHolder.wStyleBride = WStyleBridge()
}

/** Runs the main looper until the condition holds (callbacks reach the main thread). */
internal fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
