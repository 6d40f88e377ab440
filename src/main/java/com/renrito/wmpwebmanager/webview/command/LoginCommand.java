/*
 * Handles login-related web commands. doCommand first rejects an action whose name matches the one
 * set through setBlockCommand, then switches on the LoginAction and reads its values from params
 * by LoginParam key. Branches toggle auto-login, log out, store a password limit time, reload the
 * login page, or route to my page or non-member buying through the web command callback. Many
 * branches also call setFinishActivity, so the outcome depends on both the action and its values.
 */
package com.renrito.wmpwebmanager.webview.command;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.renrito.network.api.userinfo.ApiCheckAppLoginInfo;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.LoginManager;
import com.renrito.wmpwebmanager.appenv.ModeHandler;
import com.renrito.wmpwebmanager.navigation.WmpNavigator;
import com.renrito.wmpwebmanager.preferences.AppPreferences;
import com.renrito.wmpwebmanager.util.AppUtils;
import com.renrito.wmpwebmanager.webview.AuthenticationWebViewActivity;
import com.renrito.wmpwebmanager.webview.BaseWebViewCallback;
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity;
import com.renrito.wmpwebmanager.webview.NativeControlCallback;
import com.renrito.wmpwebmanager.webview.command2.Command;
import com.renrito.wmpwebmanager.webview.command2.CommandKey;
import com.renrito.wmpwebmanager.webview.command2.CommandWebViewClient;

import java.util.HashMap;

import app.log.Logger;

/**
 *
 * 로그인 관련 이벤트 처리.
 * Login 의 상태에 따라서 어떻게 액션을 처리해야 하는지를 정의합니다.
 *
 */
public class LoginCommand extends CommandWebViewClient {

    /** log tag */
    private static final String LOG_TAG = ApiCheckAppLoginInfo.TAG;

    /**
     * Null means nothing is blocked. When set, a command with the same name returns false before
     * the switch runs; since each constant has its own name, exactly that action is blocked.
     */
    private LoginAction blockedCommand = null;

    public LoginCommand(WebView webView, CommandKey delegator, Context context) {
        super(delegator, webView, context, null);
    }

    @Override
    public Command[] getValues() {
        return LoginAction.values();
    }

    /**
     *  cmd 의 설정값을 읽어서 처리한다.
     */
    @Override
    public boolean doCommand(String url, Command command, HashMap<CommandKey, String> params) {
        if (command instanceof LoginAction) {
            final LoginAction action = (LoginAction) command;
            Logger.d(LOG_TAG, "blockCommand = " + blockedCommand);
            if (blockedCommand != null) {
                Logger.d(LOG_TAG, "cmd name = " + action.name);
                Logger.d(LOG_TAG, "blockCommand name = " + blockedCommand.name);
                if (action.name.equals(blockedCommand.name)) return false;
            }
            switch (action) {
                // "0" or "1" sets auto-login off or on, calls checkLoginAndFinish(true) and keeps
                // the activity open. "2" opens my page, "3" starts non-member buying, and any
                // other non-empty value does neither but still finishes the activity.
                case CLOSE: {
                    final String value = params.get(LoginParam.LOGIN_TYPE);
                    // A missing or empty login_type returns false and leaves the finish state
                    // untouched.
                    if (TextUtils.isEmpty(value)) return false;
                    Logger.d(LOG_TAG, "loginType = " + value);
                    if ("0".equals(value)) {

                        setAutoLogin(false);
                        checkLoginAndFinish(true);
                        setFinishActivity(false);
                        return true;

                    } else if ("1".equals(value)) {

                        setAutoLogin(true);
                        checkLoginAndFinish(true);
                        setFinishActivity(false);
                        return true;

                    } else if ("2".equals(value)) { // 마이페이지

                        // ModeHandler resolves the mode string. onStartNP (after its superclass
                        // step) and onStartWmp both call moveMyPage with that mode, which does
                        // nothing when no web command callback is set.
                        ModeHandler.getMode(params.get(LoginParam.MODE), new ModeHandler() {

                            public void moveMyPage(final int mode) {
                                if (LoginCommand.this.getWebCommandCallback() != null) {
                                    LoginCommand.this.getWebCommandCallback().startMyPageNoneMemberMode(LoginCommand.this.getActivity(), mode);
                                }
                            }

                            @Override
                            public void onStartNP(int mode) {
                            	super.onStartNP(mode);
                                moveMyPage(mode);
                            }

                            @Override
                            public void onStartWmp(int mode) {
                                moveMyPage(mode);
                            }

                        });

                    } else if ("3".equals(value)) { // 비회원 구매

                    	if (getWebCommandCallback() != null) {
                    		getWebCommandCallback().startNoneMemberBuy(getActivity());
                        }

                    }
                    // Reached for "2", "3" and unknown values; the activity is marked to finish
                    // whether or not a callback ran.
                    setFinishActivity(true);
                    return true;


                }

                // Only "0" and "1" change the setting; any other or missing value leaves it
                // unchanged, yet the command still returns true.
                case AUTO_LOGIN: {
                    final String autoLogin = params.get(LoginParam.VALUE);
                    if ("0".equals(autoLogin)) {
                        setAutoLogin(false);
                    } else if ("1".equals(autoLogin)) {
                        setAutoLogin(true);
                    }
                    return true;
                }

                case LOGOUT: {

                    // Logging out comes first, so the session is cleared in both branches.
                    LoginManager.getInstance().logOut(getContext());

                    final String isMain = params.get(LoginParam.MAIN);
                    final boolean mainOpen = "1".equals(isMain);
                    if (mainOpen) {
                        // This branch uses the callback held by AppSettings, not
                        // getWebCommandCallback. If that callback is null, nothing moves and the
                        // activity is not finished.
                        BaseWebViewCallback callback = AppSettings.getInstance().getWebCommandCallback();
                        if (callback != null) callback.moveToMain(getContext());
                    } else {
                        setFinishActivity(true);
                    }
                    return true;
                }

                // limit_time is a day count: for "30", addDay is 30 and
                // AppUtils.getLimitedTime(30) gives the long stored under
                // KEY_AUTHENTICATION_LIMIT_TIME. commit writes synchronously before the activity
                // is marked to finish.
                case PW_LIMIT_TIME: {
                    final String day = params.get(LoginParam.LIMIT_TIME);
                    Logger.d(LOG_TAG, "limitTime = " + day);
                    if (!TextUtils.isEmpty(day)) {
                        try {
                            final int addDay = Integer.parseInt(day);
                            final long addDate = AppUtils.getLimitedTime(addDay);
                            Logger.d(LOG_TAG, "day = " + addDay);
                            Logger.d(LOG_TAG, "addDay = " + addDate);
                            AppPreferences.getPrefer(getContext()).edit().putLong("KEY_AUTHENTICATION_LIMIT_TIME", addDate).commit();
                            setFinishActivity(true);
                        } catch (NumberFormatException e) {
                            Logger.printStackTrace(e);
                        }
                    }
                    return true;
                }

                // Clears the session, then turns the page into the general login page. The title
                // type switches for an AuthenticationWebViewActivity, the native title becomes
                // "로그인" when the context is a NativeControlCallback, and the login URL loads only
                // if non-empty.
                case CHANGE_PASSWORD: {

                    LoginManager.getInstance().logOut(getContext());

                    if (getActivity() instanceof AuthenticationWebViewActivity) {
                        ((AuthenticationWebViewActivity) getActivity()).setTitleViewType(2);
                    }

                    if (getWebView() != null) {
                        if (getContext() instanceof NativeControlCallback) {
                            ((NativeControlCallback) getContext()).onNativeControl(null, null, null, null, "로그인", false, true);
                        }
                        String loginUrl = WmpNavigator.getLoginUrl(getContext(), LoginWebViewActivity.LoginMode.GENERAL);
                        if (TextUtils.isEmpty(loginUrl) == false) getWebView().loadUrl(loginUrl);
                    }
                    return true;
                }


                default:
                    break;
            }
        }

        return false;

    }

    /**
     * Public so callers can pass a constant to setBlockCommand. CHANGE_PASSWORD uses the name-only
     * constructor, so its getCommandName returns null.
     */
    public enum LoginAction implements Command {
        CLOSE("close", LoginParam.LOGIN_TYPE, LoginParam.MODE),
        AUTO_LOGIN("auto_login", LoginParam.VALUE),                //VALUE : 0(OFF), 1(ON)
        LOGOUT("logout", LoginParam.MAIN),                        //MAIN : 0(OFF), 1(ON)
        PW_LIMIT_TIME("pw_limit_time", LoginParam.LIMIT_TIME),
        CHANGE_PASSWORD("change_password"),
        ;

        private String name;

        private LoginParam[] names;

        LoginAction(String name) {
            this.name = name;
        }

        LoginAction(String name, LoginParam... names) {
            this.name = name;
            this.names = names;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public CommandKey[] getCommandName() {
            return this.names;
        }
    }

    private enum LoginParam implements CommandKey {
        LOGIN_TYPE("login_type"), MODE("mode"), URL("url"), TITLE("title"), TYPE("type"), AUTO_LOGIN("auto_login"), VALUE("value"), LIMIT_TIME("limit_time"), MAIN("main");

        private String key;

        LoginParam(String key) {
            this.key = key;
        }

        @Override
        public String getName() {
            return this.key;
        }
    }

    public static final String KEY_LOGIN_WEB_RELOAD_PARAM_VALUE = "key_check_login_web_param";
    public static final String KEY_CHECK_LOGIN = "flag_check_login";
    /** 로그인 값을 설정 합니다. */
    public void setAutoLogin(boolean isAutoLogin) {
        LoginManager.getInstance().setAutoLogin(getContext(), isAutoLogin);
    }

    /**
     * Passing null clears the block. Otherwise the block holds for every later doCommand call
     * until it is replaced.
     */
    public void setBlockCommand(LoginAction cmd) {
        Logger.d(LOG_TAG, "blockCommand = " + cmd);
        this.blockedCommand = cmd;
    }

}
