/*
 * Runs after deletion is confirmed. It passes the inquiry number to the view model's requestDelete
 * with two callbacks: one updates the list from a position, the other shows a message in a
 * one-button dialog.
 */
package com.renrito.wondershop.mypage.fragment

import com.renrito.wondershop.dialog.ConfirmDialog

/**
 * 삭제 요청 콜백
 */
class DeleteRequestAction(private val qnaSeq: Int?, private val observer: DeleteConfirmObserver) : () -> Unit {
    override fun invoke() {
        // qnaSeq must be non-null here, or !! throws.
        observer.fragment.vm.requestDelete(qnaSeq!!,
            { position ->
                (observer.fragment.binding.rvList.adapter)?.apply {
                    when {
                        // A null or out-of-range position falls back to a full refresh. For
                        // example, position 3 with itemCount 3 refreshes all rows.
                        position != null && itemCount > position && position >= 0 -> notifyItemRemoved(
                            position
                        )
                        else -> notifyDataSetChanged()
                    }
                }
            }) { message ->
            ConfirmDialog(message, "확인").show(
                observer.fragment.parentFragmentManager,
                ConfirmDialog.TAG
            )
        }
    }
}
