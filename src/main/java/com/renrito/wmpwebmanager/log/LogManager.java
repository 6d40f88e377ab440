/*
 * Serves as one process-wide entry point for logging, forwarding each LogExecutor call to a
 * delegate installed through setWmpLogExecute. Until a delegate is set, or after it is set to
 * null, every call does nothing and getFunnelValue returns null. Callers can therefore log before
 * setup without checking anything themselves.
 */
package com.renrito.wmpwebmanager.log;

import android.content.Context;
import android.util.SparseArray;

import com.renrito.network.api.userinfo.LoginInfoData;

public class LogManager implements LogExecutor {
	/**
	 * Null until setWmpLogExecute is called; each method checks it before forwarding.
	 */
	private LogExecutor delegate;

	/**
	 * Eager singleton built at class load; the private constructor keeps it the only instance.
	 */
	private static final LogManager instance  = new LogManager();

	private LogManager() {
	}

	public static LogManager getInstance() {
		return instance;
	}

	@Override
	public void requestViewAnalysLog(Context context, String screenName, String accountId) {
		if(delegate != null) {
			delegate.requestViewAnalysLog(context, screenName, accountId);
		}
	}

	@Override
	public void requestEventAnalysLog(Context context, String screenName, String accountId,
			String label) {
		if(delegate != null) {
			delegate.requestEventAnalysLog(context, screenName, accountId, label);
		}
	}

	@Override
	public void requestEventAnalysLog(Context context, String screenName, String accountId, String label, SparseArray<String> customdimenList) {
		if(delegate != null) {
			delegate.requestEventAnalysLog(context, screenName, accountId, label, customdimenList);
		}
	}

	@Override
	public void requestGoogleAnalysLog(Context context, LoginInfoData loginInfo) {
		if(delegate != null) {
			delegate.requestGoogleAnalysLog(context, loginInfo);
		}
	}

	@Override
	public void requestGoogleAnalysLog(String category, String action) {
		if(delegate != null) {
			delegate.requestGoogleAnalysLog(category, action);
		}
	}

	@Override
	public void requestGoogleAnalysLog(String category, String action,
			String label, String value) {
		if(delegate != null) {
			delegate.requestGoogleAnalysLog(category, action, label, value);
		}
	}

	@Override
	public void requestNpPaymentLog(Context context, String action) {
		if(delegate != null) {
			delegate.requestNpPaymentLog(context, action);
		}
	}

	@Override
	public void requestLog(String action, String value) {
		if(delegate != null) {
			delegate.requestLog(action, value);
		}
	}

	@Override
	public void requestLogOut(Context context, int type) {
		if(delegate != null) {
			delegate.requestLogOut(context, type);
		}
	}

	@Override
	public String getFunnelValue() {
		if(delegate != null) {
			return delegate.getFunnelValue();
		}

		// Null here means no delegate is installed, not an empty funnel value.
		return null;
	}

	@Override
	public void setFunnelValue(String funnelValue) {
		if(delegate != null) {
			delegate.setFunnelValue(funnelValue);
		}
	}

	/**
	 * Replaces any earlier delegate; passing null switches all forwarding off.
	 */
	public void setWmpLogExecute(LogExecutor delegate) {
		this.delegate = delegate;
	}
}
