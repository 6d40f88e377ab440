/*
 * AnalyticsLogManager reads arrayMaxCount only when it is built, but reads the address and timeout
 * at each post.
 */
package app.analytics.json

/**
 * Where and how a log manager sends: the API address, the request timeout (ms, 0 for the default)
 * and how many entries are sent together at most (0 for the default of 20).
 */
class AnalyticsLogOption {
    var requestUrl: String = ""
    var requestTimeout: Int = 0
    var arrayMaxCount: Int = 0
}
