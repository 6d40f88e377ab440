/*
 * Static helpers around the WebView CookieManager for the app's server domains. They clear cookies
 * by expiring them name by name while sparing a protected set, test for login by looking for a
 * cookie whose name comes from app settings, extract that cookie's raw text, write cookie text to
 * two domains, and copy the pcstamp cookie into preferences and the app's CookieHandler.
 * clearCookie is the main entry: it builds the protected set, may write back the saved auto-login
 * cookie, clears the first and second sync domains and, on logout, may drop session cookies.
 * isLogin and getLoginCookie read only the second sync domain, while setCookie writes to the
 * second and third.
 */
package com.renrito.wmpwebmanager.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.renrito.network.api.userinfo.ApiCheckAppLoginInfo;
import com.renrito.wmpwebmanager.WebViewCookieManager;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.LoginAction;
import com.renrito.wmpwebmanager.preferences.AppPreferences;

import app.log.Logger;
import app.util.ServerUrls;

import java.net.CookieHandler;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class CookieHelper {
    private final static String logTag = ApiCheckAppLoginInfo.TAG;

    /**
     * 특정 도메인에 해당하는 쿠키들을 삭제한다
     * @param domain 도메인
     * @param arrFilterCookies 삭제하지 말라고 필터링 해놓은 쿠키 이름들
     */
    private static void clearCookiesForDomain(Context context, String domain, HashSet<String> arrFilterCookies) {
        // Syncing before reading flushes pending cookie writes so getCookie sees the current set.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
        cookieSyncManager.sync();
        CookieManager cookieManager = CookieManager.getInstance();

        // getCookie returns "name=value; name2=value2" text, or null when the domain has no
        // cookies, which ends the method early.
        String cookies = cookieManager.getCookie(domain);
        Logger.d(logTag, "clearCookiesForDomain domain = " + domain);

        if(cookies == null) {
            return;
        }

        cookieManager.setAcceptCookie(true);

        String arrCookie[] = cookies.split(";");

        for(int j=0;j<arrCookie.length;j++) {
            String cookie = arrCookie[j];

            // Only the part before the first "=" is used as the name, so values that contain "="
            // do not matter; the leading space left by the ";" split is trimmed below.
            String arrCookieSplit[] = cookie.split("=");

            if(arrCookieSplit.length>0) {
                String name = arrCookieSplit[0];

                if (!TextUtils.isEmpty(name)) {
                    name = name.trim();

                    // 보존해야할 쿠키는 보존
                    boolean protect = false;
                    for(String protectCookieName:arrFilterCookies) {
                        // Protection is a substring test, not equality: with "cid" protected, a
                        // cookie named "xcid_token" is also kept.
                        if(name.contains(protectCookieName)) {
                            protect = true;
                        }
                    }

                    if(protect) {
                        Logger.i(logTag, "protect cookie name = " + name);
                        continue;
                    }

                    // 도메인 설정을 해서 특정 도메인의 쿠키만 지울 수 있게하자
                    name = name + "=" + ";domain=" + domain + ";expires=Thu, 01 Jan 1970 00:00:00 GMT;";
                    Logger.e(logTag, "set Expired Cookie name = " + name);

                    // The text built above gives the name an empty value and a 1970 expiry scoped
                    // to this domain, e.g. "foo=;domain=d;expires=Thu, 01 Jan 1970 00:00:00 GMT;",
                    // so CookieManager treats it as expired and removeExpiredCookie drops it.
                    cookieManager.setCookie(domain, name);
                    cookieManager.removeExpiredCookie();

                    cookieSyncManager.sync();
                }
            }
        }   // end for

        cookieManager.removeExpiredCookie();

        // Only whether any cookie remains is logged, not the values.
        String cookieResult = cookieManager.getCookie(domain);
        Logger.e(logTag, "#####cookies remain = " + (cookieResult != null));
    }

    /**
     * <p>1.모든 쿠키 삭제<br/>
     *      자동로그인의 경우에는 로그아웃때마다 다시 로그인을 해야 하므로<br/>
     *      영속쿠기는 삭제하도록 쿠키의 모든 값을 만료시켜 버린다</p>
     * <p>2.예외 <br/>
     *     - 자동로그인의 경우 다시 로그인을 해야 하므로 로그인 쿠키를 살려둔다<br/>
     *     - 보존해야할 쿠키들이 있다면 살려 둔다(설정에서 리스트형태로 가져온다)</p>
     * @param isLogOut 모바일 단의 로그아웃인지 체크
     */
    public static void clearCookie(Context context, boolean isLogOut) {
        Logger.i(logTag, "clearCookie isLogOut = " + isLogOut);

        // Sync first so the login checks and clearing below work on flushed cookies.
        CookieSyncManager.createInstance(context).sync();

        // 원래 쿠키 없어야 하지만 피시탬프와 cid 쿠키는 남겨두기로 하자
        HashSet<String> protectCookies = new HashSet<>();
        // PC
        protectCookies.add(WMP_PCSTAMP);
        // cid
        protectCookies.add(CID);
        // ab-testing
        protectCookies.add(WMP_AB_TEST);

        // On logout only the three built-in names are protected; otherwise the names listed in app
        // settings are added and the auto-login cookie may be written back.
        if(!isLogOut) {
            boolean isLogin = isLogin(context);
            Logger.d(logTag, "isLogin = " + isLogin);

            // When no login cookie is found, the saved auto-login cookie is written through
            // setCookie to the second and third sync domains; the third domain is not cleared in
            // this method.
            if(!isLogin) {
                // 자동로그인 쿠키때문에...
                String strCookie = LoginAction.getInstance().getLoginCookie(context);
                Logger.d(logTag, "loginCookie exists = " + !TextUtils.isEmpty(strCookie));

                if (!TextUtils.isEmpty(strCookie)) {
                    CookieHelper.setCookie(strCookie);
                }
            }
            /**
             * 살려두어야되는 쿠키리스트
             * 혹시 보존해야할 쿠키가 있다면
             */
            ArrayList<String> listProtectCookies = AppSettings.getInstance().getProtectCookies();
            if(listProtectCookies != null) {
                protectCookies.addAll(listProtectCookies);
            }
        }

        // Only the first and second sync domains are cleared; the third is only logged below.
        clearCookiesForDomain(context, ServerUrls.getWmpCookieSyncDomain(), protectCookies);
        clearCookiesForDomain(context, ServerUrls.getWmpCookieSyncDomain2(), protectCookies);

        // isLogin runs after the two domains were cleared, so session cookies are dropped on
        // logout only when the login cookie is still present at that point, for example because
        // its name matched a protected entry.
        if(isLogOut && isLogin(context)) {
            // 세션 쿠키 삭제
            CookieManager.getInstance().removeSessionCookie();
        }

        // Logs only whether each domain still has cookies, never the cookie text.
        if(Logger.isEnabled()) {
            Logger.d(ApiCheckAppLoginInfo.TAG_MEMBER, "Cookie1 exists = " + (CookieManager.getInstance().getCookie(ServerUrls.getWmpCookieSyncDomain()) != null));
            Logger.d(ApiCheckAppLoginInfo.TAG_MEMBER, "Cookie2 exists = " + (CookieManager.getInstance().getCookie(ServerUrls.getWmpCookieSyncDomain2()) != null));
            Logger.d(ApiCheckAppLoginInfo.TAG_MEMBER, "Cookie3 exists = " + (CookieManager.getInstance().getCookie(ServerUrls.getWmpCookieSyncDomain3()) != null));
        }
    }

    public static boolean isLogin(Context context) {
        boolean result = false;
        // A null cookie name from settings means false without reading any cookies.
        String checkLoginName = AppSettings.getInstance().getCheckCookieName();

        if(checkLoginName != null) {
            String cookies = CookieManager.getInstance().getCookie(ServerUrls.getWmpCookieSyncDomain2());
            Logger.d(logTag, "CookieHelper isLogin cookie exists = " + (cookies != null));

            if (cookies != null) {
                // 쿠키는 ; 로 구분되어 있다. split해서 처리함.
                final String[] arrCookie = cookies.split(";");

                if (arrCookie != null) {
                    for (int j = 0, e = arrCookie.length; j < e; j++) {
                        final String cookie = arrCookie[j];

                        // The contains test is a cheap filter; HttpCookie.parse then requires an
                        // exact name match, so with a setting "auth" a cookie named "auth_temp"
                        // passes the filter but does not count as login.
                        if (!TextUtils.isEmpty(cookie) && cookie.contains(checkLoginName)) {
                            try {
                                List<HttpCookie> listCookie = HttpCookie.parse(cookie);

                                if(listCookie != null) {
                                    Iterator<HttpCookie> iterator = listCookie.iterator();

                                    if(iterator != null) {
                                        while (iterator.hasNext()) {
                                            HttpCookie httpCookie = iterator.next();

                                            if (httpCookie != null) {
                                                Logger.i(logTag, "CookieHelper isLogin Cookie = " + httpCookie.getName());

                                                if(httpCookie.getName().equals(checkLoginName)) {
                                                    result = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e1) {
                                Logger.printStackTrace(e1);
                            }
                        }

                        if (result == true) {
                            break;
                        }
                    }   // end for
                }   // end if
            }   // end if
        }

        Logger.i(logTag, "CookieHelper isLogin = " + result);

        return result;
    }

    /**
     * pcstamp 를 취득한다
     */
    public static String getWmpPcStamp(Context context) {
        // Returns "" when no pcstamp has been saved; note the preference key is the upper-case
        // "WMP_PCSTAMP", not the cookie name.
        return AppPreferences.getPrefer(context).getString("WMP_PCSTAMP", "");
    }

    /**
     * 쿠키에서 피시탬프 쿠키를 찾는다
     */
    public static void savePCStamp(Context context) {
        // 저장된 피시탬프가 없을 때만 쿠키에서 찾는다
        if (TextUtils.isEmpty(CookieHelper.getWmpPcStamp(context))) {
            String wmpPcStamp = null;

            // store pcstamp
            try {
                String cookies = CookieManager.getInstance().getCookie(ServerUrls.getWmpCookieSyncDomain());

                if (cookies != null) {
                    // 쿠키는 ; 로 구분되어 있다. split해서 처리함.
                    final String[] arrCookie = cookies.split(";");

                    searchLoop:
                    for (String cookie : arrCookie) {

                        // Each ";" segment is parsed on its own; the labeled break leaves both
                        // loops at the first cookie named exactly WMP_PCSTAMP.
                        Iterator<HttpCookie> cookies2 = HttpCookie.parse(cookie).iterator();


                        while (cookies2.hasNext()) {
                            HttpCookie cookie2 = cookies2.next();

                            if (cookie2 != null && cookie2.getName() != null && cookie2.getName().equals(WMP_PCSTAMP)) {
                                wmpPcStamp = cookie2.getValue();
                                break searchLoop;
                            }
                        }   // end while
                    }   // end for
                }   // end if
            } catch (Exception e1) {
                Logger.printStackTrace(e1);
            }


            // The value is trimmed, saved with commit, and handed to the default CookieHandler
            // only when that handler is the app's WebViewCookieManager.
            if (!TextUtils.isEmpty(wmpPcStamp)) {
                wmpPcStamp = wmpPcStamp.trim();

                // pcstamp 있다면 쿠키에서 찾아서 저장
                if (wmpPcStamp != null) {
                    AppPreferences.getPrefer(context).edit().putString("WMP_PCSTAMP", wmpPcStamp).commit();
                }

                // 쿠키 핸들러에도 적용
                CookieHandler cookieHandler = CookieHandler.getDefault();

                // 앱의 쿠키 핸들러라면
                if(cookieHandler instanceof WebViewCookieManager) {
                    ((WebViewCookieManager)cookieHandler).setPcStamp(wmpPcStamp);
                }
            }
        }
    }

    /**
     * 인자로 받은 text 를 쿠키로 저장한다
     */
    public static void setCookie(String cookieText) {
        // Null or empty text is ignored; otherwise the same text is set on the second and third
        // sync domains.
        if (!TextUtils.isEmpty(cookieText)) {
            CookieManager.getInstance().setCookie(ServerUrls.getWmpCookieSyncDomain2(), cookieText);
            CookieManager.getInstance().setCookie(ServerUrls.getWmpCookieSyncDomain3(), cookieText);
        }
    }

    /**
     * 자동 로그인용 쿠기를 찾는다
     * @return 자동로그인 쿠기값, 없는 경우에는 null을 리턴한다
     */
    public static String getLoginCookie(Context context) {
        // Unlike isLogin, a match here is only a substring test, and the whole raw segment is
        // returned, such as " name=value" with its leading space; null if the settings name is
        // null or nothing matches.
        String loginCookie = null;
        String checkLoginName = AppSettings.getInstance().getCheckCookieName();

        if(checkLoginName != null) {
            String cookies = CookieManager.getInstance().getCookie(ServerUrls.getWmpCookieSyncDomain2());
            Logger.d(logTag, "CookieHelper getLoginCookie cookie exists = " + (cookies != null));

            if (cookies != null) {
                // 쿠키는 ; 로 구분되어 있다. split해서 처리함.
                final String[] arrCookie = cookies.split(";");

                if (arrCookie != null) {
                    for (int j = 0, e = arrCookie.length; j < e; j++) {
                        final String cookie = arrCookie[j];

                        if (!TextUtils.isEmpty(cookie) && cookie.contains(checkLoginName)) {
                            Logger.i(logTag, "CookieHelper getLoginCookie found = " + checkLoginName);
                            loginCookie = cookie;
                            break;
                        }
                    }   // end for
                }   // end if
            }   // end if
        }

        return loginCookie;
    }

    /**
     * These names are protected from clearing in clearCookie, and WMP_PCSTAMP is the exact cookie
     * name savePCStamp looks for.
     */
    public static final String WMP_PCSTAMP = "wmp_pcstamp";

    // ab-test용
    public final static String WMP_AB_TEST = "wmp-abtest-override";

    public final static String CID = "cid";
}
