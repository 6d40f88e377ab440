/*
 * Shows the chosen product's order contents on the counsel form in black. When both dealId and
 * orderId are 0, a confirm dialog advises that choosing the exact purchased product gives faster
 * handling.
 */
package com.renrito.wondershop.mypage.counsel

import android.graphics.Color
import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.mypage.counsel.model.CounselProductItem

class ProductInfoObserver<T>(private val fragment: WriteCounselFragment) : Observer<T> {
    override fun onChanged(it: T) {
        runCatching {
            (it as CounselProductItem).run {
                fragment.binding.tvCounselProduct.text = orderContents
                fragment.binding.tvCounselProduct.setTextColor(Color.BLACK)
                // Both ids being 0 marks an entry tied to no specific deal or order; a non-zero
                // value in either skips the dialog.
                if (dealId == 0L && orderId == 0L) {
                    ConfirmDialog(
                        "정확한 구매 상품을 선택하시면\n더욱 빠른 처리가 가능합니다.",
                        "확인",
                        NoOpAction
                    ).show(
                        fragment.parentFragmentManager,
                        "WriteCounselFragment"
                    )
                }
            }
        }.onFailure { e ->
            Logger.printStackTrace(e)
        }
    }
}
