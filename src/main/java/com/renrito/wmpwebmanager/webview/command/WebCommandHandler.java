/*
 * Handles four page commands (open_web, close, set_cookie, toast) whose parameters arrive as a map
 * keyed by CommandParam; getValues supplies CommandType to the base handler. Opening a page starts
 * a web view screen with a request code. A child that closes with a script hands it back as an
 * activity result, and onActivityResult_2 runs it in this handler's WebView. A pending flag,
 * cleared one second later by a delayed message through MessageForwarder, suppresses repeated open
 * requests.
 */
package com.renrito.wmpwebmanager.webview.command;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renrito.network.api.userinfo.ApiCheckAppLoginInfo;
import com.renrito.wmpwebmanager.BaseActivity;
import com.renrito.wmpwebmanager.navigation.WmpNavigator;
import com.renrito.wmpwebmanager.webview.command.core.BaseCommandHandler;
import com.renrito.wmpwebmanager.webview.command2.Command;
import com.renrito.wmpwebmanager.webview.command2.CommandKey;

import app.log.Logger;

import java.util.HashMap;

public class WebCommandHandler extends BaseCommandHandler {
    /**
     * Intent extra that carries a script from a closing child screen to the parent's
     * onActivityResult_2.
     */
    public static final String KEY_SCRIPT = "KEY_SCRIPT";
    public static final String KEY_ADULT_CERT = "KEY_ADULT_CERT";
    public static final String VALUE_ADULT_CERT = "Y";

    private Toast toast;

    /**
     * Set by an open_web command and reset only by clearPending, about one second later.
     */
    private boolean commandPending;

    public WebCommandHandler(WebView webView, CommandKey param, Context context, Fragment paramFragment) {
        super(param, webView, context, paramFragment);
    }

    private enum CommandParam implements CommandKey {
        LOGIN_TYPE("login_type"),
        MODE("mode"),
        URL("url"),
        TITLE("title"),
        TYPE("type"),
        ANIMATE("animate"),
        DUPLICATION("duplication"),
        SET_COOKIE("set_cookie"),
        ADULT_CERT("adult_cert"),
        VALUE("value"),
        SCRIPT("script"),
        MSG("msg");

        private String key;

        CommandParam(String key) {
            this.key = key;
        }

        @Override
        public String getName() {
            return this.key;
        }
    }

    /**
     * Each command name together with the parameters it reads, as returned by getCommandName; for
     * example, toast reads only msg.
     */
    private enum CommandType implements Command {
        OPEN_WEB("open_web", CommandParam.URL, CommandParam.TITLE, CommandParam.TYPE, CommandParam.ANIMATE, CommandParam.DUPLICATION),
        CLOSE("close", CommandParam.SET_COOKIE, CommandParam.ADULT_CERT, CommandParam.VALUE, CommandParam.SCRIPT),
        SET_COOKIE("set_cookie", CommandParam.ADULT_CERT, CommandParam.VALUE, CommandParam.SCRIPT),
        TOAST("toast", CommandParam.MSG);

        private String name;
        private CommandParam[] names;

        CommandType(String name, CommandParam ... names) {
            this.name = name;
            this.names = names;
        }

        @Override
        public CommandKey[] getCommandName() {
            return names;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    @Override
    public Command[] getValues() {
        return CommandType.values();
    }

    /**
     * Succeeds when setCookie is exactly "1" or adultCert is exactly "Y", running
     * checkLoginAndFinish with isFinish in both cases. Any other pair, including nulls, returns
     * false with no effect.
     */
    private boolean applyCertValue(String setCookie, String adultCert, boolean isFinish) {
        boolean isSuccess = false;

        if ("1".equals(setCookie)) {
            checkLoginAndFinish(isFinish);
            isSuccess = true;
        } else if (VALUE_ADULT_CERT.equals(adultCert)) {
            checkLoginAndFinish(isFinish);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * Returns false for commands that are not this handler's CommandType. Otherwise, open_web and
     * a toast with a message return true, while close and set_cookie return their own success
     * value.
     */
    @Override
    public boolean doCommand(String url, Command command, HashMap<CommandKey, String> values) {
        if (command instanceof CommandType) {
            String title;
            String type;
            String duplication;
            String animateValue;
            boolean isDuplication;
            boolean animateBottom;
            switch ((CommandType) command) {
                case OPEN_WEB:
                    // ignore repeated open requests until the delayed message clears the flag
                    if (commandPending) {
                        return true;
                    }
                    commandPending = true;
                    // The empty message reaches MessageForwarder after 1000 ms and calls
                    // clearPending. The Handler binds to the calling thread's Looper.
                    new Handler(new MessageForwarder(this)).sendEmptyMessageDelayed(0, 1000L);

                    url = values.get(CommandParam.URL);
                    title = values.get(CommandParam.TITLE);
                    type = values.get(CommandParam.TYPE);
                    duplication = values.get(CommandParam.DUPLICATION);
                    animateValue = values.get(CommandParam.ANIMATE);
                    // Both flags match exact strings, duplication "1" and animate "modal"; a
                    // missing value gives false.
                    isDuplication = "1".equals(duplication);
                    animateBottom = "modal".equals(animateValue);

                    Logger.debug(getContext().getClass().getName(), "OPEN_WEB url=" + url);
                    Logger.debug(getContext().getClass().getName(), "OPEN_WEB title=" + title);
                    Logger.debug(getContext().getClass().getName(), "OPEN_WEB type=" + type);
                    Logger.debug(getContext().getClass().getName(), "OPEN_WEB isDuplication=" + isDuplication);
                    Logger.debug(getContext().getClass().getName(), "OPEN_WEB animateBottom=" + animateBottom);
                    // Type "1" opens the member-join screen. Any other type, including none, opens
                    // a web view screen with REQUEST_CODE_OPEN_WEBVIEW, which onActivityResult_2
                    // checks for.
                    if ("1".equals(type)) {
                        WmpNavigator.showMemberJoinActivity(getContext(), url, title);
                    } else {
                        WmpNavigator.showWebView(getContext(), getFragment(), title, url, animateBottom, isDuplication, BaseActivity.REQUEST_CODE_OPEN_WEBVIEW);
                    }
                    break;
                case CLOSE:
                    String close = values.get(CommandParam.SET_COOKIE);
                    String close_adult_cert = values.get(CommandParam.ADULT_CERT);
                    url = values.get(CommandParam.SCRIPT);
                    Logger.info(ApiCheckAppLoginInfo.TAG, "set script = " + url);

                    boolean isSuccess;
                    boolean finishActivity = false;
                    // With neither set_cookie nor adult_cert, close returns the script (if
                    // present) as a RESULT_OK extra and always asks for the activity to finish. An
                    // empty but non-null script still counts as success. Otherwise applyCertValue
                    // decides, and setFinishActivity gets false.
                    if (TextUtils.isEmpty(close) && TextUtils.isEmpty(close_adult_cert)) {
                        if (url != null) {
                            Intent intent = getIntentOrNew();
                            // A null from getIntentOrNew is replaced with an empty Intent so the
                            // extra can always be set.
                            if(intent == null) {
                                intent = new Intent();
                            }

                            intent.putExtra(KEY_SCRIPT, url);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            isSuccess = true;
                        } else {
                            isSuccess = false;
                        }
                        finishActivity = true;
                    } else {
                        isSuccess = applyCertValue(close, close_adult_cert, true);
                    }

                    setFinishActivity(finishActivity);
                    return isSuccess;
                case TOAST:
                    String msg = values.get(CommandParam.MSG);
                    if (TextUtils.isEmpty(msg)) {
                        return false;
                    }
                    // A single Toast is reused, so a later message replaces the text of the same
                    // toast instead of stacking new ones.
                    if (toast == null) {
                        toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        toast.setText(msg);
                        toast.show();
                    }
                    break;
                case SET_COOKIE:
                    // Takes its flag from the value parameter rather than set_cookie, and never
                    // finishes. An empty value returns false before adult_cert is read.
                    String set_cookie = values.get(CommandParam.VALUE);
                    if (!TextUtils.isEmpty(set_cookie)) {
                        return applyCertValue(set_cookie, values.get(CommandParam.ADULT_CERT), false);
                    }
                    return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Consumes only a RESULT_OK result for REQUEST_CODE_OPEN_WEBVIEW that carries a non-empty
     * KEY_SCRIPT extra and has a WebView to run it in. The script's return value is ignored, and
     * every other case goes to the base handler.
     */
    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        Logger.info(ApiCheckAppLoginInfo.TAG, "requestCode = " + requestCode);
        Logger.info(ApiCheckAppLoginInfo.TAG, "resultCode = " + resultCode);
        Logger.info(ApiCheckAppLoginInfo.TAG, "data = " + data);
        if(requestCode == BaseActivity.REQUEST_CODE_OPEN_WEBVIEW && Activity.RESULT_OK == resultCode) {
            Logger.info(ApiCheckAppLoginInfo.TAG, "getWebView = " + getWebView());
            if(getWebView() != null && data != null) {
                String script = data.getStringExtra(KEY_SCRIPT);
                Logger.info(ApiCheckAppLoginInfo.TAG, "get script = " + script);
                if(!TextUtils.isEmpty(script)) {
                    getWebView().evaluateJavascript(script, null);
                    return true;
                }
            }
        }

        return super.onActivityResult_2(requestCode, resultCode, data);
    }

    /**
     * Re-enables open_web when the delayed message arrives; the message itself is not inspected.
     */
    public boolean clearPending(Message msg) {
        this.commandPending = false;
        return false;
    }
}
