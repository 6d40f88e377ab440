/*
 * Checks that MyPageFragmentVM takes its feed type from the gender stored in PopupFlag, both when
 * it is built and when loadFeedType is called again.
 */
package com.renrito.wondershop.mypage

import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM
import com.renrito.wondershop.preference.PopupFlag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my-page feed type follows the stored gender, Women when none is stored. */
@RunWith(RobolectricTestRunner::class)
class MyPageFeedTypeTest {
    @Test
    fun feedTypeFollowsStoredGender() {
        PopupFlag.setAppContext(RuntimeEnvironment.getApplication())
        // No gender has been stored yet in this application, so the default Women is expected.
        assertEquals(WStyleApi.FeedType.Women, MyPageFragmentVM(SavedStateHandle()).feedType.value)
        PopupFlag.GENDER.applyTo(WStyleApi.FeedType.Men.value)
        val vm = MyPageFragmentVM(SavedStateHandle())
        assertEquals(WStyleApi.FeedType.Men, vm.feedType.value)
        PopupFlag.GENDER.applyTo(WStyleApi.FeedType.Kid.value)
        // Without this call the existing instance would still report Men, the value it read when
        // it was built.
        vm.loadFeedType()
        assertEquals(WStyleApi.FeedType.Kid, vm.feedType.value)
    }
}
