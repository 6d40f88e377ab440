/*
 * Declares the logging operations that LogManager forwards: screen-view and event logs (one
 * overload adds custom dimensions keyed by int in a SparseArray), category/action logs, payment,
 * generic and logout logs, and a funnel string with a getter and setter.
 */
package com.renrito.wmpwebmanager.log;

import android.content.Context;
import android.util.SparseArray;

import com.renrito.network.api.userinfo.LoginInfoData;

public interface LogExecutor {
	public void requestViewAnalysLog(final Context context, String screenName, String accountId);
	public void requestEventAnalysLog(final Context context, String screenName, String accountId, String label);
	public void requestEventAnalysLog(final Context context, String screenName, String accountId, String label, SparseArray<String> customdimenList);
	public void requestGoogleAnalysLog(Context context, LoginInfoData loginInfo);
	public void requestGoogleAnalysLog(String category, String action);
	public void requestGoogleAnalysLog(String category, String action, String label, String value);
	public void requestNpPaymentLog(Context context, String action);
	public void requestLog(String action, String value);
	public void requestLogOut(Context context, int type);
	public String getFunnelValue();
	public void setFunnelValue(String funnelValue);
}
