/*
 * Records a Branch command that contains doBranch for analytics and puts it on the activity's
 * intent as data.
 */
package com.renrito.wondershop.action

import android.app.Activity
import android.net.Uri
import analytics.branch.BranchExecutor
import app.analytics.custom.CustomLogStore
import com.renrito.wondershop.activity.WStyleSplashActivity

class BranchDeepLinkHandler: BranchExecutor {

	override fun branchInitSession(activity: Activity, branchDoCommand: String) {
		if (branchDoCommand.contains("doBranch")) {
			CustomLogStore.setDeepLinkUri(branchDoCommand)
			CustomLogStore.setAppLaunch("weblink")
			// The splash activity only gets the URI set on its intent; any other activity restarts
			// itself with that intent.
			if (activity is WStyleSplashActivity) {
				if (!activity.isFinishing) {
					activity.intent.data = Uri.parse(branchDoCommand)
				}
			} else {
				if (!activity.isFinishing) {
					activity.intent.data = Uri.parse(branchDoCommand)
					activity.startActivity(activity.intent)
				}
			}
		}
	}
}
