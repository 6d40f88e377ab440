package tracking.analytics.model

/** Where a row sits in its list, for the analytics of a click. */
class AnalyticsInfo {
    var position: Int = 0
}
