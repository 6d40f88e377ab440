/*
 * Shows each observed value as the contents field's hint; a null value clears it.
 */
package com.renrito.wondershop.mypage.counsel

import androidx.lifecycle.Observer
import app.log.Logger

class HintTextObserver<T>(private val fragment: WriteCounselFragment) : Observer<T> {

    override fun onChanged(it: T) {
            runCatching {
                fragment.binding.etCounselContents.hint = it as String?
            }.onFailure { e ->
                Logger.printStackTrace(e)
            }
    }
}
