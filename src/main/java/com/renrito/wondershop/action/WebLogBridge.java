/*
 * Implements LogExecutor by forwarding only some calls. Payment logs go to PurchaseLogHelper, and
 * the funnel value is kept in CustomLogStore. A logout with flag 1 clears the analytics and Branch
 * identity and resets the Facebook flag. All other log requests have empty bodies and do nothing.
 */
package com.renrito.wondershop.action;

import android.content.Context;
import android.util.SparseArray;

import com.renrito.network.api.userinfo.LoginInfoData;
import com.renrito.wmpwebmanager.appenv.UserInfo;
import com.renrito.wmpwebmanager.log.LogExecutor;

import app.referrer.PurchaseLogHelper;
import app.analytics.custom.CustomLogStore;
import analytics.hit.AnalyticsManager;
import app.branch.BranchManager;

public class WebLogBridge implements LogExecutor {

    @Override
    public void requestLog(String logType, String logValue) {

    }

    @Override
    public void requestNpPaymentLog(Context context, String logValue) {
       PurchaseLogHelper.requestNpPaymentLog(context, logValue);
    }

    @Override
    public void requestViewAnalysLog(Context context, String reqDepth1, String reqDepth2) {

    }

    @Override
    public void requestEventAnalysLog(Context context, String reqDepth1, String reqDepth2, String reqDepth3) {

    }

    /**
     * @return String "funnel" value return
     */
    @Override
    public String getFunnelValue() {
        // The funnel value lives in the CustomLogStore singleton, so this returns whatever
        // setFunnelValue last stored there.
        return CustomLogStore.INSTANCE.getFunnel();
    }

    /**
     * funnal value set 을 위한 method
     * @param funnel
     */
    @Override
    public void setFunnelValue(String funnel) {
        CustomLogStore.INSTANCE.setFunnel(funnel);
    }

    @Override
    public void requestEventAnalysLog(Context context, String category, String action, String label, SparseArray<String> dimension) {

    }

    @Override
    public void requestGoogleAnalysLog(Context context, LoginInfoData loginInfoData) {

    }

    @Override
    public void requestGoogleAnalysLog(String reqDepth1, String reqDepth2) {

    }

    @Override
    public void requestGoogleAnalysLog(String reqDepth1, String reqDepth2, String reqDepth3, String reqDepth4) {

    }

    @Override
    public void requestLogOut(Context context, int flag) {
        // Only flag 1 resets the tracking identity, and every other flag value is ignored.
        if (flag == 1) {
            AnalyticsManager manager = AnalyticsManager.getInstance();
            manager.setUserId(context, null); // user id clear.

            BranchManager.getInstance().sendIdentity(context, "", false ); // 로그인정보 전송.

            // The Facebook reset flag is set to false as part of the same logout reset.
            UserInfo.getInstance().setFacebookReset(false);
        }
    }
}
