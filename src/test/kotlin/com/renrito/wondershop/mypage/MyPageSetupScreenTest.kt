/*
 * Drives the settings page in Robolectric against a local ShopServer. The first test stores push
 * consent and a device id, checks that the two switches show them, then taps one switch and polls
 * the server's registration record until the new consent arrives. The second test starts as a
 * guest whose login row opens the login page. It then logs in, reaches the settings through the
 * dashboard's gear on a test nav controller, and logs out through the confirm dialog.
 * MypageServer.start must run before any screen is shown, because it gives the app its server
 * address and init info; `use` stops the server when each test ends.
 */
package com.renrito.wondershop.mypage

import android.provider.Settings
import android.view.MotionEvent
import android.widget.Switch
import bgtest.ShopCalls
import com.google.gson.JsonParser
import com.renrito.pushmanager.PushManager
import com.renrito.pushmanager.model.NotificationModel.AllowTarget
import com.renrito.wmpwebmanager.appenv.DeviceIdHelper
import com.renrito.wondershop.R
import com.renrito.wondershop.mypage.fragment.MyPageSetupFragment
import android.view.View
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import com.renrito.wmpwebmanager.appenv.LoginAction
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.mypage.fragment.MyPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/**
 * The settings switches show the stored push consent, and tapping one stores and sends the new consent; the
 * member dashboard's gear opens the settings, whose login row opens the login page or shows the member's id and logs out.
 */
@RunWith(RobolectricTestRunner::class)
class MyPageSetupScreenTest {
    @Test
    fun switchesShowStoredConsentAndTapSendsIt() {
        MypageServer.start().use { server ->
            val context = RuntimeEnvironment.getApplication()
            // The registration lookup below is keyed by this id, so the uuid query there must
            // carry the same string.
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-bg")
            // Clears the helper's cached id by reflection so it reads ANDROID_ID again, instead of
            // keeping an id cached by an earlier test in the same process.
            ReflectionHelpers.setStaticField(DeviceIdHelper::class.java, "cachedId", null)
            // Advertisement is off and information is on, so the two switches start in opposite
            // states and a mix-up between them fails one of the asserts below.
            PushManager.setNotify(context, AllowTarget.ADVERTISEMENT, false)
            PushManager.setNotify(context, AllowTarget.INFORMATION, true)
            PushManager.setToken(context, "token-24")

            val fragment = MypageServer.show(MyPageSetupFragment())
            val shopping = fragment.requireView().findViewById<Switch>(R.id.sw_shopping_and_event)!!
            assertFalse(shopping.isChecked)
            assertTrue(fragment.requireView().findViewById<Switch>(R.id.sw_information)!!.isChecked)

            // Sends a lone up event instead of calling performClick; the assert below expects it
            // to flip the stored advertisement consent from false to true.
            shopping.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            // The stored consent is checked at once, while the call to the server is awaited
            // separately below.
            assertTrue(PushManager.isNotify(context, AllowTarget.ADVERTISEMENT))
            val registration = server.url() + "/api/app/push/registration?uuid=device-bg"
            // Polls because the registration goes out off the main thread; each try makes a fresh
            // GET and succeeds once the record's notify object holds true under "1".
            ShopCalls.await {
                val body = OkHttpClient().newCall(Request.Builder().url(registration).build()).execute().use { it.body!!.string() }
                // The ?. chain turns a missing notify object or key into false, so the wait keeps
                // polling instead of throwing.
                JsonParser.parseString(body).asJsonObject.getAsJsonObject("notify")?.get("1")?.asBoolean == true
            }
        }
    }

    @Test
    fun gearOpensSettingsWhoseLoginRowLogsInAndOut() {
        MypageServer.start().use { server ->
            val guest = MypageServer.show(MyPageSetupFragment())
            val activity = guest.requireActivity()
            // find returns the label, so the tap goes to its parent, the row, not to the text view
            // itself.
            MypageServer.tap(MypageServer.find(guest.requireView(), "로그인")!!.parent as View)
            // Robolectric records started activities; the next one must be the login page.
            assertEquals(LoginWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

            MypageServer.logIn(server)
            val myPage = MyPageFragment()
            // Replaces the settings with the dashboard in the same activity, so the later
            // fragments share its fragment manager and its record of started activities.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, myPage).commitNow()
            // Uses MyPageMenuTest's PageNavigator in place of a fragment navigator, so the gear's
            // navigation is checked only through the controller's current destination.
            val nav = NavHostController(activity).apply {
                navigatorProvider.addNavigator(MyPageMenuTest.PageNavigator())
                setGraph(R.navigation.nav_graph_mypage)
            }
            // The fragment looks up its controller through its view, so the controller must be
            // attached before the gear is tapped.
            Navigation.setViewNavController(myPage.requireView(), nav)
            MypageServer.tap(myPage.requireView().findViewById(R.id.rl_settings)!!)
            assertEquals(R.id.MyPageSetupFragment, nav.currentDestination!!.id)

            // The navigation only moves the controller, so the settings page is put on screen here
            // by hand, now for a logged-in member.
            val settings = MyPageSetupFragment()
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, settings).commitNow()
            // Waits until the member id has loaded into the login row before looking for the
            // log-out text.
            ShopCalls.await { MypageServer.find(settings.requireView(), "shopper") != null }
            MypageServer.tap(MypageServer.find(settings.requireView(), "로그아웃")!!.parent as View)
            // The confirm dialog is added through a fragment transaction; running pending
            // transactions makes it findable by its tag.
            activity.supportFragmentManager.executePendingTransactions()
            val dialog = activity.supportFragmentManager.findFragmentByTag(ConfirmDialog.TAG) as ConfirmDialog
            // After the yes button, the login must be cleared and the row must show the login text
            // again.
            MypageServer.tap(MypageServer.find(dialog.requireView(), "예")!!)
            assertFalse(LoginAction.getInstance().isLogin(activity))
            assertNotNull(MypageServer.find(settings.requireView(), "로그인"))
        }
    }
}
