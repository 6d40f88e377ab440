/*
 * Routes java.net cookie handling into the Android WebView cookie store, so any HTTP stack using
 * this handler shares cookies with the WebView. put copies every Set-Cookie or Set-Cookie2 value
 * into that store under the URI. get returns the store's cookie string for the URI as one Cookie
 * header. For the sync domain, get first adds wmp_pcstamp through CookieHelper, once setPcStamp
 * has given a non-empty stamp.
 */
package com.renrito.wmpwebmanager;

import android.text.TextUtils;

import app.log.Logger;
import app.util.ServerUrls;
import com.renrito.wmpwebmanager.webview.CookieHelper;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 쿠키 저장 정책 재정의
 */
public class WebViewCookieManager extends CookieManager {

	private String pcStamp;
	private android.webkit.CookieManager webCookieManager;

	public WebViewCookieManager() {
		this(null, null);
	}

	public WebViewCookieManager(CookieStore store, CookiePolicy cookiePolicy) {
		super(null, cookiePolicy);
		webCookieManager = android.webkit.CookieManager.getInstance();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.net.CookieManager#put(java.net.URI, java.util.Map)
	 */
	@Override
	public void put(URI uri, Map<String, List<String>> responseHeaders) {
		// save cookies
		if (uri == null || responseHeaders == null) {
			// Null input is dropped silently here, whereas get throws for the same case.
			return;
		}

		String url = uri.toString();

		for (String headerKey : responseHeaders.keySet()) {
			if (headerKey == null) {
				continue;
			}
			if (headerKey.equalsIgnoreCase("Set-Cookie2")
					|| headerKey.equalsIgnoreCase("Set-Cookie")) {
				for (String headerValue : responseHeaders.get(headerKey)) {
					webCookieManager.setCookie(url, headerValue);
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.net.CookieManager#get(java.net.URI, java.util.Map)
	 */
	@Override
	public Map<String, List<String>> get(URI uri,
			Map<String, List<String>> requestHeaders) {
		if (uri == null || requestHeaders == null) {
			throw new IllegalArgumentException("Argument is null");
		}

		String url = uri.toString();
		Map<String, List<String>> cookieMap = new HashMap<String, List<String>>();

		try {
			// 쿠키 싱크 도메인의 경우 외부에서 사용자가 받는 PC스탬프 쿠키와 sync. 맞추기
			if (uri.getHost().contains(ServerUrls.getWmpCookieSyncDomain3())) {
				if (!TextUtils.isEmpty(pcStamp)) {
					// 웹뷰에 고유값 쿠키 넣기
					CookieHelper.setCookie("wmp_pcstamp=" + pcStamp);
				}
			}
		} catch (Exception e) {
			// Also reached when getHost() returns null, as for an opaque URI; the cookie read
			// below still runs.
			Logger.printStackTrace(e);
		}

		// get all cookie from webview
		String cookie = webCookieManager.getCookie(url);
		if (cookie != null) {
			// When the WebView has no cookie for the URL, the map stays empty rather than holding
			// an empty Cookie header.
			cookieMap.put("Cookie", Arrays.asList(cookie));
		}

		return cookieMap;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.net.CookieManager#getCookieStore()
	 */
	@Override
	public CookieStore getCookieStore() {
		// Callers cannot reach a CookieStore here; cookies are read and written only through put
		// and get.
		throw new UnsupportedOperationException();
	}

	public void setPcStamp(String pcStamp) {
		this.pcStamp = pcStamp;
	}

}
