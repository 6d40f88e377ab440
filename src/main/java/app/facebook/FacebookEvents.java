/*
 * Wraps the Facebook SDK behind one shared instance. init initializes the SDK if needed and
 * activates app-event logging, and in debug builds it also turns on SDK debug output. Each send
 * method creates a new AppEventsLogger for its Context and logs one event or purchase. The
 * installed flag is shared state that InstallEvent reads and clears, so an install event goes out
 * once for each time the flag is set true. SDK exceptions are caught and logged.
 */
package app.facebook;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;

import app.log.Logger;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookEvents {
	public static final String EVENT_NAME_COMPLETED_REGISTRATION = "fb_mobile_complete_registration";
	public static final String EVENT_NAME_VIEWED_CONTENT = "fb_mobile_content_view";
	public static final String EVENT_NAME_ADDED_TO_CART = "fb_mobile_add_to_cart";

	public static final String EVENT_PARAM_VALUE_YES = "1";
	public static final String EVENT_PARAM_VALUE_NO = "0";
	public static final String EVENT_PARAM_NUM_ITEMS = "fb_num_items";
	public static final String EVENT_PARAM_CURRENCY = "fb_currency";
	public static final String EVENT_PARAM_CONTENT = "fb_content";
	public static final String EVENT_PARAM_DESCRIPTION = "fb_description";
	public static final String EVENT_PARAM_CONTENT_ID = "fb_content_id";
	public static final String EVENT_PARAM_CONTENT_TYPE = "fb_content_type";

	private static FacebookEvents instance = new FacebookEvents();
	/**
	 * Set by callers through setIsInstall and cleared by InstallEvent.sendEvent(String) before it
	 * sends.
	 */
	private boolean installed = false;

	public static FacebookEvents getInstance() {
		return instance;
	}

	public interface DeferredLinkCallback {
		void onDeferredAppLinkDataFetched(Uri targetUri);
	}

	/**
	 * Enables auto-init and fully initializes the SDK before fetching. The callback runs only when
	 * the SDK returns link data, so with no deferred link it is never called; the target Uri it
	 * gets may still be null.
	 */
	public void fetchDeferredAppLinkData(Context context, final DeferredLinkCallback callback) {
		try {
			FacebookSdk.setAutoInitEnabled(true);
			FacebookSdk.fullyInitialize();
			AppLinkData.fetchDeferredAppLinkData(context, new AppLinkData.CompletionHandler() {
				@Override
				public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
					try {
						if (appLinkData != null) {
							Uri targetUri = appLinkData.getTargetUri();
							if (callback != null) {
								callback.onDeferredAppLinkDataFetched(targetUri);
							}
						}
					} catch (Exception e) {
						Logger.printStackTrace(e);
					}
				}
			});
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	/**
	 * activateApp runs on every call, even when the SDK is already initialized. Debug settings sit
	 * in a separate try so that a failed initialization does not skip them.
	 */
	public void init(Context context) {
		try {
			if (!FacebookSdk.isInitialized()) {
				FacebookSdk.sdkInitialize(context);
			}
			AppEventsLogger.activateApp(context);
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
		if (Logger.isEnabled()) {
			try {
				FacebookSdk.setIsDebugEnabled(true);
				FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
			} catch (Exception e) {
				Logger.printStackTrace(e);
			}
		}
	}

	public boolean isIsInstall() {
		return installed;
	}

	/**
	 * A new logger is created for every call; nothing is cached between events.
	 */
	public void sendEvent(Context context, String eventName) {
		try {
			AppEventsLogger logger = AppEventsLogger.newLogger(context);
			logger.logEvent(eventName);
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	/**
	 * The amount and currency are passed straight to the SDK's purchase logging, together with the
	 * extra parameters.
	 */
	public void sendPurchase(Context context, BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
		try {
			AppEventsLogger logger = AppEventsLogger.newLogger(context);
			logger.logPurchase(purchaseAmount, currency, parameters);
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	public void setIsInstall(boolean installed) {
		this.installed = installed;
	}

	public void sendEvent(Context context, String eventName, Bundle param) {
		try {
			AppEventsLogger logger = AppEventsLogger.newLogger(context);
			logger.logEvent(eventName, param);
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	public void sendEvent(Context context, String eventName, double value, Bundle param) {
		try {
			AppEventsLogger logger = AppEventsLogger.newLogger(context);
			logger.logEvent(eventName, value, param);
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}
}
