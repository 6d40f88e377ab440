/*
 * Robolectric shadow that replaces GoogleAnalytics.getInstance with a method answering null. Code
 * under test that asks for the instance gets none instead of reaching the real SDK. It applies
 * only to tests configured with this shadow.
 */
package start;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's Google Analytics: the served play-services-analytics 8.4.0 needs the 8.4.0 basement
 * (its obfuscated internals), while the build carries basement 18.3.0 for Firebase, so the real
 * getInstance fails with NoSuchMethodError. On this machine there is no Play services: the SDK
 * answers no instance, which AnalyticsManager.init already takes as "no tracker".
 */
@Implements(GoogleAnalytics.class)
public class ShadowGoogleAnalytics {
    @Implementation
    public static GoogleAnalytics getInstance(Context context) {
        return null;
    }
}
