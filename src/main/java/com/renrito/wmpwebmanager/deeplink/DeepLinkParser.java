/*
 * Builds a Link from the JSON carried in a deep-link URL's query string and can then drop it if
 * the running app's version is not allowed to run it. parseDeepLinkAndVersion first calls
 * parseDeepLink, then calls matchesVersion once in minimum mode, and then once per excluded
 * version in exclusion mode only if the minimum check passed. It returns null when any check
 * fails. The class holds no fields, so each call works only on its arguments and on the context
 * passed in.
 */
package com.renrito.wmpwebmanager.deeplink;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.renrito.network.api.data.category.EventExceptionVersion;
import com.renrito.network.api.data.category.Link;
import com.renrito.network.parse.ParseLink;
import com.renrito.wmpwebmanager.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.log.Logger;

/**
 * 딥링크 파싱을 담당
 */

public class DeepLinkParser {

    /**
     * 버전을 처리한다.
     * @param isSubtraction   제외 버전 판단 여부
     * @param version         딥링크 버전
     * @param appVersionCode  app 버전 코드
     * @param appVersionName  app 버전 네임
     * @return 이벤트를 실행할 수 있는 버전이면 true
     */
    private static boolean matchesVersion(boolean isSubtraction, String version, int appVersionCode, String appVersionName) {
        // 값이 없거나 문제가 있을경우 유효한 값으로 판단하고 패스 시킨다.
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(appVersionName)) {
            // Missing version data counts as a pass, so an event without a usable version rule is
            // never blocked here.
            return true;
        }

        String[] verCodes = version.split("\\.");
        // 점이 없는 버전은 app 버전 코드와 비교한다.
        if (verCodes.length == 1) {
            // A version with no dot, such as "105", is compared against the numeric version code
            // (for example 120 becomes "120") rather than the dotted version name.
            appVersionName = appVersionCode + "";
        }
        String[] verNames = appVersionName.split("\\.");

        Logger.d("EventException ver length = " + verCodes.length);
        Logger.d("EventException verName length = " + verNames.length);

        // Segment counts must match. When they differ, such as "1.2" against "1.2.3", both modes
        // fall through to return true.
        if (verCodes.length == verNames.length) {
            int value;
            if (isSubtraction) {
                Logger.i("EventException exclusion Ver = " + version + " // appVer = " + appVersionName);
                // Exclusion is an exact match of the trimmed strings, so "1.02" does not exclude
                // an app named "1.2".
                if (version.trim().equals(appVersionName.trim())) {
                    return false;
                }
            } else {
                // Segments are compared numerically from left to right, and the first unequal
                // segment decides. Minimum "2.3.0" against app "2.4.1" breaks on 3 < 4 and passes,
                // while minimum "2.5.0" against app "2.4.9" fails on 5 > 4.
                for (int i=0;i<verCodes.length;i++) {
                    String code = verCodes[i];
                    String name = verNames[i];
                    if (TextUtils.isEmpty(code) || TextUtils.isEmpty(name)) {
                        // Empty or non-numeric segments (see the catch below) are skipped, so they
                        // behave as if the two segments were equal.
                        continue;
                    }
                    try {
                        Logger.i("EventException min Ver = " + code + " // appVer = " + name);
                        value = Integer.valueOf(code.trim()).compareTo(Integer.valueOf(name.trim()));
                        Logger.i("EventException value = " + value);
                    } catch (NumberFormatException e) {
                        Logger.printStackTrace(e);
                        continue;
                    }
                    if (value > 0) {
                        return false;
                    } else if (value < 0) {
                        break;
                    }
                }
            }
        } else {
            return true;
        }

        return true;
    }


    //=================================================================================
    //==
    //==   Deep Link 파라미터를 파싱해서 Link를 생성한다.
    //==
    //=================================================================================
    public Link parseDeepLink(String url) {
        // Stays null unless one of the two action parameters yields a parsed Link.
        Link link = null;

        try {
            Uri uri = Uri.parse(url);

            Set<String> keys = uri.getQueryParameterNames();
            if (keys != null) {
                Iterator<String> iterator = keys.iterator();
                if (iterator != null) {
                    while(iterator.hasNext()) {
                        String key = iterator.next();
                        if (TextUtils.isEmpty(key)) {
                            continue;
                        }

                        // Keys are visited in the order the Uri reports them. A key whose JSON
                        // parses to null does not stop the loop, so the other action key can still
                        // supply the Link.
                        if ("renrito_json_action".equals(key)
                                || "renrito_json_action_BE".equals(key)) {
                            String eventString;
                            if ("renrito_json_action_BE".equals(key)) {
                                String param = uri.getQueryParameter("renrito_json_action_BE");
                                // The Base64 variant is decoded and turned into a String with the
                                // platform default charset. A decoding error is caught by the
                                // outer catch, which ends the whole scan with a null result.
                                byte[] decodedString = Base64.decode(param, Base64.DEFAULT);
                                eventString = new String(decodedString);
                            } else {
                                eventString = uri.getQueryParameter("renrito_json_action");
                            }

                            if (!TextUtils.isEmpty(eventString)) {
                                link = ParseLink.doParseJson(eventString, 0);
                                if (link != null) {
                                    // The first non-null Link wins, and any later action
                                    // parameters are ignored.
                                    break;
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any failure while reading the URI is logged and swallowed. Because link is only kept
            // when non-null right before the break, the result here is null.
            Logger.printStackTrace(e);
        }

        return link;
    }

    public Link parseDeepLinkAndVersion(Context context, String url) {
        Link link = parseDeepLink(url);

        // The flag is never cleared before the check below, so the outcome rests on isVerification
        // alone.
        boolean isEnableStart = true;

        if (link != null) {
            boolean isVerification;
            // A Link with no version rule passes straight through, via the else branch.
            EventExceptionVersion verExclusion = link.getEventExceptionVersion();
            if (verExclusion != null) {
                int appVersionCode = AppUtils.getVersionCode(context); // App 버전코드
                String appVersionName = AppUtils.getVersion(context); // App 버전이름
                Logger.d("EventException App Code = " + appVersionCode);
                Logger.d("EventException App Name = " + appVersionName);

                String minVerCode = verExclusion.getMinVer();
                Logger.d("EventException Min Code = " + minVerCode);

                // The minimum-version check runs first, and the exclusion list is read only when
                // it passes.
                isVerification = matchesVersion(false, minVerCode, appVersionCode, appVersionName);
                Logger.d("EventException is Min Version Start = " + isVerification);

                if (isVerification) {
                    ArrayList<String> verList = verExclusion.getVerList();
                    if (verList != null) {
                        // Stops at the first excluded version that equals the app's version. A
                        // null list leaves the minimum result standing.
                        for (int i=0;i<verList.size();i++) {
                            isVerification = matchesVersion(true, verList.get(i), appVersionCode, appVersionName);
                            Logger.d("EventException is exclusion Version Start = " + isVerification);
                            if (!isVerification) {
                                break;
                            }
                        }
                    }
                }
            } else {
                isVerification = true;
            }

            Logger.e("EventException Event start = " + isVerification);
            if (isEnableStart && isVerification) {
                isEnableStart = true;
            } else {
                isEnableStart = false;
                // A blocked link comes back as null, the same value callers get when the URL had
                // no deep link at all.
                link = null;
            }
        }

        return link;
    }




}
