/*
 * Behaves as the delivery web view activity, except that progress updates are ignored, so the
 * progress view is never hidden by loading progress.
 */
package com.renrito.wmpwebmanager.webview;

import android.os.Bundle;
import android.webkit.WebView;

public class EventWebViewActivity extends DeliveryWebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

}
