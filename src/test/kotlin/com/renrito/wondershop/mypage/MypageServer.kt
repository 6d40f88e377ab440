package com.renrito.wondershop.mypage

import org.robolectric.RuntimeEnvironment
import app.util.ServerUrls
import com.renrito.net.ApiManager
import com.renrito.network.ApiWizard
import com.renrito.wondershop.constants.AppConstants
import okhttp3.OkHttpClient
import okhttp3.Request
import shopserver.ShopServer

/** Starts the shop server's replacement and gives the app its init info, as the splash does. */
object MypageServer {
    fun start(): ShopServer {
        val server = ShopServer.start()
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.url())
        ApiManager.getInstance().initialize(RuntimeEnvironment.getApplication())
        val init = OkHttpClient().newCall(Request.Builder().url(server.url() + "/api/app/wstyle/v1/initAppInfo.json").build())
            .execute().use { it.body!!.string() }
        ApiWizard.getIntance().appInitInfo.parseInit(init)
        AppConstants.gAppInitInfo = ApiWizard.getIntance().appInitInfo
        return server
    }
}
