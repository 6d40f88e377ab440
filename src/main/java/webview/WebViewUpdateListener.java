/*
 * Callback for receiving the WebView to treat as current.
 */
package webview;

import android.webkit.WebView;

public interface WebViewUpdateListener {

    void updateCurrentWebView(WebView webView,boolean isRouterSslFirst);

}
