/*
 * Holds the home-feed footer texts; terms is a list of groups, and each group is its own list.
 */
package com.renrito.data.init

/**
 * The company information and terms shown at the foot of the home feed.
 */
class InitDataModel {
    val companyInfo: String? = null
    val prohibit: String? = null
    val responsibility: String? = null
    val terms: List<List<TermItem>>? = null
}
