/*
 * Another name for LoginAction's shared instance. Each call forwards to LoginAction.getInstance(),
 * as LoginInfo does.
 */
package com.renrito.wmpwebmanager.appenv;

/**
 * The login commands' name for the login state and its actions (auto-login setting, logout),
 * which {@link LoginAction} keeps.
 */
public final class LoginManager {

    private LoginManager() {
    }

    public static LoginAction getInstance() {
        return LoginAction.getInstance();
    }
}
