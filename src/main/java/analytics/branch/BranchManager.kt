package analytics.branch

import android.app.Activity

/** Forwards Branch calls to the configured executor; does nothing while none is set. */
object BranchManager : BranchExecutor {

    /**
     * Null until set externally; calls made before then are silently dropped, not queued.
     */
    var analyticsExecutor: BranchExecutor? = null

    override fun branchInitSession(activity: Activity, branchDoCommand: String) {
        // Reads the property once per call, so a concurrent reset cannot cause a null dereference.
        analyticsExecutor?.branchInitSession(activity, branchDoCommand)
    }
}
