/*
 * Runnable that makes a captured WebView visible, so the change can be posted to run on the UI
 * thread.
 */
package renrito.com.wondershoplib.newstylepart;

import android.view.View;
import android.webkit.WebView;

public final class ShowWebViewRunnable implements Runnable {
    public final WebView webView;

    @Override
    public final void run() {
        WebView webView = this.webView;
        webView.setVisibility(View.VISIBLE);
    }

    public ShowWebViewRunnable(WebView webView) {
        this.webView = webView;
    }
}
