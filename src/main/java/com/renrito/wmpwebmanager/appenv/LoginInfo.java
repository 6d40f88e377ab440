/*
 * Returns the shared LoginAction under another name. Each call forwards to
 * LoginAction.getInstance(), as LoginManager does.
 */
package com.renrito.wmpwebmanager.appenv;

/**
 * The my-page screens' name for the login state and the logged-in user (user id, auto-login,
 * saved login cookie, login update broadcast), which {@link LoginAction} keeps.
 */
public final class LoginInfo {

    private LoginInfo() {
    }

    public static LoginAction getInstance() {
        return LoginAction.getInstance();
    }
}
