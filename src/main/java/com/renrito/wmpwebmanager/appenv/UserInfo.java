/*
 * Each getter reads the LoginInfoData held by the LoginAction singleton at call time, so its
 * values follow the latest login check. When no data is present it falls back to false or an empty
 * string.
 */
package com.renrito.wmpwebmanager.appenv;

import com.renrito.network.api.userinfo.LoginInfoData;
import com.renrito.wmpwebmanager.RenritoApplication;

/**
 * Read-only view over LoginAction's login data, plus a Facebook reset flag kept by the instance
 * from RenritoApplication.
 */
public class UserInfo {

    private boolean facebookReset = false;

    public boolean isFacebookReset() {
        return facebookReset;
    }

    public void setFacebookReset(boolean facebookReset) {
        this.facebookReset = facebookReset;
    }

    public UserInfo() {
        reset();
    }

    /**
     * clean up
     */
    public void reset() {
        facebookReset = false;
    }

    /**
     * Delegates to RenritoApplication.getUserInfo instead of keeping an instance in this class.
     */
    public static UserInfo getInstance() {
        return RenritoApplication.getUserInfo();
    }

    public boolean getAdultCertificate() {

        LoginInfoData loginInfoData = LoginAction.getInstance().getLoginInfoData();

        if (loginInfoData != null &&
                loginInfoData.getData() != null) {
            // A null Boolean counts as false.
            if (loginInfoData.getData().getAdultCertificate() != null) {
                return loginInfoData.getData().getAdultCertificate();
            }
        }

        return false;
    }

    public String getM_id() {

        LoginInfoData loginInfoData = LoginAction.getInstance().getLoginInfoData();

        if (loginInfoData != null &&
                loginInfoData.getData() != null) {
            // Concatenating with an empty string turns the id into text.
            return loginInfoData.getData().getMid() + "";
        }

        return "";
    }

    public String getName() {

        LoginInfoData loginInfoData = LoginAction.getInstance().getLoginInfoData();

        if (loginInfoData != null &&
                loginInfoData.getData() != null) {
            return loginInfoData.getData().getUserName();
        }

        return "";
    }

}
