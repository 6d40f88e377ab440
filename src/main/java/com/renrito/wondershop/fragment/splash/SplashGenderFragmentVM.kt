/*
 * Both buttons go through select. It writes the feed type's value under PopupFlag.GENDER before
 * raising genderSelected, so the flag is written before observers hear of the choice.
 */
package com.renrito.wondershop.fragment.splash

import androidx.lifecycle.MutableLiveData
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.preference.PopupFlag

/**
 * The first-run choice of the feed's gender: the choice is stored (PopupFlag.GENDER, the feed
 * type's value) and [genderSelected] turns true.
 */
class SplashGenderFragmentVM : BaseViewModel() {
    val genderSelected = MutableLiveData<Boolean>()

    fun clickedWoman() {
        select(WStyleApi.FeedType.Women)
    }

    fun clickedMan() {
        select(WStyleApi.FeedType.Men)
    }

    private fun select(feedType: WStyleApi.FeedType) {
        PopupFlag.GENDER.applyTo(feedType.value)
        genderSelected.value = true
    }
}
