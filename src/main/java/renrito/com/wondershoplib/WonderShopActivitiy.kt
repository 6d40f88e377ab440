/*
 * Routes a request to open a shop web page to the right screen. It reads either explicit extras
 * (url, title, type) or the launch Uri. It then hosts a SchemeFragment or a
 * WonderShopToolbarWebFragment in the ViewIds.fragment container, or it starts
 * StyleWebViewActivity or NewStyleWebViewActivity and finishes itself. handleDeepLink reads the
 * wspview query parameter of a SchemeData url to choose a page type, and onCreate falls back to a
 * plain SchemeFragment when no rule applies. Every instance pushes its url onto the process-wide
 * gLiveActivityList stack in onCreate and pops an entry in onDestroy. Back presses and permission
 * results are passed to whichever fragment currently sits in the container.
 */
package renrito.com.wondershoplib

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.util.Consumer
import androidx.core.util.Pair
import app.menu.MenuParser
import app.weblink.WebLinkUtils
import app.weblink.WmpWebConfig
import com.renrito.data.Event
import renrito.com.wondershoplib.activities.BaseActivity
import renrito.com.wondershoplib.data.SchemeData
import renrito.com.wondershoplib.data.StyleSchemeData
import renrito.com.wondershoplib.fragments.AppFragment
import renrito.com.wondershoplib.fragments.SchemeFragment
import renrito.com.wondershoplib.newstylepart.NewStyleWebViewActivity
import renrito.com.wondershoplib.prefs.DeviceUtils
import renrito.com.wondershoplib.prefs.GsonProvider
import renrito.com.wondershoplib.prefs.PrefsStore
import renrito.com.wondershoplib.prefs.ShortcutConstants
import renrito.com.wondershoplib.prefs.StringUtils
import renrito.com.wondershoplib.stylepart.StyleWebViewActivity
import renrito.com.wondershoplib.stylepart.WonderShopToolbarWebFragment
import renrito.com.wondershoplib.url.UrlChecker
import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean

class WonderShopActivitiy : BaseActivity() {
    
    /**
     * The fragment in the container gets the first chance at the back press. If it is an
     * AppFragment and returns true, it has consumed the press and the activity stays. In every
     * other case, including an empty container, the default behaviour runs.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(ViewIds.fragment)
        if (fragment != null && fragment is AppFragment && fragment.onBackPressed()) {
            
        } else {

            super.onBackPressed()
        }
    }

    @SuppressLint("CommitTransaction")
    private fun showSchemeFragment(schemeData: SchemeData) {
        // This replaces whatever the container holds. commitAllowingStateLoss does not throw if it
        // is called after state has been saved. executePendingTransactions applies the change
        // synchronously, so findFragmentById sees the new fragment as soon as this returns.
        val schemeFragment = SchemeFragment.newInstance(schemeData)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(ViewIds.fragment, schemeFragment)
        transaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    @SuppressLint("CommitTransaction")
    private fun showStyleFragment(styleSchemeData: StyleSchemeData) {
        // This uses the same replace and synchronous-commit sequence as showSchemeFragment, but
        // hosts the toolbar web fragment built from StyleSchemeData.
        val wonderShopToolbarWebFragment = WonderShopToolbarWebFragment.newInstance(styleSchemeData)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(ViewIds.fragment, wonderShopToolbarWebFragment)
        transaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    /***
     * 딥 링크를 처리한다.
     *
     * @param schemeData
     * @return true 이면 무언가 처리됐다는 의미다.
     */
    private fun handleDeepLink(schemeData: SchemeData): Boolean {
        // Every exception ends up as a false result. Examples are a non-numeric wspview that makes
        // toInt throw, or a JSON parse error. Callers treat false as "not handled" and continue
        // with their own fallback.
        try {
            val uri = Uri.parse(schemeData.url)
            val host = uri.host

            // For family sites, the numeric wspview value is mapped through Type.fromValue. A null
            // result, a missing parameter or an empty parameter all drop through to return false.
            // For example, wspview=abc throws in toInt and is caught.
            if (UrlChecker.isFamilySite(host)) {
                val wspview = uri.getQueryParameter(UrlChecker.URL_QUERY_WSPVIEW_TYPE)
                if (wspview != null && wspview.isNotEmpty()) {
                    val type = wspview.toInt()
                    val pageType = StyleSchemeData.Type.fromValue(type)
                    if (pageType != null) {
                        when (pageType) {
                            // This shows the same SchemeData in a SchemeFragment, but forces the
                            // title bar on.
                            StyleSchemeData.Type.BOTTOM_NAV_TWO_TYPE -> {
                                schemeData.showTitleBar = true
                                showSchemeFragment(schemeData)
                                return true
                            }
                            // Both title and url must be non-null. Otherwise this branch leaves
                            // the when and the method returns false.
                            StyleSchemeData.Type.STYLE -> {
                                val title = schemeData.title
                                val url = schemeData.url

                                if (title != null && url != null) {
                                    val styleSchemeData = StyleSchemeData.newInstance(title, url)
                                    showStyleFragment(styleSchemeData)
                                    return true
                                }
                            }
                            // The JSON is read from the url's own query. The v2 parameter is
                            // preferred, and the wshop parameter is used only when v2 is empty.
                            // Finishing after the launch keeps this activity out of the back
                            // stack.
                            StyleSchemeData.Type.NEW_STYLE -> {
                                //Style 웹에서 new_style 데이터를 호출할 경우
                                var jsonString = uri.getQueryParameter(UrlChecker.SCHEME_QUERY_JSON_V2)

                                // v2 값이 없으면 wshop json 파라미터로 처리.
                                if (TextUtils.isEmpty(jsonString)) {
                                    jsonString = uri.getQueryParameter(UrlChecker.SCHEME_QUERY_WSHOP_JSON)
                                }

                                if(StringUtils.isNotNull(jsonString)) {
                                    val gson = GsonProvider.gson
                                    var styleSchemeData: StyleSchemeData? = gson.fromJson(jsonString, StyleSchemeData::class.java)
                                    val newStyleWebViewActivity = Intent(this, NewStyleWebViewActivity::class.java)
                                    newStyleWebViewActivity.putExtra("style_scheme_data", styleSchemeData)
                                    startActivity(newStyleWebViewActivity)
                                    finish()
                                    return true
                                }
                            }
                            // The DETAIL type reuses the SchemeFragment path with the title bar
                            // hidden.
                            StyleSchemeData.Type.DETAIL -> {
                                schemeData.showTitleBar = false
                                showSchemeFragment(schemeData)
                                return true
                            }
                            else -> {
                            }
                        }
                    }
                }
            } else {
                // 셊숖핑 웹의 경우 패밀리 사이트가 아니라서 위에서 처리 되지 못한다.

                val wspview = uri.getQueryParameter(UrlChecker.URL_QUERY_WSPVIEW_TYPE)
                // Outside family sites, only TITLEBAR_LESS is recognised. It is compared by raw
                // int against the enum's value, and any other number returns false.
                if (wspview != null && wspview.isNotEmpty()) {
                    val type = wspview.toInt()
                    if (StyleSchemeData.Type.TITLEBAR_LESS.value == type) {
                        schemeData.showTitleBar = false
                        showSchemeFragment(schemeData)
                        return true
                    }
                }
            }
        } catch (e: Exception) {
        }
        // This is reached whenever no branch returned true, including STYLE with a missing title
        // or url and NEW_STYLE without a JSON parameter.
        return false
    }

    /**
     * A SchemeData left in schemeData at the end of body is shown as a fallback. Paths that show a
     * screen themselves leave body early with return@body.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_wondershop)

        // The app version is stored in WmpWebConfig before any fragment is created in this method.
        WmpWebConfig.appVersion = WebLinkUtils.getVersion(this)

        // This is declared outside the try, so the finally block can push its url. If it is still
        // null, an empty string is pushed.
        var schemeData: SchemeData? = null
        val intent = intent
        try {
            // 처리가 끝난 경우 body 를 빠져나가며, 어느 경우든 url 은 스택에 쌓인다.
            run body@{
                if (intent != null) {
                    // The explicit-extras path is the one used by the companion startActivity.
                    if (intent.hasExtra(KEY_LOAD_URL)) {
                        /** input value **/
                        var urlString: String? = intent.getStringExtra(KEY_LOAD_URL)
                        var titleString: String? = intent.getStringExtra(KEY_TITLE_NAME)
                        var typeString: String? = intent.getStringExtra(KEY_EXECUTE_TYPE)

                        // A title that starts with the shortcut prefix once trimmed is treated as
                        // a launcher shortcut. Its name is never used as a page title, because
                        // titleString is cleared to "" below.
                        if (titleString != null) {
                            val shortcutTitle =
                                if (titleString.trim().startsWith(ShortcutConstants.SHORTCUT_NAME_PREFIX))
                                    titleString
                                else
                                    null

                            if (shortcutTitle != null) {
                                // 투어 바로가기: 이미 투어 화면이 떠 있으면 종료한다.
                                if (shortcutTitle.trim().contains(ShortcutConstants.TOUR_SHORTCUT_NAME)) {
                                    // The stack is scanned from the newest entry to the oldest. If
                                    // any live instance holds a tour url, this launch finishes
                                    // instead of opening a second tour screen. The finally block
                                    // still pushes "" for this instance.
                                    for (url in gLiveActivityList.asReversed()) {
                                        if (url.contains("trips.market.example") || url.contains("trips.mobile.example")) {
                                            finish()

                                            return@body
                                        }
                                    }
                                }
                                titleString = ""
                            }
                        }


                        // Null extras become empty strings, so SchemeData never receives null from
                        // this path.
                        titleString = titleString ?: ""

                        typeString = typeString ?: ""

                        urlString = urlString ?: ""

                        schemeData = SchemeData()
                        schemeData.title = titleString
                        schemeData.url = urlString
                        schemeData.type = typeString

                        // For the tour type, the title bar is shown only when
                        // StringUtils.isNotNull accepts the title. A cleared shortcut title
                        // therefore depends on how that check treats an empty string.
                        if (UrlChecker.KEYWORD_TOUR == typeString) {
                            if (StringUtils.isNotNull(schemeData.title))
                                schemeData.showTitleBar = true
                            else
                                schemeData.showTitleBar = false
                        }

                        // An invalid url shows a toast and closes the activity. A valid url that
                        // handleDeepLink does not handle falls through to the fallback
                        // SchemeFragment at the end of body.
                        if (URLUtil.isValidUrl(urlString)) {
                            if (StringUtils.isNotNull(urlString) && handleDeepLink(schemeData)) {
                                return@body
                            }
                        } else {
                            Toast.makeText(this, "올바른 url이 아닙니다.", Toast.LENGTH_SHORT).show()
                            finish()
                            return@body
                        }
                    } else {
                        // Without a url extra, the launch Uri drives the routing. An intent with
                        // neither a url extra nor a Uri leaves schemeData null, so nothing is
                        // shown.
                        val data = intent.data
                        if (data != null) {    // App to App
                            try {
                                var jsonString: String? = null
                                var uri: Uri? = intent.data
                                var scheme = uri?.toString() ?: ""

                                // 셊 숄핑 v2
                                jsonString = uri?.getQueryParameter(UrlChecker.SCHEME_QUERY_JSON_V2)

                                // v2 값이 없으면 wshop json 파라미터로 처리.
                                if (TextUtils.isEmpty(jsonString)) {
                                    jsonString = uri?.getQueryParameter(UrlChecker.SCHEME_QUERY_WSHOP_JSON)
                                }

                                // A JSON parameter takes priority over the rest of the Uri. If
                                // parsing fails or yields null, the exception is swallowed and
                                // routing continues with the scheme checks below.
                                if (StringUtils.isNotNull(jsonString)) {
                                    try {
                                        // 셊 숄핑 v2 를 처리한다.
                                        val wshopStyleData = GsonProvider.gson.fromJson(jsonString, StyleSchemeData::class.java)
                                        if (wshopStyleData != null) {
                                            // new_style 지원가능기기 여부 확인
                                            wshopStyleData.parseToObject()
                                            // On a device that cannot show new_style, the request
                                            // is downgraded to SHOOPPING. The product uri is then
                                            // replaced by config.uri.bottom, and the product stays
                                            // unchanged when product is null.
                                            if (wshopStyleData.type == StyleSchemeData.Type.NEW_STYLE.value && !DeviceUtils.isSupportNewStyleDevice) {
                                                wshopStyleData.type = StyleSchemeData.Type.SHOOPPING.value

                                                wshopStyleData.product?.let {
                                                    it.uri = wshopStyleData.config?.uri?.bottom
                                                }
                                            }

                                            // The decoded type decides the screen. NEW_STYLE and
                                            // STYLE start their own activity and finish. SHOOPPING
                                            // shows the toolbar fragment and nulls schemeData, so
                                            // "" is pushed. Any other type opens a SchemeFragment
                                            // with the title bar on.
                                            if (wshopStyleData.type == StyleSchemeData.Type.NEW_STYLE.value) {
                                                //new_style 웹 호출할 경우
                                                var newStyleWebViewActivity = Intent(this, NewStyleWebViewActivity::class.java)
                                                newStyleWebViewActivity.putExtra("style_scheme_data", wshopStyleData)
                                                startActivity(newStyleWebViewActivity)
                                                finish()
                                                return@body
                                            }
                                            if (wshopStyleData.type == StyleSchemeData.Type.STYLE.value) {
                                                var styleWebViewActivity = Intent(this, StyleWebViewActivity::class.java)
                                                styleWebViewActivity.putExtra("style_scheme_data", wshopStyleData)
                                                startActivity(styleWebViewActivity)
                                                finish()
                                                return@body
                                            } else if (wshopStyleData.type == StyleSchemeData.Type.SHOOPPING.value) {
                                                showStyleFragment(wshopStyleData)
                                                schemeData = null
                                            } else {
                                                schemeData = SchemeData()
                                                schemeData.title = wshopStyleData.title
                                                schemeData.url = wshopStyleData.url
                                                schemeData.showTitleBar = true

                                                showSchemeFragment(schemeData)
                                            }
                                            // Leaving here skips the final showSchemeFragment, so
                                            // the fragment just shown is not replaced a second
                                            // time.
                                            return@body
                                        }
                                    } catch (e: Exception) {

                                    }

                                }

                                // A plain http or https Uri is opened as is, titled with the
                                // wondershopping string resource. It is shown by the fallback at
                                // the end of body.
                                if (scheme.startsWith("http://") || scheme.startsWith("https://")) {

                                    schemeData = SchemeData().apply {
                                        this.url = scheme
                                        this.title = getString(StringIds.wondershopping)
                                    }
                                } else {

                                    // For custom schemes, the json action is first parsed through
                                    // MenuParser into an Event. Only wonder-shop link types are
                                    // tried in handleDeepLink, and other types continue to the
                                    // web-link check.
                                    var jsonAction = uri?.getQueryParameter(WmpWebConfig.RENRITO_JSON_ACTION)
                                    try {
                                        if (jsonAction != null && jsonAction.isNotEmpty()) {
                                            val eventData = MenuParser.doParseJson(jsonAction, 0)
                                            if (eventData != null) {
                                                val event = Event(eventData)
                                                if (event.link_type == Event.EVENT_TYPE_WONDER_SHOP) {
                                                    schemeData = SchemeData()
                                                    schemeData.url = event.link
                                                    schemeData.title = event.name
                                                    if (handleDeepLink(schemeData)) {
                                                        return@body
                                                    }
                                                }
                                            }
                                        }
                                        // The AtomicBoolean acts as an out parameter for
                                        // getWebLinkEvent. The activity finishes only when an
                                        // event is returned and the call has set the flag.
                                        val finishIfConnected = AtomicBoolean(false)
                                        if (WebLinkUtils.getWebLinkEvent(this, scheme, false, finishIfConnected) != null && finishIfConnected.get()) {
                                            finish()

                                            return@body
                                        }
                                    } catch (e: Exception) {
                                    }

                                    // If the steps above did not finish the activity, the same
                                    // json action is deserialized directly as SchemeData and then
                                    // shown by the fallback.
                                    if (uri != null)
                                        jsonAction = uri.getQueryParameter(WmpWebConfig.RENRITO_JSON_ACTION)

                                    if (jsonAction != null && jsonAction.isNotEmpty()) {
                                        val gson = GsonProvider.gson
                                        schemeData = gson.fromJson(jsonAction, SchemeData::class.java)
                                    }

                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                // This is the single fallback display point. It is reached only by paths that
                // built a SchemeData without showing it.
                if (schemeData != null) {
                    showSchemeFragment(schemeData)
                }
            }
        } finally {
            // The finally block runs on return@body and on escaping exceptions too, so each
            // onCreate pushes exactly one entry. For example, three open instances with urls a,
            // none and b leave the stack as [a, "", b].
            gLiveActivityList.push(schemeData?.url ?: "")
        }

        // PrefsStore is created after routing, even when the activity has already called finish.
        PrefsStore.createInstance(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The size check prevents an EmptyStackException. pop removes the most recently pushed
        // entry, which is not necessarily the one this instance pushed.
        if (gLiveActivityList.size > 0) gLiveActivityList.pop()
    }

    /**
     * Only a SchemeFragment in the container receives the forwarded permission results. Any other
     * fragment type, or an empty container, gets nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The lambda is invoked immediately. It is only a scoped way to cast the container
        // fragment to SchemeFragment or yield null.
        val schemeFragment: SchemeFragment? = {
            val fragment = supportFragmentManager.findFragmentById(ViewIds.fragment)
            if (fragment != null && fragment is SchemeFragment) {
                fragment
            } else {
                null
            }
        }.invoke()

        if (schemeFragment != null) {
            schemeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {

        private val TAG = WonderShopActivitiy::class.java.simpleName

        @JvmField
        var KEY_TITLE_NAME = "title"
        @JvmField
        var KEY_LOAD_URL = "url_string"
        @JvmField
        var KEY_EXECUTE_TYPE = "type"

        // 앱 간 딥링크 콜백
        @JvmStatic
        var startAppDeepLink: Consumer<Pair<Context, String>>? = null

        /**
         * This stack is shared by every instance in the process, and it holds one url string per
         * live activity in creation order. java.util.Stack methods are synchronized.
         */
        var gLiveActivityList = Stack<String>()

        /**
         * The callback is stored in a static field before the launch, which replaces any callback
         * set by an earlier call. No type extra is sent, so onCreate sees an empty type.
         */
        @JvmStatic
        fun startActivity(context: Context,
                          url: String?,
                          title: String?,
                          deepLinkCallback: Consumer<Pair<Context, String>>?) {
            startAppDeepLink = deepLinkCallback

            val intent = Intent(context, WonderShopActivitiy::class.java)
            intent.putExtra(KEY_LOAD_URL, url)
            intent.putExtra(KEY_TITLE_NAME, title)

            context.startActivity(intent)

        }
    }
}
