/*
 * Function object that forwards each call to the fragment's onBackPressed.
 */
package com.renrito.wondershop.mypage.fragment

class BackPressAction(private val fragment: MyPageQnaListFragment) : () -> Unit {
    override fun invoke() {
        fragment.onBackPressed()
    }
}
