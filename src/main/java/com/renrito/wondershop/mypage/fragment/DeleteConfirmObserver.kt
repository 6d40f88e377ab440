/*
 * For each posted inquiry number, asks the user to confirm its deletion. The yes button runs a
 * DeleteRequestAction bound to that number.
 */
package com.renrito.wondershop.mypage.fragment

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.dialog.ConfirmDialog

/**
 * 삭제 확인 다이얼로그 표시
 */
class DeleteConfirmObserver(internal val fragment: MyPageQnaListFragment) : Observer<Int?> {
    override fun onChanged(qnaSeq: Int?) {
        try {
            ConfirmDialog(
                "샘플숍에서 판매자문의를 삭제하면,\n예시마켓에서도 삭제됩니다.",
                "예",
                DeleteRequestAction(qnaSeq, this),
                "아니오"
            ).show(fragment.parentFragmentManager, ConfirmDialog.TAG)
        } catch (e: Throwable) {
            // Failures are logged, not rethrown. One such failure is the fragment being detached
            // when parentFragmentManager is read.
            Logger.printStackTrace(e)
        }
    }
}
