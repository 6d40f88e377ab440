/*
 * Pops the back stack; the fragment must be hosted by a NavController, or findNavController
 * throws.
 */
package com.renrito.wondershop.mypage.fragment

import androidx.navigation.fragment.findNavController

/**
 * The cancel action of the network error popup: leaves the Q&A list.
 */
class NetworkErrorDismissAction(private val fragment: MyPageQnaListFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
