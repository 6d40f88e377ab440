/*
 * Navigates the counsel fragment up one destination when invoked.
 */
package com.renrito.wondershop.mypage.counsel

import androidx.navigation.fragment.findNavController

private class NavigateUpAction(private val fragment: CounselFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
