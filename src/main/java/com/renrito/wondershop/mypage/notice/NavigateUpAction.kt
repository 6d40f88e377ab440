/*
 * Navigates the notice fragment's NavController up one level each time it is invoked.
 */
package com.renrito.wondershop.mypage.notice

import androidx.navigation.fragment.findNavController

class NavigateUpAction(private val fragment: NoticeFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
