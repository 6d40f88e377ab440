/*
 * Both positions stay 0, which is the first item, until a caller sets them.
 */
package tracking.analytics.model

/**
 * Where a list item was shown, for its impression and click logs: its position in its own list and
 * in the whole feed (both 0-based; the logs report them 1-based).
 */
class AnalyticsInfo {
    var position: Int = 0
    var totalPosition: Int = 0
}
