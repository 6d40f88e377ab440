/*
 * A WebView subclass driven from outside. It keeps the activity it serves weakly, along with a
 * pop-up flag. executeInjectJavascript adds one script tag per page when UrlChecker allows the
 * current url. shouldOverrideUrlLoading first looks for a close command, then passes the url to
 * startIntent, which launches intent: and market: links through the system and can load an
 * intent's web fallback in this view.
 */
package renrito.com.wondershoplib.controls;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;

import app.util2.LogUtil;
import renrito.com.wondershoplib.prefs.StringUtils;
import renrito.com.wondershoplib.url.UrlChecker;

/**
 * The shop's web view: it knows the activity it serves and whether it is a pop-up window, adds
 * the shop's tracking script to the shop's own pages, and opens app links (intent:, market:)
 * outside instead of loading them.
 */
public class EventWebView extends WebView {
    private static final String INJECT_SCRIPT_ID = "__wshop_inject";

    /**
     * A weak reference, so the view does not keep a finished activity alive; callers must check
     * get() for null.
     */
    public WeakReference<Activity> activityRef;
    private boolean popupWindow;

    public EventWebView(Context context) {
        super(context);
    }

    public EventWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActivity(Activity activity) {
        // Passing null clears the reference.
        activityRef = activity == null ? null : new WeakReference<>(activity);
    }

    public void setPopupWindow(boolean popupWindow) {
        this.popupWindow = popupWindow;
    }

    public boolean isPopupWindow() {
        return popupWindow;
    }

    /** Adds the shop's script to the page once, on the shop's own sites only. */
    public void executeInjectJavascript() {
        if (!UrlChecker.INSTANCE.isSupportJavascript(getUrl())) {
            return;
        }
        // The fixed element id makes the script return early when the tag already exists, so
        // calling this again on the same page adds nothing.
        String script = "(function(){if(document.getElementById('" + INJECT_SCRIPT_ID + "'))return;"
                + "var s=document.createElement('script');s.id='" + INJECT_SCRIPT_ID + "';"
                + "s.src='" + UrlChecker.getWShopInjectScript() + "os=android';"
                + "(document.head||document.documentElement).appendChild(s);})();";
        evaluateJavascript(script, null);
    }

    /**
     * Handles what this view should not load itself: a close command finishes the activity it
     * serves, app links are opened outside. Returns true when the url was handled.
     */
    public boolean shouldOverrideUrlLoading(String url) {
        if (!StringUtils.isNotNull(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            // isHierarchical is checked first because getQueryParameter throws on opaque urls such
            // as mailto:, and the close command counts only while an activity is still referenced.
            if (uri.isHierarchical() && UrlChecker.SCHEME_VALUE_CLOSE.equals(uri.getQueryParameter(UrlChecker.SCHEME_QUERY_CMD))
                    && activityRef != null && activityRef.get() != null) {
                // Finishing is posted, so it runs after this call has returned.
                post(new FinishActivityRunnable(this));
                return true;
            }
        } catch (Exception e) {
            LogUtil.except(e);
        }
        // Anything that is not a close command goes to startIntent; plain web urls get false
        // there, meaning not handled.
        return startIntent(getContext(), url);
    }

    /**
     * Opens an intent: or market: link in the app it names; when that app is missing, the link's
     * fallback page loads here or the app's store page opens. Returns true when the url was one
     * of these.
     */
    public boolean startIntent(Context context, String url) {
        if (context == null || url == null) {
            return false;
        }
        if (url.startsWith("intent:")) {
            Intent intent;
            try {
                // URI_INTENT_SCHEME parses the intent:...#Intent;...;end form.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                LogUtil.except(e);
                // An unparsable intent link still counts as handled, so it is never loaded as a
                // page.
                return true;
            }
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector leaves only the action, data and package to
            // choose the target, and BROWSABLE limits the target to activities that accept links
            // from a browser.
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // browser_fallback_url is the extra that intent links use for a web page shown
                // when no app takes them; only http or https fallbacks load here.
                String fallback = intent.getStringExtra("browser_fallback_url");
                if (StringUtils.isNotNull(fallback) && isWebUrl(fallback)) {
                    loadUrl(fallback);
                } else if (StringUtils.isNotNull(intent.getPackage())) {
                    // Without a usable fallback, the store page for the named package opens; with
                    // neither, nothing opens, but the link still counts as handled.
                    openOutside(context, "market://details?id=" + intent.getPackage());
                }
            }
            return true;
        }
        if (url.startsWith("market://")) {
            openOutside(context, url);
            return true;
        }
        return false;
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        // The comparison ignores case, and a url with no scheme gives null, which matches neither.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private static void openOutside(Context context, String url) {
        try {
            // When no app can open the link, the failure is only logged.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            LogUtil.except(e);
        }
    }
}
