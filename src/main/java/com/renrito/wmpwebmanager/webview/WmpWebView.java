/*
 * init wires each view once, from either constructor, in this order: settings, then a
 * FileChooserChromeClient, then a CommandWebViewClient subclass that passes page events to every
 * registered ScriptBridge, then the back-key and product bridges. The fragment, refresh view and
 * progress setters forward to the clients, which hold that state. Activity results go to the
 * chrome client first, the command client second and the base class last. On destroy, the command
 * client and then each bridge that handles activity events are told before the chrome client is
 * cleared. Payment screens turn on the purchase bridge and mixed content through separate calls
 * after construction.
 */
package com.renrito.wmpwebmanager.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.renrito.wmpwebmanager.webview.base.BackScriptBridge;
import com.renrito.wmpwebmanager.webview.base.BaseWebView;
import com.renrito.wmpwebmanager.webview.base.PageEventListener;
import com.renrito.wmpwebmanager.webview.base.WebBackNavigator;
import com.renrito.wmpwebmanager.webview.command.PageCommandHandler;
import com.renrito.wmpwebmanager.webview.javascript.ProductInterface;
import com.renrito.wmpwebmanager.webview.javascript.PurchaseInterface;
import com.renrito.wmpwebmanager.webview.javascript.ScriptBridge;

import app.log.Logger;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The shop's web view: its client runs the web-to-app commands of each URL a page loads, its
 * chrome client shows script dialogs, child windows, progress and the file chooser, and every page
 * gets the global, back-key and product bridges. Page events are passed on to the bridges, so
 * each bridge knows which page it serves.
 */
public class WmpWebView extends BaseWebView implements WebBackNavigator.BackKeyScriptProvider {
    public static final String TAG = "WmpWebView";

    /**
     * Assigned in init, which every constructor runs; the forwarding methods below use it without
     * a null check.
     */
    private CommandWebViewClient commandClient;
    private FileChooserChromeClient chromeClient;
    /**
     * Read by getWebBackKeyScript, which returns null while this is unset.
     */
    private BackScriptBridge backScriptBridge;
    private OnScrollChangedListener onScrollChangedListener;

    /**
     * Receives the same new and old scroll offsets that View.onScrollChanged gets.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public WmpWebView(Context context) {
        super(context);
        init(context);
    }

    public WmpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        WebSettings settings = getSettings();
        // Pages that keep state in localStorage or sessionStorage need DOM storage.
        settings.setDomStorageEnabled(true);
        // Lets script open windows without a user gesture; the chrome client receives the new
        // window.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Third-party cookies are switched on per WebView, here for content from other domains
        // inside the shop's pages.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        chromeClient = new FileChooserChromeClient(context);
        chromeClient.setFileUploadEnable(true);
        setWebChromeClient(chromeClient);

        // Subclassed in place, so each page event reaches the bridges as well as the command
        // handling.
        commandClient = new CommandWebViewClient(this, context, null) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bridges learn the new page first, so its commands already see its domain.
                for (ScriptBridge bridge : getWmpJavaScriptInterfaces().values()) {
                    bridge.onPageStarted(view, url, favicon);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // On finish, the client goes first, then this view, then the bridges, the reverse
                // of onPageStarted's order.
                super.onPageFinished(view, url);
                // WmpWebView.this is needed because the anonymous client has its own
                // onPageFinished.
                WmpWebView.this.onPageFinished(view, url);
                for (ScriptBridge bridge : getWmpJavaScriptInterfaces().values()) {
                    bridge.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The map's values are ScriptBridges, which are PageEventListeners, so the same
                // map serves here with the wider type.
                for (PageEventListener bridge : getWmpJavaScriptInterfaces().values()) {
                    bridge.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        };
        // A shop page may send every page command (deal and cart info, page moves, recent deals …).
        commandClient.setCommandKeySet(new HashSet<Object>(Arrays.asList(PageCommandHandler.Command.values())));
        // Set after the command keys, so the client is complete before the view uses it.
        setWebViewClient(commandClient);

        backScriptBridge = new BackScriptBridge(this);
        // Page scripts reach this bridge as window.WmpWebviewInterface, so the name must match
        // what they call.
        addJavascriptInterface(backScriptBridge, "WmpWebviewInterface");
        ProductInterface productInterface = new ProductInterface(this);
        // The product bridge supplies its own name; every page gets it, unlike the purchase
        // bridge.
        addJavascriptInterface(productInterface, productInterface.getJavaInterfaceName());
    }

    public CommandWebViewClient getCommandClient() {
        return commandClient;
    }

    @Override
    public String getWebBackKeyScript() {
        // Returns null when no back-key bridge exists.
        return backScriptBridge != null ? backScriptBridge.getBackScript() : null;
    }

    @Override
    public void setFragment(Fragment fragment) {
        super.setFragment(fragment);
        // Each client keeps its own fragment reference, so the fragment is passed to both as well
        // as to the base class.
        commandClient.setFragment(fragment);
        chromeClient.setFragment(fragment);
    }

    public void setProgressBar(View progressBar) {
        chromeClient.setProgressBar(progressBar);
    }

    public View getProgressBar() {
        return chromeClient.getProgressBar();
    }

    public void activeProgress(boolean enabled) {
        // [enabled] is passed to the chrome client unchanged.
        chromeClient.activeProgress(enabled);
    }

    public void setOnProgressChanged(BaseChromeClient.ProgressListener listener) {
        chromeClient.setOnProgressChanged(listener);
    }

    /**
     * The refresh view's spinner stops when a page finishes loading.
     */
    public void setOnPageFinish(WmpRefreshWebView refreshWebView) {
        // Both clients get the refresh view, so either one can stop its spinner.
        chromeClient.setOnPageFinish(refreshWebView);
        commandClient.setRefreshWebView(refreshWebView);
    }

    /**
     * Payment pages report the placed order through the purchase bridge.
     */
    public void enableWmpPurchaseInterface() {
        PurchaseInterface purchaseInterface = new PurchaseInterface(this);
        // A page already loaded sees the new bridge only after its next load, so call this before
        // loading the payment page.
        addJavascriptInterface(purchaseInterface, purchaseInterface.getJavaInterfaceName());
    }

    /**
     * Payment pages mix secure and plain content.
     */
    public void setMixedContentMode() {
        // Compatibility mode lets a secure page load some insecure content, such as images, while
        // still blocking insecure scripts.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Pages laid out for a wide screen fit the width and can be zoomed.
     */
    public void setScreenOption() {
        WebSettings settings = getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
    }

    public void pageScrollTop() {
        // Jumps to the top-left at once, without animation.
        scrollTo(0, 0);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; with none set, only the base handling runs.
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * A result goes to the file chooser, then to the command handlers (the first that consumes it
     * stops there), then to the bridges.
     */
    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        Logger.d(TAG, "onActivityResult requestCode = " + requestCode);
        // The chooser sees every result, whatever its request code, and its answer does not stop
        // the chain.
        chromeClient.onActivityResult(requestCode, resultCode, data);
        // If a command handler consumes the result, the base class and its bridges never see it.
        if (commandClient.onActivityResult_2(requestCode, resultCode, data)) {
            return true;
        }
        // Otherwise the base class decides, and its answer is returned.
        return super.onActivityResult_2(requestCode, resultCode, data);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        commandClient.onActivityDestroyed(activity);
        for (ScriptBridge bridge : getWmpJavaScriptInterfaces().values()) {
            // Only bridges that also handle activity events are told; the rest are skipped.
            if (bridge instanceof com.renrito.wmpwebmanager.webview.base.ActivityEventHandler) {
                ((com.renrito.wmpwebmanager.webview.base.ActivityEventHandler) bridge).onActivityDestroyed(activity);
            }
        }
        // Cleared last, after the command client and the bridges have been told of the destroy.
        chromeClient.clear();
    }
}
