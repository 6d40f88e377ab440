/*
 * onCreate wires the bottom bar so a new tab is selected and a repeated tab pops to its start. It
 * also saves selectedIndex and selects the restored index, or 0. select runs one synchronous
 * transaction that detaches every other tab's host, then adds or attaches the chosen host.
 * NavHostHelper finds the hosts through the same tagOf.
 */
package com.renrito.wondershop.uicomponent.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * Keeps one navigation host per bottom tab, so each tab keeps its own page stack while another
 * tab is shown: the selected tab's host is attached in the container, the others are detached.
 * The hosts are created on a tab's first selection and restored by the fragment manager after a
 * configuration change; the selected index is kept in the activity's saved state.
 */
class NavSectionsStateKeeper(
    private val activity: FragmentActivity,
    @IdRes private val containerId: Int,
    private val graphList: List<Int>,
    @IdRes private val bottomNavigationViewId: Int
) {
    /**
     * Stays −1 until a select succeeds; onRestoreInstanceState does nothing while it is −1.
     */
    var selectedIndex = -1
        private set

    /**
     * Call this after setContentView and super.onCreate. findViewById needs the bar to be
     * inflated, and consumeRestoredStateForKey throws before the activity has restored its state.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        activity.findViewById<HomeBottomNavigationView>(bottomNavigationViewId)?.onTabSelectedListener = { tab, reselected ->
            if (reselected) {
                popToStart(tab.ordinal)
            } else {
                select(tab.ordinal)
            }
        }
        // The provider runs when state is saved, so it stores the index selected at that moment.
        activity.savedStateRegistry.registerSavedStateProvider(SAVED_STATE_KEY) {
            bundleOf(KEY_SELECTED_INDEX to selectedIndex)
        }
        val restored = activity.savedStateRegistry.consumeRestoredStateForKey(SAVED_STATE_KEY)
        // Example: a saved index 3 selects tab 3, whose host the fragment manager has already
        // restored under its tag. A fresh start selects tab 0.
        select(restored?.getInt(KEY_SELECTED_INDEX, 0) ?: 0)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (selectedIndex >= 0) {
            select(selectedIndex)
        }
    }

    /**
     * Goes one page back in the selected tab; false when the tab is on its first page.
     */
    fun onSupportNavigateUp(): Boolean {
        val navController = findNavHost(selectedIndex)?.navController ?: return false
        return navController.previousBackStackEntry != null && navController.popBackStack()
    }

    /** Shows the tab at [index], creating its host on first use. */
    fun select(index: Int) {
        // Indices outside graphList, including −1, change nothing.
        if (index !in graphList.indices) {
            return
        }
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
        // Only hosts that already exist and are still attached get detached; a tab never opened
        // has no fragment yet.
        graphList.indices.filter { it != index }.forEach { other ->
            fragmentManager.findFragmentByTag(tagOf(other))?.takeIf { !it.isDetached }?.let { transaction.detach(it) }
        }
        var host = findNavHost(index)
        if (host == null) {
            host = NavHostFragment.create(graphList[index])
            transaction.add(containerId, host, tagOf(index))
        } else if (host.isDetached) {
            transaction.attach(host)
        }
        transaction.setPrimaryNavigationFragment(host)
        // Runs synchronously, so lookups by tag right after this see the new hosts. Like any
        // commit, it throws once the activity's state has been saved.
        transaction.commitNow()
        selectedIndex = index
    }

    private fun popToStart(index: Int) {
        // Pops back to the graph's start page without removing it. A tab never opened has no host,
        // so nothing happens.
        findNavHost(index)?.navController?.let { navController ->
            navController.popBackStack(navController.graph.startDestinationId, false)
        }
    }

    private fun findNavHost(index: Int): NavHostFragment? =
        activity.supportFragmentManager.findFragmentByTag(tagOf(index)) as? NavHostFragment

    companion object {
        private const val SAVED_STATE_KEY = "NavSectionsStateKeeper"
        private const val KEY_SELECTED_INDEX = "selectedIndex"

        /** The fragment tag of the tab's navigation host. */
        fun tagOf(index: Int) = "navHostFragment#$index"
    }
}
