/*
 * Looks up a tab's NavHostFragment by the tag NavSectionsStateKeeper gives it, and returns that
 * host's current child only when the child has the requested class.
 */
package com.renrito.wondershop.uicomponent.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * Finds the page shown in a bottom tab's navigation host.
 */
object NavHostHelper {
    /**
     * The page of class [clazz] shown in the host of the tab at [index]; null when the tab was
     * never opened or shows another page.
     */
    fun <T : Fragment> findFragmentInNavHost(activity: FragmentActivity, index: Int, clazz: Class<T>): T? {
        // A missing tag or a fragment of another type gives a null host, and so a null result.
        val host = activity.supportFragmentManager.findFragmentByTag(NavSectionsStateKeeper.tagOf(index)) as? NavHostFragment
        // The host shows its first page in a pending transaction right after it is created.
        host?.let { runCatching { it.childFragmentManager.executePendingTransactions() } }
        // Prefers the host's primary navigation fragment and falls back to its first child.
        val fragment = host?.childFragmentManager?.primaryNavigationFragment
            ?: host?.childFragmentManager?.fragments?.firstOrNull()
        // isInstance is false for null, so every failed lookup ends here and returns null.
        return if (clazz.isInstance(fragment)) clazz.cast(fragment) else null
    }
}

/** [NavHostHelper.findFragmentInNavHost] for this activity. */
fun <T : Fragment> FragmentActivity.findFragmentInNavHost(index: Int, clazz: Class<T>): T? =
    NavHostHelper.findFragmentInNavHost(this, index, clazz)
