/*
 * A registry for the whole process, keyed by type. Creating a manager again for a type replaces
 * the earlier one. Every context passed on is reduced to the application context, so managers
 * never hold an activity.
 */
package app.analytics.json

import android.content.Context

/**
 * The log managers of the app by type: create registers one, add queues an entry on it.
 */
object AnalyticsLogger {

    enum class AnalyticsLogType {
        CustomLog
    }

    private val managers = HashMap<AnalyticsLogType, AnalyticsLogManager>()

    @JvmStatic
    fun create(context: Context, analyticsLogType: AnalyticsLogType, analyticsLogManager: AnalyticsLogManager) {
        managers[analyticsLogType] = analyticsLogManager
        // The manager is passed as its own queue manager, so it builds its own request bodies.
        analyticsLogManager.create(context.applicationContext, analyticsLogType, analyticsLogManager)
    }

    /** Entries of a type with no manager are dropped. */
    @JvmStatic
    fun add(context: Context, analyticsLogType: AnalyticsLogType, entry: Any) {
        managers[analyticsLogType]?.add(context.applicationContext, entry)
    }
}
