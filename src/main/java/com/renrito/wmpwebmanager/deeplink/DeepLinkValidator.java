/*
 * Decides whether an external deep-link URL may be handled, using DeepLinkParser's parseDeepLink
 * to read it. Links that launch or run an app are refused. Links whose type is flagged for a
 * domain check must carry a URL whose host matches the service domain, or one of three extra
 * domains for type 19. Everything else, including URLs that yield no Link, is accepted. Callers
 * reach the single eagerly created instance through getInstance.
 */
package com.renrito.wmpwebmanager.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import com.renrito.network.api.data.category.Link;
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroupType;

import app.util.ServerUrls;
import app.log.Logger;

/**
 * The class extends the parser only to reuse parseDeepLink, and inherits parseDeepLinkAndVersion
 * as well.
 */
public class DeepLinkValidator extends DeepLinkParser {

    private DeepLinkValidator() { }
    private static final DeepLinkValidator instance = new DeepLinkValidator();
    public static DeepLinkValidator getInstance() {
        return instance;
    }


    public boolean isValid(String targetDomain, String destDomain) {
        if (TextUtils.isEmpty(targetDomain) || TextUtils.isEmpty(destDomain)) {
            return false;
        } else {
            // Matches the exact domain or any subdomain of it. "m.shop.example.com" against
            // "example.com" passes through the ".example.com" suffix, while "badexample.com" fails
            // because the dot is required. The comparison is case-sensitive.
            return targetDomain.equals(destDomain) || targetDomain.endsWith("."+destDomain);
        }
    }

    //====================================================================================================
    //==
    //==     외부 딥링크에 대한 처리
    //==  @ 외부 딥링크에 앱 실행이 포함 됐을 경우 딥링크로 처리하지 않게 하기 위함
    //==  @ 도메인 체크 대상 타입은 허용 도메인일 때만 딥링크로 처리하기 위함
    //====================================================================================================
    public boolean isValidExternalTypeValue(String url) {
        // A null Link skips both checks below and ends at return true.
        Link link = parseDeepLink(url);
        // 앱 실행등의 External Type 에 대한 제한
        if (link != null && (link.getType() == DeepLinkGroupType.LaunchApp.getKey()
                || link.getType() == DeepLinkGroupType.RunApp.getKey())) {
            return false;
        }

        // 도메인 체크 대상 타입만 평가처리
        if (link != null) {
            DeepLinkGroupType type = DeepLinkGroupType.None;
            int linkType = link.getType();
            // A linear lookup of the enum by key. An unknown key leaves the type as None.
            for (DeepLinkGroupType enumType : DeepLinkGroupType.values()) {
                if (enumType != null) {
                    if (enumType.getKey() == linkType) {
                        type = enumType;
                        break;
                    }
                }
            }

            if (type != null) {
                // Only types flagged for a domain check are evaluated, and all others fall through
                // to true.
                if (type.isDomainCheck()) {
                    int key = link.getType();
                    String linkCallUrl = link.getValue();
                    if (TextUtils.isEmpty(linkCallUrl)) {
                        // A domain-checked link with no target URL is rejected.
                        return false;
                    } else {
                        Uri uri = Uri.parse(linkCallUrl);
                        String hostname = uri.getHost();
                        Logger.d(getClass().getName(), "isValidTypeUrl hostName = " + hostname);

                        if (hostname == null) {
                            // Relative or host-less URLs cannot be matched against a domain, so
                            // they are rejected.
                            return false;
                        }

                        boolean isVaild = isValid(hostname, ServerUrls.getWmpDomain());
                        // 예외처리: WonderShop 타입이 정상 유효도메인이 아닐 때, 추가 허용 도메인일 경우에만 유효도메인으로 판단한다.
                        type = DeepLinkGroupType.WonderShop;
                        // For link type 19 only, a host outside the service domain is still
                        // accepted when it matches one of these three domains under the same
                        // suffix rule.
                        if (key == 19 && !isVaild) {
                            if (isValid(hostname, "partner-one.example") ||
                                    isValid(hostname, "partner-two.example") ||
                                    isValid(hostname, "partner-three.example")) {
                                isVaild = true;
                            } else {
                                isVaild = false;
                            }
                        }
                        return isVaild;
                    }
                }

            }
        }
        // Reached for a null Link, for any type that is not domain-checked, and for non-launch
        // types.
        return true;
    }
}
