/*
 * Reacts to a chosen CounselType by showing its title and resetting the contents field, then uses
 * the matching entry in the view model's csHintText list to prefill or hint the field. The field
 * is cleared and disabled first, and it is enabled again only when a matching hint with a known
 * write flag is found.
 */
package com.renrito.wondershop.mypage.counsel

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM
import com.renrito.wondershop.mypage.counsel.model.CounselType

class CounselTypeObserver<T>(private val fragment: WriteCounselFragment) :
    Observer<T> {
    override fun onChanged(it: T) {
        runCatching {
            val data = it as CounselType
            with(fragment.binding.tvCounselType) {
                text = data.csCategoryTitle
                setTextColor(android.graphics.Color.BLACK)
            }
            // The field is reset before the lookup so text from a previously chosen type never
            // stays behind.
            fragment.binding.etCounselContents.text.clear()
            fragment.binding.etCounselContents.isEnabled = false
            val inputData =
                (fragment.viewModel as WriteCounselFragmentVM).csHintText.value
            // Only the first hint whose csHintTextType equals the chosen type is used; with no
            // match or a null list the field stays empty and disabled.
            inputData?.firstOrNull { hint -> hint.csHintTextType == data.csHintTextType }?.run {
                // true puts the text in as editable content, false shows it only as a greyed hint.
                when (isHintTextWrite) {
                    true -> {
                        fragment.binding.etCounselContents.setText(
                            csHintText
                        )
                    }
                    false -> fragment.binding.etCounselContents.hint = csHintText
                    else -> {
                        // A null flag skips enabling below, leaving the field disabled.
                        return@run
                    }
                }
                fragment.binding.etCounselContents.isEnabled = true
            }
        }.onFailure { e ->
            Logger.printStackTrace(e)
        }
    }

}
