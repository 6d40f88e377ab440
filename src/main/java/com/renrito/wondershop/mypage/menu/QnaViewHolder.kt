/*
 * Binds one Q&A row through data binding. The layout reaches the caption helpers through the vh
 * variable, and onBindViewHolder pushes position, item and the matching answer. The click handler
 * comes from the view model and is set once per holder.
 */
package com.renrito.wondershop.mypage.menu

import androidx.recyclerview.widget.RecyclerView
import com.renrito.network.api.data.qna.NpQnaList
import renrito.com.wondershoplib.prefs.StringUtils
import com.renrito.wondershop.binding.MyPageQnaListVhBinding
import com.renrito.wondershop.mypage.vm.QnaListViewModel

class QnaViewHolder(private val binding: MyPageQnaListVhBinding, private val vm: QnaListViewModel) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.onEvent = vm.QnaItemClickHandler()
    }

    fun getAnswerCaption(data: NpQnaList?): String {
        // Blind is checked before answered, so a blind answered post still reads "This post is
        // suspended"; null data falls through to "Awaiting answer".
        return if (data?.isBlind == true) {
            "게시 중단된 게시물입니다."
        } else if (data?.isAnswer == true) {
            "답변완료"
        } else {
            "답변대기"
        }
    }

    fun getBlindPopupCaption(): String {
        val subTitle = vm.blindPopup?.subTitle
        var contents: String = ""
        // Adds a newline only once something has been accumulated, then joins subTitle and
        // contents with a newline only if both are non-empty; subTitle "A" and contents ["b","c"]
        // give "A\nb\nc".
        vm.blindPopup?.contents?.forEach {
            if (StringUtils.isNotNullEmpty(contents)) {
                contents += "\n"
            }
            contents += it
        }
        return "${subTitle ?: ""}${if (StringUtils.isNotNullEmpty(subTitle) && contents.isNotEmpty()) "\n" else ""}${contents ?: ""}"
    }

    fun getTimeCaption(time: String?): String {
        var result: String = ""
        time?.let {
            if (StringUtils.isNotNullEmpty(it)) {
                // Replacing "-" with "." keeps the length, so the last-colon index taken from the
                // original string still fits the result; "11-22 33:44:55" becomes "11.22 33:44".
                result = it.replace("-", ".")
                val index = it.lastIndexOf(":")
                // A colon at index 0, or none at all, leaves the text uncut.
                if (index > 0) {
                    result = result.substring(
                        startIndex = 0, endIndex = index
                    )
                }
            }
        }
        return result ?: ""
    }

    fun onBindViewHolder(position: Int, item: NpQnaList) {
        binding.position = position
        binding.vh = this
        binding.item = item
        binding.answer =
            if (vm.answerData?.qnaSeq == item.qnaSeq) vm.answerData else null
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings()
    }
}
