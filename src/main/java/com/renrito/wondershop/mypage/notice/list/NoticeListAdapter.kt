/*
 * Pages notice items into a RecyclerView and picks an important or a normal row layout from each
 * item's top flag. getItemViewType maps the flag to a type, onCreateViewHolder inflates the
 * matching data-bound layout, and onBindViewHolder hands the item to whichever holder it received.
 * The comparator lets the paged list diff updates by notice number and by the displayed fields.
 */
package com.renrito.wondershop.mypage.notice.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.R
import com.renrito.wondershop.binding.ViewholderImportantNoticeBinding
import com.renrito.wondershop.binding.ViewholderNormalNoticeBinding
import com.renrito.wondershop.mypage.notice.dto.NoticeItem
import com.renrito.wondershop.mypage.notice.holder.NoticeItemViewHolder
import com.renrito.wondershop.mypage.notice.holder.NoticeSimpleItemViewHolder

class NoticeListAdapter : PagedListAdapter<NoticeItem, RecyclerView.ViewHolder>(NOTICE_COMPARATOR) {
    companion object {
        const val TYPE_IMPORTANT = 0
        const val TYPE_NORMAL = 1
        const val TYPE_UNKNOWN = -1

        /**
         * Rows are the same item when noticeNo matches; contents count as unchanged only if title,
         * date and num all match, so changes to other fields do not rebind.
         */
        private val NOTICE_COMPARATOR = object : DiffUtil.ItemCallback<NoticeItem>() {
            override fun areItemsTheSame(oldItem: NoticeItem, newItem: NoticeItem): Boolean {
                return oldItem.noticeNo == newItem.noticeNo
            }

            override fun areContentsTheSame(oldItem: NoticeItem, newItem: NoticeItem): Boolean {
                return oldItem.noticeTitle == newItem.noticeTitle &&
                    oldItem.regDt == newItem.regDt &&
                    oldItem.num == newItem.num
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.run {
            when{
                // The flag match ignores case, so "y" and "Y" both give TYPE_IMPORTANT; a null
                // item or any other flag yields TYPE_UNKNOWN.
                topYn.equals("Y", true) -> TYPE_IMPORTANT
                topYn.equals("N", true) -> TYPE_NORMAL
                else -> TYPE_UNKNOWN
            }
        } ?: TYPE_UNKNOWN
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder unbound, and holders of other types are skipped.
        getItem(position)?.run {
            when(holder){
                is NoticeItemViewHolder -> holder.bindData(this)
                is NoticeSimpleItemViewHolder -> holder.bindData(this)
                else -> Unit
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // TYPE_UNKNOWN falls to the else branch and throws, so an item whose topYn is neither Y
        // nor N, or a null item, fails row creation.
        return when (viewType) {
            TYPE_IMPORTANT -> NoticeItemViewHolder(
                DataBindingUtil.inflate<ViewholderImportantNoticeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_important_notice,
                    parent,
                    false
                )
            )
            TYPE_NORMAL -> NoticeSimpleItemViewHolder(
                DataBindingUtil.inflate<ViewholderNormalNoticeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_normal_notice,
                    parent,
                    false
                )
            )
            else -> throw IllegalAccessException("notice view holder not found")
        }
    }
}
