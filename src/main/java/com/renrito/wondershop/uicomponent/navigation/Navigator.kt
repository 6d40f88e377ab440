/*
 * Declares two integer-id lookups, the graph ids and their navigation resources, with one entry
 * per tab.
 */
package com.renrito.wondershop.uicomponent.navigation

/**
 * The home's tab graphs: the ids of the graphs and their navigation resources, in the bottom
 * bar's order.
 */
interface Navigator {
    fun graphIdList(): List<Int>

    fun graphList(): List<Int>
}
