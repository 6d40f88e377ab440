/*
 * Lets native code call JavaScript functions in a web view by a logical method name, looking the
 * function up in a script map filled through putScript. Calls and map updates are posted to the
 * web view's message queue. They run only when the page last started loading is on an accepted
 * domain, which onPageStarted tracks, unless setBlockDomainCheck turns the check off. String
 * arguments are escaped and wrapped in single quotes before being spliced into the call
 * expression.
 */
package com.renrito.wmpwebmanager.webview.javascript;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Locale;

import app.log.Logger;
import app.support.text.outline.MessageBuilder;
import app.util.ServerUrls;
import com.renrito.wmpwebmanager.deeplink.DeepLinkValidator;
import com.renrito.wmpwebmanager.webview.base.PageEventListener;

public abstract class ScriptBridge extends ScriptWebViewBase implements PageEventListener {
    public static final String TAG = "g";
    private boolean blockDomainCheck;
    private final Context context;
    private String loadedUrl;
    private final WebView webView;

    public ScriptBridge(WebView webView) {
        super(webView);
        this.webView = webView;
        this.context = webView.getContext();
    }

    /**
     * Builds the call from the mapped script name. If the map holds "onResult" -> "app.done": val
     * "it's" gives app.done('it\'s'), val 3 gives app.done(3), and null gives app.done(). A script
     * already ending in "()" is used as is, and val is ignored. A missing or empty script does
     * nothing.
     */
    protected void callScriptWithCallback(String methodName, Object val, ValueCallback callback) {
        Logger.info(TAG, "callScript methodName = " + methodName);
        Logger.debug(TAG, "callScript scriptValue = " + val);
        String script = this.getScriptNameMap().get(methodName);
        Logger.debug(TAG, "callScript script = " + script);
        if(!TextUtils.isEmpty(script)) {
            StringBuilder scriptBuilder = MessageBuilder.startBuilder(script);
            if(!script.endsWith("()")) {
                scriptBuilder.append("(");
                if(val != null) {
                    if(val instanceof String) {
                        scriptBuilder.append("'");
                        scriptBuilder.append(escapeScriptString((String)val));
                        scriptBuilder.append("'");
                    } else {
                        scriptBuilder.append(val);
                    }
                }

                scriptBuilder.append(")");
            }

            final String scriptValue = scriptBuilder.toString();
            if(this.webView != null) {
                if(callback == null) {
                    callback = CallScriptCallback.instance;
                }

                final ValueCallback finalCallback = callback;
                this.webView.post(() -> {
                    // Domain and attachment are checked when the posted task runs, because
                    // loadedUrl can change between posting and running. Evaluation is skipped on a
                    // detached view, and any exception is only logged.
                    if(isValidWmpDomain()) {
                        try {
                            Logger.debug(TAG, "callScript script = " + scriptValue);
                            if (this.webView.isAttachedToWindow()) {
                                this.webView.evaluateJavascript(scriptValue, finalCallback);
                            }
                        } catch(Exception e) {
                            Logger.printStackTrace(e);
                        }
                    }
                });
            }
        }
    }

    @Deprecated
    void doScript(String methodName, final Object val) {
        Logger.info(TAG, "doScript methodName = " + methodName);
        Logger.debug(TAG, "doScript scriptValue = " + val);
        String script = this.getScriptNameMap().get(methodName);
        Logger.debug(TAG, "doScript script = " + script);
        if(!TextUtils.isEmpty(script)) {
            StringBuilder scriptBuilder = MessageBuilder.concatBuilder(script, "(");
            if(val instanceof String) {
                scriptBuilder.append("\'");
                scriptBuilder.append(escapeScriptString((String)val));
                scriptBuilder.append("\'");
            } else {
                scriptBuilder.append(val);
            }

            scriptBuilder.append(")");
            final String scriptValue = scriptBuilder.toString();
            if(this.webView != null) {
                this.webView.post(() -> {
                    MessageBuilder.logConcat("script = ", scriptValue, TAG);
                    this.webView.evaluateJavascript(scriptValue, EvaluateScriptCallback.instance);
                });
            }
        }
    }

    public void callScript(String methodName, Object val) {
        this.callScriptWithCallback(methodName, val, null);
    }

    private static String escapeScriptString(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for(int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch(c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    if(c < 0x20 || c == 0x2028 || c == 0x2029) {
                        sb.append(String.format(Locale.ROOT, "\\u%04x", (int)c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * callScriptWithCallback posts again, so the script is evaluated two queue turns later, with
     * its domain check at that point.
     */
    protected void callScriptAsync(String methodName, Object val, ValueCallback callback) {
        if(this.webView != null) {
            // The callback argument is passed on; a null callback falls back to the default one.
            this.webView.post(() -> this.callScriptWithCallback(methodName, val, callback));
        }
    }

    /**
     * The map update is not immediate: it waits for the queue and passes the domain check inside
     * PutScriptTask.
     */
    protected void putScript(String methodName, String value) {
        Logger.info(TAG, "putScript");
        Logger.info(TAG, methodName + " = " + value);
        if(this.webView != null) {
            this.webView.post(new PutScriptTask(this, methodName, value));
        }
    }

    public Context getContext() {
        return this.context;
    }

    public abstract String getJavaInterfaceName();

    /**
     * Reads the map directly, with no domain check or posting.
     */
    public String getScript(String key) {
        return this.getScriptNameMap().get(key);
    }

    /**
     * Compares the host of the last started URL with ServerUrls.getWmpDomain through
     * DeepLinkValidator. Any exception while parsing or validating is logged and yields false.
     * When blockDomainCheck is set, the URL is not consulted at all.
     */
    @Override
    public boolean isValidWmpDomain() {
        Logger.info(ScriptBridge.TAG, "doValidWmpDomain loadedUrl = " + this.loadedUrl);
        Logger.debug(ScriptBridge.TAG, "doValidWmpDomain blockDomainCheck = " + this.blockDomainCheck);
        if(this.blockDomainCheck) {
            return true;
        }

        boolean valid = false;
        try {
            valid = DeepLinkValidator.getInstance().isValid(Uri.parse(this.loadedUrl).getHost(), ServerUrls.getWmpDomain());
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        MessageBuilder.logConcatFlag("doValidWmpDomain isValid = ", valid, TAG);
        return valid;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {}

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // The only hook that updates loadedUrl, which every later domain check reads; the other
        // page callbacks do nothing.
        this.loadedUrl = url;
    }

    @Override
    public void onProgressFinish(boolean v) {}

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {}

    public void setBlockDomainCheck(boolean bl) {
        this.blockDomainCheck = bl;
    }
}
