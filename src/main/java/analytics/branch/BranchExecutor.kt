/*
 * Implementations receive the current activity and the command string, and decide themselves how
 * to run it.
 */
package analytics.branch

import android.app.Activity

/**
 * Runs a Branch deep link in the app once Branch has resolved it to the app's own link
 * (host "doBranch").
 */
interface BranchExecutor {
    fun branchInitSession(activity: Activity, branchDoCommand: String)
}
