/*
 * Turns a URL coming from a web view into an Event, optionally runs it through EventRouter, and
 * offers helpers that open links, launch apps or open the Play Store. getWebLinkEvent reads the
 * query through getUriParams and then takes one of two inputs. The first is a JSON action
 * parameter, which is Base64-decoded for AUTH_DO_EVENT URLs. The second is the raw
 * cmd_link_type/cmd_link pair read by getUrlMap. It may then append app version and OS to
 * promotion links, and it gates the event on minimum and excluded versions via checkVersion. The
 * object keeps no state besides TAG, so the methods can be called in any order.
 */
package app.weblink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.webkit.URLUtil
import com.renrito.network.api.ApiCommon as ApiConstants
import app.core.data.api.model.event.EventData
import com.renrito.network.api.data.category.EventExceptionVersion as ExceptionVersion
import app.menu.MenuParser
import app.event.EventRouter
import app.util2.LogUtil
import app.log.Logger
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import com.renrito.data.Event
import app.weblink.WmpWebConfig as WebConfig
import renrito.com.wondershoplib.prefs.AppInstallHelper
import renrito.com.wondershoplib.prefs.StringUtils
import renrito.com.wondershoplib.url.UrlChecker

object WebLinkUtils {

    private val TAG = WebLinkUtils::class.java.simpleName
    
    /**
     * 버전 체크
     *
     * @param isExclusionVersion 특정 버전 제외
     * @param ver                필터 버전
     * @param appVerCode         어플 버전 코드
     * @param appVerName         어플 버전 명
     * @return 이벤트 진행여부 - true 로 리턴시 기존과 같이 이벤트 진행
     */
    private fun checkVersion(isExclusionVersion: Boolean, ver: String, appVerCode: Int, appVerName: String): Boolean {
        // When StringUtils.isNotNull rejects either the filter version or the app version name,
        // the check does not block the event.
        if (!StringUtils.isNotNull(ver) || !StringUtils.isNotNull(appVerName)) {
            return true
        }
        // The filter is split on dots, with trailing empty pieces dropped. A one-segment filter
        // such as "350" is compared with the version code (351 gives appVerStr "351"). A dotted
        // filter such as "2.3.1" is compared with the version name.
        val filterVers = ver.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val appVerStr = if (filterVers.size == 1) appVerCode.toString() + "" else appVerName
        val appVers = appVerStr.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        
        Logger.d(TAG, "EventException ver length = " + filterVers.size)
        Logger.d(TAG, "EventException verName length = " + appVers.size)
        
        // Segment counts that differ cannot be compared, so they let the event run. For example,
        // filter "2.3" against name "2.3.1" returns true.
        if (filterVers.size != appVers.size) {
            return true
        }
        
        // Exclusion mode blocks only on an exact trimmed string match. "2.3.1" against "2.3.1"
        // returns false, but "2.3.01" against "2.3.1" returns true because no numeric comparison
        // happens here.
        if (isExclusionVersion) {
            Logger.i(TAG, "EventException exclusion Ver = $ver // appVer = $appVerStr")
            return if (ver.trim { it <= ' ' } == appVerStr.trim { it <= ' ' }) false else true
        }
        
        // Minimum-version mode compares segments numerically from left to right. The first segment
        // where the filter is larger means the app is below the minimum and returns false. An
        // equal segment moves on, and a smaller one stops the loop and allows the event. With min
        // "2.4.0" and app "2.3.9", 2 equals 2 and then 4 > 3, so the result is false. With min
        // "2.3.0" and app "2.4.0", 3 < 4, so the result is true.
        for (i in filterVers.indices) {
            var value: Int
            try {
                // 필터 버전이 크면 양수, 같으면 0, 작으면 음수
                val str1 = filterVers[i]
                val str2 = appVers[i]
                // Empty segments are skipped, so they count as equal.
                if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2))
                    continue
                
                Logger.i(TAG, "EventException min Ver = $str1 // appVer = $str2")
                value = Integer.valueOf(str1.trim { it <= ' ' })!!.compareTo(Integer.valueOf(str2.trim { it <= ' ' })!!)
                Logger.i(TAG, "EventException value = $value")
            } catch (ne: NumberFormatException) {
                LogUtil.except(ne)
                continue
            }
            
            if (value > 0)
                return false
            else if (value == 0)
                continue
            break
        }
        return true
    }
    
    /**
     * 주어진 URL 문자열에서 쿼리 파라미터를 분리하여 key, value 맵으로 반환한다.
     *
     * @return : HashMap<String, String>
     */
    @JvmStatic
    fun getUriParams(url: String): HashMap<String, String> {
        // Any Throwable during parsing is logged, and whatever was collected so far is returned,
        // possibly an empty map. A parameter without a value is stored as "".
        val result = HashMap<String, String>()
        try {
            val fullUri = Uri.parse(url)
            
            for (key in fullUri.queryParameterNames) {
                val value = fullUri.getQueryParameter(key)
                result[key] = value ?: ""
            }
        } catch (e: Throwable) {
            LogUtil.except(e)
        }
        return result
    }
    
    /**
     * 어플 버전 명을 반환합니다.
     *
     * @param context 컨텍스트
     * @return 버전명
     */
    @JvmStatic
    fun getVersion(context: Context): String {
        // Returns "" when the package info cannot be found or carries no version name.
        var versionName = ""
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            if (pi != null) {
                versionName = pi.versionName ?: ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil.except(e)
        }
        
        return versionName
    }
    
    /**
     * 웹뷰에서의 이벤트 요청을 처리하는 메동오드
     *
     * @param context  컨텍스트
     * @param url      URL
     * @param addVersionCheck
     */
    @JvmStatic
    fun getWebLinkEvent(context: Context, url: String, addVersionCheck: Boolean, didProcEvent: AtomicBoolean): Event? {
        // Convenience overload that always passes skipMain as false.
        return getWebLinkEvent(context, url, addVersionCheck, false, didProcEvent)
    }
    
    /**
     * 지정된 URL을 브라우저 또는 다른 앱으로 띄워줍니다.
     *
     * @param context  Context
     * @param url      URL
     */
    @JvmStatic
    fun startWeb(context: Context, url: String) {
        // URLs that URLUtil.isValidUrl rejects are ignored silently.
        if (URLUtil.isValidUrl(url)) {
            try {
                val uri = Uri.parse(url)
                try {
                    // When the link carries a "url" parameter that starts with the launcher
                    // scheme, and the WONDER_PLAY_PKG app is installed, a different intent is
                    // launched instead. Its URI is the scheme, then "?", then the URL-encoded text
                    // that follows the scheme and one separator character.
                    val uri_url = uri.getQueryParameter("url")
                    val filterUrl = if (uri_url.isNullOrEmpty()) null else uri_url
                    if (filterUrl != null && filterUrl.startsWith(UrlChecker.SCHEME_WONDERPLAY_LAUNCHER) && AppInstallHelper.isAppInstalled(context, UrlChecker.WONDER_PLAY_PKG)) {
                        val wp_url_param = filterUrl.substring(UrlChecker.SCHEME_WONDERPLAY_LAUNCHER.length + 1)
                        val eventScheme = String.format("%s?%s", UrlChecker.SCHEME_WONDERPLAY_LAUNCHER, URLEncoder.encode(wp_url_param, "utf-8"))
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventScheme)))
                        return
                    }
                } catch (e: Exception) {
                    // Any failure in the launcher branch is logged and falls through to opening
                    // the original URI.
                    LogUtil.except(e)
                }
                
                Logger.i(TAG, "++ startWeb()")
                // Only ActivityNotFoundException is caught around startActivity.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (anfe: ActivityNotFoundException) {
                LogUtil.except(anfe)
            }
        }
    }
    
    /**
     * add version and os in link
     *
     * @param urlParam : 링크주소
     * @return version, os added link
     */
    fun addVersionOs(urlParam: String): String {
        var result = urlParam
        val uri = Uri.parse(urlParam)
        // Opaque URIs are returned unchanged. On hierarchical ones, a parameter is appended only
        // when it is missing, so calling this twice does not duplicate version or OS. If the
        // builder throws, the input string is returned.
        if (uri != null && !uri.isOpaque) {
            val builder = uri.buildUpon()
            try {
                if (uri.getQueryParameter(ApiConstants.API_PARAM_NAME_APP_VERSION) == null) {
                    builder.appendQueryParameter(ApiConstants.API_PARAM_NAME_APP_VERSION, WebConfig.appVersion)
                }
                if (uri.getQueryParameter(ApiConstants.API_PARAM_NAME_OS) == null) {
                    builder.appendQueryParameter(ApiConstants.API_PARAM_NAME_OS, ApiConstants.API_PARAM_VALUE_ANDROID)
                }
                result = builder.toString()
            } catch (e: Exception) {
                LogUtil.except(e)
            }
            
        }
        return result
    }
    
    /**
     * 패키지명으로 앱 존재여부 확인
     *
     * @param context     컨텍스트
     * @param packageName 패키지명
     * @return true : 존재하는경우, false : 패키지명의 앱이 설치되어 있지않는경우
     */
    fun existPackageName(context: Context, packageName: String): Boolean {
        // True only when the package exposes a launcher activity (MAIN/LAUNCHER), not merely when
        // it is installed.
        var bResult = false
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val infoList = pm.queryIntentActivities(intent, 0)
        val listSize = infoList.size
        for (nIndex in 0 until listSize) {
            if (infoList[nIndex].activityInfo.applicationInfo.packageName == packageName) {
                bResult = true
                break
            }
        }
        return bResult
    }
    
    /**
     * Extracts decoded parameter names from the encoded query and keeps their first-seen order.
     * The set is read-only, and opaque URIs throw. For "a=1&b&c=3" it returns {a, b, c}. A null
     * query gives an empty set, while an empty query still runs the loop once and yields {""}.
     */
    fun getQueryParameterNames(uri: Uri): Set<String> {
        
        if (uri.isOpaque) {
            throw UnsupportedOperationException("This isn't a hierarchical URI.")
        }
        
        val query = uri.encodedQuery ?: return emptySet()
        
        val names = LinkedHashSet<String>()
        var start = 0
        
        do {
            var next = query.indexOf('&', start)
            val end = if (next == -1) query.length else next
            
            // Parse the key
            next = query.indexOf('=', start)
            // An '=' that lies beyond the current '&' belongs to a later pair, so the name ends at
            // the segment end.
            if (next > end || next == -1) {
                next = end
            }
            
            val name = query.substring(start, next)
            names.add(Uri.decode(name))
            
            // Move start past the end of this parameter.
            start = end + 1
        } while (start < query.length)
        
        return Collections.unmodifiableSet(names)
    }
    
    /**
     * URL에 포함되어있는 파라미터들을 key 와 value 로 분리 하여 map 에 담아서 return
     *
     * @param str : 파라미터가 포함돼어 있는 url
     * @return Map<String, String>
     */
    fun getUrlMap(str: String): Map<String, String> {
        // Takes the text after the first '?'. With no '?', indexOf gives -1 + 1 = 0 and the whole
        // string is parsed.
        val params = str.substring(str.indexOf("?", 0) + 1, str.length)
        // Keys and values stay URL-encoded, and callers decode them. Later duplicate keys
        // overwrite earlier ones, and a '#' fragment is not stripped.
        val chArray = params.toCharArray()
        
        val fsb = StringBuilder()
        val lsb = StringBuilder()
        val map = HashMap<String, String>()
        
        var target = fsb
        
        for (i in chArray.indices) {
            if (chArray[i] == '&') {
                val key = fsb.toString()
                val value = lsb.toString()
                
                map[key] = value
                fsb.delete(0, fsb.length)
                lsb.delete(0, lsb.length)
                // Each '&' stores the pair and then resets both buffers and the target, so the
                // next characters start a new key.
                target = fsb
            } else if (chArray[i] == '=') {
                // Each '=' switches to the value buffer and is itself dropped, so "a=b=c" yields
                // key "a" with value "bc".
                target = lsb
            } else {
                target.append(chArray[i])
            }
        }
        
        // The last pair has no closing '&' and is always stored. Because of that, "x?" yields an
        // entry mapping "" to "".
        val key = fsb.toString()
        val value = lsb.toString()
        map[key] = value
        
        return map
    }
    
    /**
     * 어플 버전 코드(build)를 반환
     *
     * @param context 컨텍스트
     * @return 버전코드 ( build 버전 )
     */
    fun getVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            
            // On API 28 and above, the long version code is truncated to Int. Returns 0 when the
            // package info is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pi.longVersionCode.toInt()
            } else {
                versionCode = pi.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil.except(e)
        }
        
        return versionCode
    }
    
    /**
     * google play 스토어에 있는 어플로 이동
     *
     * @param context     컨텍스트
     * @param packageName 패키지 명
     */
    fun googlePlay(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Tries the market scheme first. If no activity handles it, the https Play Store page is
        // opened, and a second failure is only logged.
        intent.data = Uri.parse("market://details?id=$packageName")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                val intent2 = Intent(Intent.ACTION_VIEW)
                intent2.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                context.startActivity(intent2)
            } catch (ae: ActivityNotFoundException) {
                LogUtil.except(ae)
            }
            LogUtil.except(e)
        }
        
    }
    
    /**
     * 패키지명의 앱을 실행하고, 설치되어 있지 않으면 google play 스토어로 이동
     *
     * @param context     컨텍스트
     * @param packageName 패키지 명
     */
    fun startApp(context: Context, packageName: String) {
        //앱이 탑재되어 있을 경우
        if (existPackageName(context, packageName)) {
            val i = context.packageManager.getLaunchIntentForPackage(packageName)
            context.startActivity(i)
        } else {
            // When no launcher activity exists for the package, the user is sent to its store page
            // instead.
            googlePlay(context, packageName)
        }
    }
    
    /**
     * 웹뷰에서의 이벤트 요청을 처리하는 메동오드
     *
     * @param context  컨텍스트
     * @param url      URL
     * @param addVersionCheck
     * @param skipMain
     */
    fun getWebLinkEvent(context: Context, url: String, addVersionCheck: Boolean, skipMain: Boolean, didProcEvent: AtomicBoolean): Event? {
        Logger.i(TAG, ">> getWebLinkEvent url  = " + url)
        // The event is built from one of two inputs. Either a JSON action parameter is present,
        // or, failing that, the raw URL holds both cmd_link_type= and cmd_link=.
        val params = getUriParams(url)
        var jsonString: String?
        
        var eventData: EventData?
        var event: Event?
        
        // event exception
        var exceptionVersion: ExceptionVersion?
        
        if (!params.containsKey(WebConfig.RENRITO_JSON_ACTION) && !params.containsKey(WebConfig.RENRITO_JSON_ACTION_BE)) {
            if (url.contains("cmd_link_type=") && url.contains("cmd_link=")) {
                // The contains checks run on the raw URL string. The values are then read
                // undecoded by getUrlMap and decoded below.
                val getUrlMap = getUrlMap(url)
                
                val cmd_link_type = getUrlMap[WebConfig.CMD_LINK_TYPE]
                val cmd_link = getUrlMap[WebConfig.CMD_LINK]
                val cmd_link_sub = getUrlMap[WebConfig.CMD_LINK_SUB]
                
                Logger.i(TAG, ">> cmd_link_type  = $cmd_link_type")
                Logger.i(TAG, ">> cmd_link       = $cmd_link")
                
                // event exception
                val strParsingExceptionVersion = getUrlMap["exception"]
                // The exception filter is parsed only when "exception=" is present. Otherwise
                // there is no version gating.
                exceptionVersion = if (url.contains("exception=") && strParsingExceptionVersion != null) {
                    MenuParser.parsingExceptionVersion(strParsingExceptionVersion)
                } else {
                    null
                }
                
                // Both values must be non-empty. A non-numeric cmd_link_type throws
                // NumberFormatException, and the catch below turns the event into null.
                if (cmd_link_type != null && cmd_link != null && cmd_link_type != "" && cmd_link != "") {
                    // event info, json 구문이 아닌 링크정보만 가지고 오는 경우를 대비
                    event = Event()
                    try {
                        event.link_type = Integer.parseInt(cmd_link_type)
                        event.link = URLDecoder.decode(cmd_link, "UTF-8")
                        
                        if (cmd_link_sub != null) {
                            // The sub link is decoded into comment only for the promotion-detail
                            // type and ignored for every other type.
                            if (cmd_link_type == Event.EVENT_TYPE_PROMOTION_DETAIL.toString()) {
                                val cmd_link_sub_dec = URLDecoder.decode(cmd_link_sub, "UTF-8")
                                event.comment = cmd_link_sub_dec
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.except(e)
                        event = null
                    }
                    
                } else {
                    event = null
                }
            } else {
                event = null
                
                // event exception
                exceptionVersion = null
            }
        } else {
            try {
                // The Base64 parameter is used only when the URL contains AUTH_DO_EVENT and that
                // parameter exists. Any other combination reads the plain JSON parameter, which
                // may be absent, leaving eventData null.
                jsonString = if (url.contains(WebConfig.AUTH_DO_EVENT) && params.containsKey(WebConfig.RENRITO_JSON_ACTION_BE)) {
                    // AUTH_DO_EVENT 요청은 Base64 로 인코딩된 파라미터를 디코딩하여 사용
                    val AUTH = Base64.decode(params[WebConfig.RENRITO_JSON_ACTION_BE], Base64.DEFAULT)
                    // String(bytes) decodes with the platform default charset.
                    String(AUTH)
                } else {
                    params[WebConfig.RENRITO_JSON_ACTION]
                }
                
                Logger.i(TAG, ">> getWebLinkEvent jsonString  = $jsonString")
                
                eventData = if (jsonString != null && jsonString != "") {
                    MenuParser.doParseJson(jsonString, 0)
                } else {
                    null
                }
                
                // Exception versions come from the parsed JSON, so both input forms feed the same
                // gating step below.
                if (eventData != null) {
                    event = Event(eventData)
                    
                    // event exception
                    exceptionVersion = eventData.eventExceptionVersion
                } else {
                    event = null
                    
                    // event exception
                    exceptionVersion = null
                }
                
            } catch (e: Exception) {
                LogUtil.except(e)
                event = null
                
                // event exception
                exceptionVersion = null
            }
        }
        
        // A null event is returned without routing, and didProcEvent is left untouched.
        if (event != null) {
            Logger.i(TAG, ">> getWebLinkEvent addVersionCheck  = $addVersionCheck")
            
            if (addVersionCheck) {
                
                // Version and OS are appended only when all three hold: addVersionCheck is set,
                // the URL is an AUTH_DO_EVENT one, and the link type is promotion detail or event
                // web list.
                if (url.contains(WebConfig.AUTH_DO_EVENT)) {
                    Logger.i(TAG, ">> getWebLinkEvent event.getLink_type()  = " + event.link_type)
                    
                    // add version & os param
                    if (Event.EVENT_TYPE_PROMOTION_DETAIL == event.link_type || Event.EVENT_TYPE_EVENT_WEB_LIST == event.link_type) {
                        Logger.i(TAG, ">> getWebLinkEvent LinkUrl before  = " + event.link)
                        val link = event.link
                        if (link != null) {
                            event.link = addVersionOs(link)
                        } else {
                            event.link = null
                        }
                        Logger.i(TAG, ">> getWebLinkEvent LinkUrl after  = " + event.link)
                    }
                }
            }
            
            // event start condition
            var isEventStart = true
            // Gating runs in order: the minimum version first, then each excluded version. The
            // first exclusion that matches stops the loop with false.
            if (exceptionVersion != null) {
                
                val iCurrentVersionCode = getVersionCode(context)
                val strCurrentVersion = getVersion(context)
                
                Logger.d(TAG, "EventException App Code = ${iCurrentVersionCode}")
                Logger.d(TAG, "EventException App Name = ${strCurrentVersion}")
                
                // min number start
                val minCodeVersion = exceptionVersion.minVer
                Logger.d(TAG, "EventException Min Code = $minCodeVersion")
                
                // A missing minimum is passed as "", which goes through StringUtils.isNotNull in
                // checkVersion.
                isEventStart = checkVersion(false, minCodeVersion ?: "", iCurrentVersionCode, strCurrentVersion)
                
                Logger.d(TAG, "EventException is Min Version Start = ${isEventStart}")
                
                if (isEventStart) { // 최소버전이 해당하는경우, 미설정 및 0이면 무조건 true
                    
                    // exclusion numbers start
                    val exclusionVersionList = exceptionVersion.verList
                    
                    // Each entry is matched exactly against the version code or name, depending on
                    // how many segments it has.
                    for (filterVerStr in exclusionVersionList) {
                        
                        isEventStart = checkVersion(true, filterVerStr, iCurrentVersionCode, strCurrentVersion)
                        
                        Logger.d(TAG, "EventException is exclusion Version Start = ${isEventStart}")
                        if (!isEventStart) { // 제외번호가 해당하는경우, 미설정 및 0이면 무조건 true
                            break
                        }
                    }
                }
            }
            
            Logger.e(TAG, "EventException Event start = ${isEventStart}")
            
            // didProcEvent is set only when the event passes the version gate. When the gate
            // fails, the caller's value stays as it was, yet the non-null event is still returned.
            if (isEventStart) {
                val didDoProc = EventRouter.doEvent(context, event, url, skipMain)
                didProcEvent.set(didDoProc)
            }
        }
        
        return event
        
    }
    
}
