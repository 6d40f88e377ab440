/*
 * Wraps one Google Analytics Tracker behind a shared instance and turns string lists and dimension
 * maps into screen-view and event hits. init must run first, because it creates the tracker, and
 * every method that sends or sets a value does nothing while the tracker is null. Values set
 * through setNetworkInfo, setUserId and sendView stay on the tracker, so they also apply to hits
 * sent later. When logging is enabled at init, each hit is also echoed through a
 * NotificationHelper. Exceptions from the SDK are caught and logged, so callers never see them.
 */
package analytics.hit;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import app.log.Logger;
import app.model.IndexedValue;
import app.model.NotificationHelper;
import renrito.com.wondershoplib.prefs.StringUtils;

import java.util.ArrayList;
import java.util.Map;

public class AnalyticsManager {
	/**
	 * Separators passed to StringUtils.addTexts when joining list parts: this one is for screen
	 * names, and the next three are for event actions, labels and categories.
	 */
	public static final String GA_LOG_SEPARATOR_VIEW_SCREEN_NAME = " - ";
	public static final String GA_LOG_SEPARATOR_EVENT_ACTION = " / ";
	public static final String GA_LOG_SEPARATOR_EVENT_LABEL = "_";
	public static final String GA_LOG_SEPARATOR_EVENT_CATEGORY = "/";

	/**
	 * Custom dimension indices, turned into parameter keys by concatenation, so network info goes
	 * to "&cd9" and the user id to "&cd23".
	 */
	public static final int GA_LOG_DIMENSION_NETWORK_INFO = 9;
	public static final int GA_LOG_DIMENSION_USER_ID = 23;

	private static AnalyticsManager instance = new AnalyticsManager();

	/**
	 * Set only when Logger is enabled at init; while null, hits are sent without the debug echo.
	 */
	private NotificationHelper debugLogger = null;

	/**
	 * Stays null until init succeeds, and each sender checks it first.
	 */
	private Tracker tracker = null;

	/**
	 * Taken when the class loads, because the eager singleton is created then; sendInstallReferrer
	 * sends it as the hit time.
	 */
	private long startTime = System.currentTimeMillis();


	/**
	 * Copies one referrer query value into the hit under its Analytics key; an absent value leaves
	 * that field unset instead of sending null.
	 */
	private void applyUtmParam(@NonNull Uri uri, @NonNull String key, @NonNull String paramName, @NonNull HitBuilders.ScreenViewBuilder hb) {
		try {
			String value = uri.getQueryParameter(key);
			if (value != null) {
				hb.set(paramName, value);
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}


	public static AnalyticsManager getInstance() {
		return instance;
	}

	/**
	 * The context must be an Activity; any other Context throws ClassCastException, which is
	 * caught and logged.
	 */
	public void activityOnStart(Context context) {
		try {
			if (GoogleAnalytics.getInstance(context) != null) {
				GoogleAnalytics.getInstance(context).reportActivityStart((Activity) context);
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	public void activityOnStop(Context context) {
		try {
			if (GoogleAnalytics.getInstance(context) != null) {
				GoogleAnalytics.getInstance(context).reportActivityStop((Activity) context);
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	/**
	 * Returns "" while the tracker is null, otherwise the client id the tracker holds under
	 * "&cid".
	 */
	public String getCid(Context context) {
		String cid = "";
		try {
			if (tracker != null) {
				cid = tracker.get("&cid");

				if (debugLogger != null) {
					debugLogger.send(context, "CID", "cid : " + cid);
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}

		return cid;
	}

	/**
	 * Calling this again replaces the tracker. The session timeout is 300 seconds, and auto
	 * activity tracking is off, so screens are recorded only through sendView.
	 */
	public void init(Context context, @NonNull String campaignId) {
		try {
			if (GoogleAnalytics.getInstance(context) != null) {
				GoogleAnalytics.getInstance(context).setDryRun(false);
				tracker = GoogleAnalytics.getInstance(context).newTracker(campaignId);
				tracker.enableAdvertisingIdCollection(true);
				tracker.setSessionTimeout(300);

				tracker.enableAutoActivityTracking(false);

				if (Logger.isEnabled()) {
					debugLogger = new NotificationHelper(context, "GaManager", false);
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	/**
	 * Negative values are clamped to 0 before sending, but the debug echo shows the raw value: -5
	 * is sent as 0 and logged as -5. The custom dimensions apply to this hit only, and a null list
	 * sends none.
	 */
	public void sendEvent(Context context, ArrayList<String> categoryList, ArrayList<String> actionList, ArrayList<String> labelList, long contentValue, ArrayList<IndexedValue> customDimensions) {
		try {
			if (tracker != null) {
				String category = StringUtils.addTexts(categoryList, GA_LOG_SEPARATOR_EVENT_CATEGORY);

				String action = StringUtils.addTexts(actionList, GA_LOG_SEPARATOR_EVENT_ACTION);

				String label = StringUtils.addTexts(labelList, GA_LOG_SEPARATOR_EVENT_LABEL);
				HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(contentValue > 0 ? contentValue : 0);
				StringBuilder sb = new StringBuilder();
				if (customDimensions != null) {
					for (IndexedValue item : customDimensions) {
						builder.setCustomDimension(item.getIndex(), item.getValue());

						sb.append(item.getIndex()).append("/").append(item.getValue()).append(" ");
					}
				}

				tracker.send(builder.build());

				if (debugLogger != null) {
					debugLogger.send(context, "EVENT", "C : " + category + ", A : " + action + ", L : " + label + ", V : " + contentValue + ", D : " + sb);
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}


	/**
	 * Only referrer strings containing "utm" are used. A "?" is prefixed so Uri.parse reads the
	 * string as a query: "utm_source=a&utm_medium=b" becomes &cs=a and &cm=b. The hit is built
	 * even when there is no tracker, but it is sent only if one exists.
	 */
	public void sendInstallReferrer(String referer) {
		try {
			if (referer.contains("utm")) {
				HitBuilders.ScreenViewBuilder hb = new HitBuilders.ScreenViewBuilder();
				hb.set("&cd", "PlayInstallReferrer");
				hb.set("&ht", Long.toString(startTime));

				Uri uri = Uri.parse("?" + referer);
				if (uri != null) {
					applyUtmParam(uri, "utm_source", "&cs", hb);
					applyUtmParam(uri, "utm_medium", "&cm", hb);
					applyUtmParam(uri, "utm_campaign", "&cn", hb);
					applyUtmParam(uri, "utm_term", "&ck", hb);
					applyUtmParam(uri, "utm_content", "&cc", hb);

					if (tracker != null) {
						tracker.send(hb.build());
					}
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	/**
	 * Dimensions from the map go on this hit only, and a null value for a key is passed through as
	 * it is.
	 */
	public void sendView(@Nullable Context context, @NonNull ArrayList<String> screenList, @NonNull Map<Integer, String> dimensions) {
		try {
			if (tracker != null) {
				String screenName = StringUtils.addTexts(screenList, GA_LOG_SEPARATOR_VIEW_SCREEN_NAME);

				HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();

				StringBuilder sb = new StringBuilder();

				for (int index : dimensions.keySet()) {
					String value = dimensions.get(index);

					builder.setCustomDimension(index, value);
					sb.append(index).append("/").append(value).append(" ");
				}

				// The screen name is stored on the tracker, so later events sent through it carry
				// this name too.
				tracker.setScreenName(screenName);
				tracker.send(builder.build());

				if (debugLogger != null) {
					debugLogger.send(context, "VIEW", "S : " + screenName + ", D : " + sb);
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	/**
	 * Stored on the tracker, so dimension 9 goes with every later hit; a null or empty value is
	 * ignored and keeps the previous one.
	 */
	public void setNetworkInfo(Context context, @Nullable String networkInfo) {
		try {
			if (tracker != null) {
				if (!TextUtils.isEmpty(networkInfo)) {
					tracker.set("&cd" + GA_LOG_DIMENSION_NETWORK_INFO, networkInfo);

					if (debugLogger != null) {
						debugLogger.send(context, "NETWORK INFO", "networkInfo : " + networkInfo);
					}
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	/**
	 * A null id becomes "", which is written both as the user id field and as dimension 23.
	 */
	public void setUserId(Context context, String mId) {
		try {
			if (tracker != null) {
				if (mId == null) {
					mId = "";
				}
				tracker.set("&uid", mId);
				tracker.set("&cd" + GA_LOG_DIMENSION_USER_ID, mId);

				if (debugLogger != null) {
					debugLogger.send(context, "USERID", "mId : " + mId);
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}

	/**
	 * Same as the list-based sendEvent, but takes dimensions as an index-to-value map that must
	 * not be null.
	 */
	public void sendEvent(@Nullable Context context, @NonNull ArrayList<String> categoryList, @NonNull ArrayList<String> actionList, @NonNull ArrayList<String> labelList, long contentValue, @NonNull Map<Integer, String> dimensions) {
		try {
			if (tracker != null) {
				String category = StringUtils.addTexts(categoryList, GA_LOG_SEPARATOR_EVENT_CATEGORY);

				String action = StringUtils.addTexts(actionList, GA_LOG_SEPARATOR_EVENT_ACTION);

				String label = StringUtils.addTexts(labelList, GA_LOG_SEPARATOR_EVENT_LABEL);
				HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(contentValue > 0 ? contentValue : 0);
				StringBuilder sb = new StringBuilder();

				for (int index : dimensions.keySet()) {
					String value = dimensions.get(index);

					builder.setCustomDimension(index, value);
					sb.append(index).append("/").append(value).append(" ");
				}

				tracker.send(builder.build());

				if (debugLogger != null) {
					debugLogger.send(context, "EVENT", "C : " + category + ", A : " + action + ", L : " + label + ", V : " + contentValue + ", D : " + sb);
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}
	}
}
