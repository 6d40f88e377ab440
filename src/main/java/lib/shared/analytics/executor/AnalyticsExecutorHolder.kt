/*
 * Reads and writes BranchManager.analyticsExecutor directly, and keeps no copy of its own.
 */
package lib.shared.analytics.executor

import analytics.branch.BranchExecutor
import analytics.branch.BranchManager

/**
 * Where the app hands its Branch deep link executor to the Branch manager.
 */
object AnalyticsExecutorHolder {

    fun setAnalyticsExecutor(executor: BranchExecutor?) {
        BranchManager.analyticsExecutor = executor
    }

    /**
     * Reads the field at each call, so a value set elsewhere is seen too.
     */
    fun getAnalyticsExecutor(): BranchExecutor? = BranchManager.analyticsExecutor
}
