/*
 * Two entry points from the web layer: launching an in-app deep link for a page type and URL, and
 * passing app events.
 */
package com.renrito.wmpwebmanager.webview;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.renrito.data.Event;

public interface WebViewEventListener {
    boolean startAppDeepLink(Context context, Fragment fragment, DeliveryWebViewActivity.PageType mApiWebView, String url, Object data);
    void onEvent(Context context, Event event);
}
