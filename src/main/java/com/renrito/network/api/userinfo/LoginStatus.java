/*
 * Lists the login states the server can report, each holding the exact string the login
 * deserializer compares.
 */
package com.renrito.network.api.userinfo;

public enum LoginStatus {
    SUSSES("SUSSES"), DORMANT("DORMANT"), OUTFLOW("OUTFLOW"), EXPIRED("EXPIRED");

    public String loginStatus;

    LoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getLoginStatus() {

        return loginStatus;
    }
}
