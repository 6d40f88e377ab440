/*
 * Shared helpers for the mypage and search tests. start brings up a ShopServer and points the app
 * at it, and logIn signs a member in the way the login page does. show, find and tap put a
 * fragment on screen, look up a view by its text, and click it. start must come first in every
 * test, since the screens and the other helpers depend on the server address and init info it
 * sets; it also clears the login, so each test begins as a guest.
 */
package com.renrito.wondershop.mypage

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.util.ServerUrls
import bgtest.ShopCalls
import com.renrito.net.ApiManager
import com.renrito.network.ApiWizard
import com.renrito.wmpwebmanager.appenv.LoginAction
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity
import com.renrito.wondershop.AppEnvironment
import com.renrito.wondershop.constants.AppConstants
import okhttp3.OkHttpClient
import okhttp3.Request
import shopserver.ShopServer
import java.net.HttpURLConnection
import java.net.URL

/** Starts the shop server's replacement and gives the app its init info, as the splash does. */
object MypageServer {
    fun start(): ShopServer {
        val server = ShopServer.start()
        // The property is set first so that the API setup below and every later call go to this
        // server.
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.url())
        ApiManager.getInstance().initialize(RuntimeEnvironment.getApplication())
        // Fetches the init info with a blocking OkHttp call, since the splash screen that normally
        // loads it does not run here.
        val init = OkHttpClient().newCall(Request.Builder().url(server.url() + "/api/app/wstyle/v1/initAppInfo.json").build())
            .execute().use { it.body!!.string() }
        ApiWizard.getIntance().appInitInfo.parseInit(init)
        // Copies the parsed info into the global the app reads, and only then derives the
        // environment data from it.
        AppConstants.gAppInitInfo = ApiWizard.getIntance().appInitInfo
        AppEnvironment.initEnvironmentData()
        // Drops any login left by an earlier test in the same process.
        LoginAction.getInstance().setLoginInfoData(null)
        return server
    }

    /** Logs the member in on the login page: its form sets the login cookie, its close command has the app check the login. */
    fun logIn(server: ShopServer) {
        val app = RuntimeEnvironment.getApplication()
        // Fixes the device id before the login page is built.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The login page must exist because its web view client handles the close URL below.
        val page = Robolectric.buildActivity(LoginWebViewActivity::class.java, Intent(app, LoginWebViewActivity::class.java)).setup().get()
        (URL(server.url() + "/member/login").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("id=shopper&password=shop-1234".toByteArray()) }
            inputStream.use { it.readBytes() }
        }
        // Hands the close command URL to the web view client as if the page had navigated to it,
        // which has the app check the login.
        shadowOf(page.wmpWebView).webViewClient.shouldOverrideUrlLoading(page.wmpWebView, server.url() + "/member/login?cmd=close&login_type=1")
        // The check runs asynchronously, so logIn returns only once the app's login holds the id
        // shopper.
        ShopCalls.await { LoginAction.getInstance().userId == "shopper" }
    }

    /** Shows the fragment alone in an activity, as its page. */
    fun <T : Fragment> show(fragment: T): T {
        // A bare FragmentActivity driven through setup, so it is already resumed when the fragment
        // is added.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow creates the view before returning, so callers can use requireView right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The visible view showing this text, or null. */
    fun find(view: View, text: String): View? = when {
        // The search is depth first and the first match in child order wins; a view that is not
        // VISIBLE hides its whole subtree, so text inside a GONE row is never found.
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        // firstNotNullOfOrNull stops at the first child subtree that holds a match.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** A user's tap: taps take one in half a second app-wide (the last tap's time outlives a test's clock), so the user waits first. */
    fun tap(view: View) {
        // Resets the app-wide last-tap time so this click is not dropped as coming too soon after
        // one from another test.
        ShopCalls.noTapYet()
        view.performClick()
    }
}
