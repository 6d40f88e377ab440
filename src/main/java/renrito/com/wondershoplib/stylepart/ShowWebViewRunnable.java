/*
 * A Runnable that makes the given WebView visible. The WebViewClient argument is accepted but not
 * kept.
 */
package renrito.com.wondershoplib.stylepart;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShowWebViewRunnable implements Runnable {
    final WebView webView;

    ShowWebViewRunnable(WebViewClient client, WebView webview) {
        webView = webview;
    }

    @Override
    public void run() {
        webView.setVisibility(View.VISIBLE);
    }
}
