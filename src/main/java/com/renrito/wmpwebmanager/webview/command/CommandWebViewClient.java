/*
 * Turns URLs loaded in a WebView into native actions by reading command query parameters, such as
 * title bar settings, dialogs, login, deal and cart data, and page moves. WebView callbacks
 * (onPageStarted, shouldOverrideUrlLoading) feed every URL to handleCommand, which picks the first
 * Command whose query key is present and checks it against an allow-set before acting. Results go
 * to the host's NativeControlCallback, WebViewCallback or OrderPaymentListener, found by casting
 * the fragment or context in the constructor. Login and adult-check screens started here come back
 * through onActivityResult_2, which reloads the page when the result allows it.
 */
package com.renrito.wmpwebmanager.webview.command;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.log.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renrito.wmpwebmanager.BaseActivity;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.LoginAction;
import com.renrito.wmpwebmanager.appenv.UserInfo;
import com.renrito.wmpwebmanager.appenv.wstyle.WStyleActionInfo;
import com.renrito.wmpwebmanager.dialog.WmpDialog;
import com.renrito.wmpwebmanager.navigation.WmpNavigator;
import com.renrito.wmpwebmanager.util.AppUtils;
import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity;
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity;
import com.renrito.wmpwebmanager.webview.NativeControlCallback;
import com.renrito.wmpwebmanager.webview.OrderPaymentListener;
import com.renrito.wmpwebmanager.webview.WebViewCallback;
import com.renrito.wmpwebmanager.webview.WmpWebViewActivity;
import com.renrito.wmpwebmanager.webview.command2.BaseWebViewClient;
import com.renrito.wmpwebmanager.webview.product.BridgeResult;
import com.renrito.wmpwebmanager.webview.product.ProductItem;

import java.util.HashSet;

import kotlin.Unit;

public class CommandWebViewClient extends BaseWebViewClient {
    private final WebView webView;
    private final Context context;
    /**
     * Set only when the fragment does not implement NativeControlCallback and the context
     * implements WebViewCallback; many branches quietly do nothing while it is null.
     */
    private WebViewCallback webViewCallback;
    private NativeControlCallback ncCallback;
    /**
     * Gets URLs that match no command, but only from shouldOverrideUrlLoading, so it can still
     * claim payment or order URLs.
     */
    private OrderPaymentListener orderPaymentListener;
    /**
     * Filled only when the context is a DeliveryWebViewActivity; it is passed back unchanged with
     * DEAl_INFO results.
     */
    private String dealId;

    /**
     * Last value sent by the STICKY_ANIM_SCRIPT command, kept for getStickyAnimScript; it stays
     * null until such a URL arrives.
     */
    private String stickyAnimScript;

    public static final int NONE_CODE = 0;

    /**
     * Query parameter names read from command URLs; getKey gives the literal name used in
     * Uri.getQueryParameter.
     */
    public enum ParamKey {
        PURCHASE("purchase"),
        NONE_MEMEBER_PURCHASE_URL("none_member_purchase_url"),
        IS_NONE_MEMBER("is_none_member"),
        RELOAD_PARAM("reload_param"),
        LOGIN_TYPE("login_type"),
        M_ID("mid");

        private String key;
        ParamKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return this.key;
        }
    }

    /**
     * Each key is the query parameter that marks a command URL. handleCommand tests them in
     * declaration order and stops at the first one present, so CMD wins over every later command
     * in the same URL.
     */
    public enum Command {
        CMD("cmd"),
        NC("wmp_cmd_native_control"),
        DEAl_INFO("wmp_cmd_deal_info"),
        OPEN_DIALOG("wmp_cmd_open_dialog"),
        MOVE_PAGE("wmp_cmd_move_page", ParamKey.IS_NONE_MEMBER),
        RD("wmp_cmd_recent_deal"),
        CART_INFO("wmp_cmd_cart_info"),
        STICKY_ANIM_SCRIPT("wmp_cmd_sticky_anim_script");

        private String key;
        private ParamKey[] cmd;
        Command(String key) {
            this.key = key;
        }

        /**
         * getCommands returns null for constants built with the one-argument constructor.
         */
        Command(String key, ParamKey... cmd) {
            this.key = key;
            this.cmd = cmd;
        }

        public ParamKey[] getCommands() {
            return cmd;
        }

        public String getKey() {
            return this.key;
        }
    }

    /**
     * Values of the "cmd" query parameter. A constant is chosen when its key equals the parameter
     * value exactly, with case counting.
     */
    public enum UrlAction {
        LOGIN("login", ParamKey.PURCHASE, ParamKey.NONE_MEMEBER_PURCHASE_URL, ParamKey.RELOAD_PARAM),
        CLOSE("close"),
        JOIN_DONE("join_done"),
        WMP_ADULT("wmp_adult")
        ;

        private String key;
        private ParamKey[] cmd;

        UrlAction(String key) {
            this.key = key;
        }

        UrlAction(String key, ParamKey... cmd) {
            this.key = key;
            this.cmd = cmd;
        }

        public String getKey() {
            return this.key;
        }

        public ParamKey[] getCommands() {
            return this.cmd;
        }
    }

    private WmpDialog dialog;
    /**
     * Holds Command constants allowed to run. If it is still null when the first URL comes in,
     * handleCommand fills it with CMD, NC, OPEN_DIALOG and STICKY_ANIM_SCRIPT only, so DEAl_INFO,
     * MOVE_PAGE, RD and CART_INFO are ignored unless setEnableCommandKeySet supplies them.
     */
    private HashSet<Object> enableCommandKeySet;

    /**
     * Kept from the last DEAl_INFO command and handed along with later CART_INFO commands; a cart
     * command that comes before any deal info passes null.
     */
    private BridgeResult npDealInfo;

    private DeliveryWebViewActivity.PageType pageType;
    private boolean noneMemberPurchase;
    /**
     * Callbacks are chosen by type check, not passed in. A NativeControlCallback fragment takes
     * priority, and then none of the three callbacks is read from the context.
     */
    public CommandWebViewClient(WebView webView, Context context, Fragment fragment) {
        super(webView, context, fragment);

        this.webView = webView;
        this.context = context;

        // In this branch webViewCallback and orderPaymentListener stay null even if the context
        // implements them.
        if(getFragment() instanceof NativeControlCallback) {
            this.ncCallback = (NativeControlCallback) fragment;
        }
        else {
            if(context instanceof NativeControlCallback) {
                this.ncCallback = (NativeControlCallback) context;
            }

            if(context instanceof WebViewCallback) {
                this.webViewCallback = (WebViewCallback) context;
            }

            if(context instanceof OrderPaymentListener) {
                this.orderPaymentListener = (OrderPaymentListener) context;
            }
        }

        // Page type, deal id and non-member flag are read once here; later changes in the activity
        // are not seen by this client.
        if(context instanceof DeliveryWebViewActivity) {
            pageType = ((DeliveryWebViewActivity)context).getPageType();
            dealId = ((DeliveryWebViewActivity)context).getDealId();
            noneMemberPurchase = ((DeliveryWebViewActivity)context).getNoneMemberPurchase();
        }
    }

    /**
     * Dismisses the WmpDialog made by openDialog so it does not outlive its Activity, and drops
     * the reference so a later openDialog starts fresh.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);

        if(this.dialog != null) {
            if(this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            this.dialog = null;
        }
    }

    public String getStickyAnimScript() {
        return stickyAnimScript;
    }

    /**
     * Returns true when the URL was handled here and the WebView should not load it. LOGIN,
     * JOIN_DONE and WMP_ADULT return true by falling out of the switch; CLOSE and unknown actions
     * return false.
     */
    private boolean handleUrlAction(Uri uri, UrlAction action) {
        switch(action) {
            // CLOSE only clears to main when at least one of the two json action parameters is
            // present, and in both paths it returns false so the WebView still loads the URL.
            case CLOSE:
                String jsonAction = uri.getQueryParameter("renrito_json_action");
                String jsonActionBE = uri.getQueryParameter("renrito_json_action_BE");
                if(TextUtils.isEmpty(jsonAction) && TextUtils.isEmpty(jsonActionBE)) {
                    return false;
                }
                if(webViewCallback != null) {
                    webViewCallback.onClearToMain(getContext());
                }
                return false;
            // Clears to main first, then starts login only if the user is not logged in. If the
            // user is already logged in, nothing else happens, but the URL is still treated as
            // handled.
            case LOGIN:
                if(webViewCallback != null) {
                    webViewCallback.onClearToMain(getContext());
                }

                // The non-member purchase URL is saved before login starts, so the host can use it
                // once the login result comes back in onActivityResult_2.
                if(!LoginAction.getInstance().isLogin(context)) {
                    String noneMemberPurchaseUrl = uri.getQueryParameter(ParamKey.NONE_MEMEBER_PURCHASE_URL.getKey());
                    Logger.d(getClass().getName(), "noneMemberPurchaseUrl = " + noneMemberPurchaseUrl);
                    if(this.webViewCallback != null) {
                        this.webViewCallback.onSaveNoneMemberPurchaseUrl(noneMemberPurchaseUrl);
                    }

                    // reload_param goes along with the login request and returns as the
                    // "key_check_login_web_param" extra, which is then added to the reloaded URL.
                    String reloadParamValue = uri.getQueryParameter(ParamKey.RELOAD_PARAM.getKey());
                    LoginWebViewActivity.LoginMode loginMode = LoginWebViewActivity.LoginMode.GENERAL;
                    // login_type "1" maps to NONE_TAB and "2" to NONE_TAB_OERDER; "0", any other
                    // value or a missing parameter leaves GENERAL.
                    String loginType = uri.getQueryParameter(ParamKey.LOGIN_TYPE.getKey());
                    if(!TextUtils.isEmpty(loginType)) {
                        switch (loginType) {
                            case "1":
                                loginMode = LoginWebViewActivity.LoginMode.NONE_TAB;
                                break;
                            case "2":
                                loginMode = LoginWebViewActivity.LoginMode.NONE_TAB_OERDER;
                                break;
                            case "0":
                                loginMode = LoginWebViewActivity.LoginMode.GENERAL;
                                break;
                        }
                    }

                    // Uses REQUEST_WEB_LOGIN as the request code, so the result returns to the
                    // REQUEST_WEB_LOGIN branch of onActivityResult_2.
                    WmpNavigator.LoginBuilder LoginBuilder = new WmpNavigator.LoginBuilder(context);
                    LoginBuilder.setFragment(getFragment()).setRequestCode(BaseActivity.REQUEST_WEB_LOGIN).setReloadParam(reloadParamValue).setLogintype(loginMode).start();
                }
                break;
            // mid is read only when a callback exists; a missing mid is passed as null.
            case JOIN_DONE:
                if(webViewCallback != null) {
                    String mId = uri.getQueryParameter(ParamKey.M_ID.getKey());
                    webViewCallback.onJoinDone(getContext(), pageType, mId);
                }
                break;
            case WMP_ADULT:
                // When the certification screen cannot be shown, a yes/no dialog is offered; its
                // second listener finishes the host Activity, while the first is
                // NoOpClickListener.INSTANCE.
                if(!AppUtils.showCertificationWebView(context)) {
                    AppUtils.createYesOrNoDialog(context, "서버와의 통신이 원활하지 않습니다. 다시 시작하시겠습니까?",
                        NoOpClickListener.INSTANCE, (View v) -> {
                            if(context instanceof Activity) {
                                ((Activity)context).finish();
                            }
                        }
                    ).show();
                }
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * isStarted is true when called from onPageStarted, where the return value is ignored, and
     * false from shouldOverrideUrlLoading, where true stops the WebView from loading the URL. Any
     * exception is logged, and whatever isLoadStop held at that moment is returned.
     */
    private boolean handleCommand(final WebView view, String url, boolean isStarted) {
        boolean isLoadStop = false;

        try {
            Uri uri = Uri.parse(url);
            class CommandInfo {
                Command command;
                String value;
            }
            CommandInfo commandInfo = null;

            Logger.d(getClass().getName(), "enableCommandKeySet = " + enableCommandKeySet);
            // Built lazily, so a set given to setEnableCommandKeySet before the first URL replaces
            // this default completely.
            if(enableCommandKeySet == null) {
                enableCommandKeySet = new HashSet<>();
                enableCommandKeySet.add(Command.CMD);
                enableCommandKeySet.add(Command.NC);
                enableCommandKeySet.add(Command.OPEN_DIALOG);
                enableCommandKeySet.add(Command.STICKY_ANIM_SCRIPT);
            }

            // Only the first command key found is taken. For example, a URL carrying both cmd and
            // wmp_cmd_native_control resolves to CMD, because CMD comes first.
            Command[] commands = Command.values();
            for(Command command : commands) {
                if(command == null) {
                    continue;
                }
                String value = uri.getQueryParameter(command.getKey());
                // Any other command found during page start ends the search with no command, so
                // that command can run only in shouldOverrideUrlLoading.
                if(value != null) {
                    // While a page is starting only the native control command is taken
                    if(isStarted && Command.NC != command) {
                        break;
                    }

                    commandInfo = new CommandInfo();
                    commandInfo.command = command;
                    commandInfo.value = value;
                    break;
                }
            }
            // A key that is present but empty, like "?cmd=", is found but not run; the URL still
            // goes on to the payment check below.
            if(commandInfo != null && commandInfo.command != null && !TextUtils.isEmpty(commandInfo.value)) {
                Command command = commandInfo.command;
                String value = commandInfo.value;
                Logger.d(getClass().getName(), "Command = " + command);

                // A command that is not allowed returns false at once, so the payment listener is
                // skipped too and the WebView loads the URL.
                if(!enableCommandKeySet.contains(command)) {
                    return isLoadStop;
                }

                switch (command) {
                    case NC:
                        nativeControl(value);
                        break;
                    // For example, "?cmd=login" selects UrlAction.LOGIN, while "?cmd=LOGIN"
                    // matches nothing and leaves isLoadStop false.
                    case CMD:
                        UrlAction urlAction = null;
                        UrlAction[] commandActions = UrlAction.values();
                        for (UrlAction commandAction : commandActions) {
                            if (commandAction.getKey().equals(value)) {
                                urlAction = commandAction;
                                break;
                            }
                        }

                        if (urlAction != null) {
                            isLoadStop = handleUrlAction(uri, urlAction);
                        }
                        break;
                    // Always stops the load, even when openDialog returns early without showing
                    // anything.
                    case OPEN_DIALOG:
                        openDialog(view, value);
                        isLoadStop = true;
                        break;
                    // The JSON is parsed as ProductItem and stored as BridgeResult. Bad JSON is
                    // logged and leaves npDealInfo as it was, but the URL is still consumed.
                    case DEAl_INFO:
                        if(this.webViewCallback != null) {
                            try {
                                npDealInfo = new Gson().fromJson(value, ProductItem.class);
                                this.webViewCallback.onNPDealInfo(getContext(), pageType, dealId, npDealInfo);

                            } catch (JsonSyntaxException e) {
                                Logger.printStackTrace(e);
                            }
                        }
                        isLoadStop = true;
                        break;
                    case CART_INFO:
                        if(webViewCallback != null) {
                            webViewCallback.onNPCartInfo(getContext(), value, npDealInfo);
                        }
                        isLoadStop = true;
                        break;
                    // Boolean.valueOf gives true only for "true" in any letter case; null or any
                    // other text gives false.
                    case MOVE_PAGE:
                        String isNoneMemberValue = uri.getQueryParameter(ParamKey.IS_NONE_MEMBER.getKey());
                        boolean isNoneMember = false;

                        try {
                            isNoneMember = Boolean.valueOf(isNoneMemberValue);
                        }
                        catch (Exception ex) {
                            Logger.printStackTrace(ex);
                        }

                        if(this.webViewCallback != null) {
                            this.webViewCallback.onSussesMoveToPage(getContext(), noneMemberPurchase, value, isNoneMember);
                        }
                        isLoadStop = true;
                        break;
                    case RD:
                        if(this.webViewCallback != null) {
                            this.webViewCallback.onLoadRecentDeal(view, value);
                        }
                        isLoadStop = true;
                        break;
                    // Only stored, not run; the script is read later through getStickyAnimScript.
                    case STICKY_ANIM_SCRIPT:
                        this.stickyAnimScript = value;
                        isLoadStop = true;
                        break;
                }
            }

            // The order payment listener sees only navigation URLs that no command consumed. The
            // order state check runs only if the payment scheme check did not claim the URL.
            if(!isStarted && !isLoadStop) {
                if(this.orderPaymentListener != null) {
                    isLoadStop = this.orderPaymentListener.onPaymentSchemeCheck(view, uri);

                    if (!isLoadStop) {
                        this.orderPaymentListener.onOrderStateCheck(uri);
                    }
                }
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        return isLoadStop;
    }

    /**
     * Runs command handling in start mode, so only the native control command can act here and its
     * result cannot block the load.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger.d(getClass().getName(), "onPageStarted Url = " + url);

        handleCommand(view, url, true);
    }

    /**
     * Passes every load error to the WebViewCallback with this client's page type, after the base
     * class has handled it.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if(this.webViewCallback != null) {
            this.webViewCallback.onReceivedError(pageType, view, errorCode, description, failingUrl);
        }
    }

    /**
     * Loads the script string as a URL in the given WebView; a null WebView or an empty script is
     * ignored.
     */
    private void loadJavascript(WebView webView, String javaScript) {
        Logger.i(getClass().getName(), "WebDialog webView ="+webView);
        Logger.i(getClass().getName(), "WebDialog javaScript ="+javaScript);

        if(webView != null && !TextUtils.isEmpty(javaScript)) {
            webView.loadUrl(javaScript);
        }
    }

    /**
     * An empty or null reloadUrl reloads the current page instead. In both cases a
     * WmpWebViewActivity host has its login update reservation cleared, since the reload has now
     * been done.
     */
    private void reloadWebView(String reloadUrl) {
        Logger.d(getClass().getName(), "reloadWebView reloadUrl = " + reloadUrl);
        if(this.webView != null) {
            Logger.d(getClass().getName(), "WebView Reload Url = "+reloadUrl);
            if(!TextUtils.isEmpty(reloadUrl)) {
                this.webView.loadUrl(reloadUrl);
            }
            else {
                this.webView.reload();
            }

            if(context instanceof WmpWebViewActivity) {
                ((WmpWebViewActivity) context).setLoginUpdateReservation(false);
            }
        }
    }

    /**
     * Returning true from handleCommand keeps the WebView from loading the URL; false lets it load
     * normally.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return handleCommand(webView, url, false);
    }

    /**
     * Nothing happens without ncCallback, even when the fragment implements the callback. Bad JSON
     * is logged and no callback is made.
     */
    private void nativeControl(String nativeControlValue) {
        if (this.ncCallback != null) {
            TitleBarOptions titleBarOptions = null;

            try {
                titleBarOptions = new Gson().fromJson(nativeControlValue, TitleBarOptions.class);
            } catch (JsonSyntaxException e) {
                Logger.printStackTrace(e);
            }

            if (titleBarOptions != null) {
                NativeControlCallback callback = this.ncCallback;
                Fragment fragment = getFragment();

                // The current fragment is checked again on each call and wins over the callback
                // stored in the constructor.
                if (fragment instanceof NativeControlCallback) {
                    callback = (NativeControlCallback) fragment;
                }

                if (callback != null) {
                    callback.onNativeControl(
                        titleBarOptions.isTopButton(),
                        titleBarOptions.isShowBackButton(),
                        titleBarOptions.isEnablePullToRefresh(),
                        titleBarOptions.isShowTitle(),
                        titleBarOptions.getTitleName(),
                        titleBarOptions.isTitleBack(),
                        titleBarOptions.isTitleClose()
                    );
                }
            }
        }
    }

    /**
     * Needs a live Activity context. The JSON value gives title, message, button labels and a
     * script for each button; nothing is shown unless both message and positive label are
     * non-empty.
     */
    private void openDialog(WebView webView, String dialogInfoValue) {
        Logger.d(getClass().getName(), "WebDialog jsonValue = " + dialogInfoValue);

        if(!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }

        final DialogData dialogData;
        try {
            // A JsonSyntaxException is caught at the end of this method; other runtime errors
            // reach the catch in handleCommand.
            dialogData = new Gson().fromJson(dialogInfoValue, DialogData.class);

            String title = dialogData.getTitle();
            String message = dialogData.getMessage();
            Logger.d(getClass().getName(), "WebDialog title = " + title);
            Logger.d(getClass().getName(), "WebDialog message = " + message);

            String positiveValue = dialogData.getPositive_value();
            String positiveJavascript = dialogData.getPositive_javascript();
            // These listeners are used only by the WmpDialog path; the DialogFragment path gets
            // its own invoker objects that hold this client.
            final View.OnClickListener positiveClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i(getClass().getName(), "WebDialog dialog onClick positiveValue");

                    if (webView != null && dialogData != null) {
                        loadJavascript(webView, positiveJavascript);
                    }
                }
            };

            Logger.d(getClass().getName(), "WebDialog positiveValue = " + positiveValue);
            Logger.d(getClass().getName(), "WebDialog positiveJavascript = " + positiveJavascript);

            String negativeValue = dialogData.getNegative_value();
            String negativeJavascript = dialogData.getNegative_javascript();
            final View.OnClickListener negativeClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i(getClass().getName(), "WebDialog dialog onClick negativeValue");

                    if (webView != null && dialogData != null) {
                        loadJavascript(webView, negativeJavascript);
                    }
                }
            };

            Logger.d(getClass().getName(), "WebDialog negativeValue = " + negativeValue);
            Logger.d(getClass().getName(), "WebDialog negativeJavascript = " + negativeJavascript);

            if(!TextUtils.isEmpty(message) && !TextUtils.isEmpty(positiveValue)) {
                WStyleActionInfo wStyleActionInfo = AppSettings.getInstance().getWStyleActionInfo();

                // The styled DialogFragment is used when style info exists and the context is a
                // FragmentActivity; it returns early, so the cancel handling below does not apply
                // to it.
                if (wStyleActionInfo != null && context instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    DialogFragment dialogFragment = wStyleActionInfo.getDialog(
                        fragmentActivity,
                        message,
                        positiveValue,
                        new PageInitInvoker(this, webView, dialogData, positiveJavascript),
                        negativeValue,
                        new PageLoadInvoker(this, webView, dialogData, negativeJavascript)
                    );

                    dialogFragment.setCancelable(true);
                    dialogFragment.show(fragmentActivity.getSupportFragmentManager(), "");
                    return;
                }
                else {
                    // Only one WmpDialog is kept: a dialog still showing is dismissed before the
                    // field is replaced.
                    if(this.dialog != null) {
                        if(dialog.isShowing()) {
                            this.dialog.dismiss();
                        }
                    }

                    dialog = AppUtils.createAlertDialog(context, title, message,
                            positiveValue, positiveClick,
                            negativeValue, negativeClick
                    );
                }

                Logger.d(getClass().getName(), "WebDialog dialog =" + dialog);

                // createAlertDialog may return null, and then nothing is shown.
                if(dialog == null) return;

                dialog.setCancelable(true);
                // Cancelling runs the negative script, or the positive script when there is no
                // negative label, so a one-button dialog always reports back to the page.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Logger.i(getClass().getName(), "WebDialog dialog onCancel");

                        if(webView != null) {
                            if(TextUtils.isEmpty(negativeValue)) {
                                loadJavascript(webView, positiveJavascript);
                            }
                            else {
                                loadJavascript(webView, negativeJavascript);
                            }
                        }
                    }
                });

                // show() is wrapped so that a failure to show the window is logged and not thrown
                // into the WebView callback.
                try {
                    Logger.d(getClass().getName(), "WebDialog show");
                    if(dialog != null) {
                        dialog.show();
                    }
                }
                catch (Exception ex) {
                    Logger.printStackTrace(ex);
                }
            }
        } catch (JsonSyntaxException e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Does the same as the positive listener in openDialog and returns null as its Unit result.
     * Nothing runs if the WebView or dialog data is null.
     */
    public Unit positiveClick(WebView webView, DialogData dialogData, String positiveJavascript) {
        Logger.i(getClass().getName(), "WebDialog dialog onClick positiveValue");

        if (webView != null && dialogData != null) {
            loadJavascript(webView, positiveJavascript);
        }

        return null;
    }

    /**
     * Runs the negative script under the same null checks as positiveClick; the log line uses the
     * same text as the positive one.
     */
    public Unit negativeClick(WebView webView, DialogData dialogData, String negativeJavascript) {
        Logger.i(getClass().getName(), "WebDialog dialog onClick positiveValue");

        if (webView != null && dialogData != null) {
            loadJavascript(webView, negativeJavascript);
        }

        return null;
    }

    /**
     * Replaces the allowed commands from the next URL on. A set built here must hold Command
     * constants, because handleCommand checks it with contains(command).
     */
    public void setEnableCommandKeySet(HashSet<Object> enableCommandKeySet) {
        this.enableCommandKeySet = enableCommandKeySet;
    }

    /**
     * Returns true only when a non-member login result is passed to onPurchaseNoneMember; every
     * other path returns false.
     */
    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        Logger.d(getClass().getName(), "onActivityResult requestCode = " + requestCode);
        Logger.d(getClass().getName(), "onActivityResult resultCode = " + resultCode);
        String reloadUrl = null;

        switch (requestCode) {
            // Request code 1005 with RESULT_OK reloads the current page, since reloadUrl is still
            // null, and only if the user now has an adult certificate. Any other result goes back
            // through onBackPressed.
            case 1005: {
                if (Activity.RESULT_OK == resultCode) {
                    if (UserInfo.getInstance().getAdultCertificate()) {
                        reloadWebView(reloadUrl);
                    }
                }
                else {
                    if (this.context instanceof Activity) {
                        ((Activity) this.context).onBackPressed();
                    }
                }

                return false;
            }
            // flag_check_login 11 goes to the non-member purchase callback and ends handling;
            // without that callback it falls through to the normal reload path.
            case BaseActivity.REQUEST_WEB_LOGIN: {
                if (Activity.RESULT_OK == resultCode) {
                    int logintype = 0;
                    Logger.d(getClass().getName(), "data = " + data);
                    if (data != null && data.getExtras() != null) {
                        logintype = data.getExtras().getInt("flag_check_login", 0);
                        Logger.d(getClass().getName(), "Login type result = " + logintype);

                        if (logintype == 11) {
                            if (this.webViewCallback != null) {
                                this.webViewCallback.onPurchaseNoneMember();
                                return true;
                            }
                        }
                        String reloadParam = data.getExtras().getString("key_check_login_web_param");
                        Logger.d(getClass().getName(), "paramValue = " + reloadParam);
                        if(!TextUtils.isEmpty(reloadParam)) {
                            String originUrl = null;
                            try {
                                originUrl = this.webView.getUrl();
                                Uri.Builder builder = Uri.parse(originUrl).buildUpon();
                                // Adds reload_param only if the current URL does not already
                                // contain the value as text. For example, "page?a=1" with value
                                // "x" becomes "page?a=1&reload_param=x". If building the URL
                                // fails, reloadUrl stays null and the plain reload is used.
                                if (!originUrl.contains(reloadParam)) {
                                    builder.appendQueryParameter(ParamKey.RELOAD_PARAM.getKey(), reloadParam);
                                }
                                reloadUrl = builder.toString();
                            }
                            catch(Exception e) {
                                Logger.printStackTrace(e);
                            }
                        }
                    }
                    // Reloads only if login actually finished; this case then falls through to
                    // default and returns false.
                    if (LoginAction.getInstance().isLogin(getContext())) {
                        reloadWebView(reloadUrl);
                    }
                }
            }
            default:
                break;
        }

        return false;
    }
}
