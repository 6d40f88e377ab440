/*
 * Builds the notice screen from the view model's tab list. The horizontal tab row and the
 * ViewPager2 both take their counts from that one list, so a tab index is also a page index. Each
 * page observes viewModel.noticeList(position) and feeds a fresh NoticeListAdapter. A page the
 * user selects is reported to the view model through setPageChange, and selectedTabIndex is
 * observed back through TabPositionObserver. Loading and network errors arrive as view model
 * LiveData, and an error value carries the retry callback for NetworkFailedDialog.
 */
package com.renrito.wondershop.mypage.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renrito.network.ApiWizard
import com.renrito.wondershop.R
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.binding.FragmentNoticeBinding
import com.renrito.wondershop.binding.NoticeListBinding
import com.renrito.wondershop.binding.NoticeTabBinding
import com.renrito.wondershop.dialog.NetworkFailedDialog
import com.renrito.wondershop.mypage.notice.dto.NoticeItem
import com.renrito.wondershop.mypage.notice.holder.NoticeTabViewHolder
import com.renrito.wondershop.mypage.notice.list.NoticeListAdapter
import com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM
import com.renrito.wondershop.x.c.MenuEventHandler

/**
 * The notice screen: a tab row and, per tab, a page with its paged notice list (important notices
 * and normal ones), an empty message and a button back to the top.
 */
class NoticeFragment : DataBindingFragment<FragmentNoticeBinding, NoticeFragmentVM, WHomeActivityVM>(
    R.layout.fragment_notice,
    NoticeFragmentVM::class.java,
    WHomeActivityVM::class.java
), MenuEventHandler {

    /**
     * Used as the fragment tag of the network failure dialog.
     */
    companion object {
        const val TAG = "NoticeFragment"
        /**
         * Last fallback of the title bar text in onResume.
         */
        const val Title = "공지사항"
    }

    /** A tab as the tab row shows it. */
    class NoticeTabItem(val label: String?)

    override fun onResume() {
        super.onResume()
        /**
         * Called here and again in onViewCreated, so the bottom navigation is hidden both on the
         * first show and on every return to the screen.
         */
        hideBottomNavView()
        // The menu's own label names the screen, then the init info's, then the fixed title.
        activityVm.titleBarText.value = arguments?.getString("MENU_ITEM")?.let { parseToMenuItem(it)?.link?.label }
            ?.takeIf { it.isNotEmpty() }
            ?: ApiWizard.getIntance().appInitInfo.mypage.notice?.name ?: Title
        activityVm.showIconToolbar.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.actVm = activityVm

        // Built once per view, so a later change to viewModel.tabs does not reach the tab row or
        // the page count until the view is created again.
        val tabs = viewModel.tabs.map { NoticeTabItem(it.label) }
        // This message covers the whole screen and only shows when there are no tabs; an empty
        // list inside a tab uses its page's own llNoticeEmpty.
        binding.llNoticeEmpty.visibility = if (tabs.isEmpty()) View.VISIBLE else View.GONE

        binding.rvNoticeTab.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The tab holders get the position and the view model, and the count is fixed by tabs.
        binding.rvNoticeTab.adapter = object : RecyclerView.Adapter<NoticeTabViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NoticeTabViewHolder(
                DataBindingUtil.inflate<NoticeTabBinding>(LayoutInflater.from(parent.context), R.layout.layout_notice_tab, parent, false),
                viewModel
            )

            override fun onBindViewHolder(holder: NoticeTabViewHolder, position: Int) = holder.bindData(position, tabs[position])

            override fun getItemCount() = tabs.size
        }

        // Same count as the tab row, so tab n and page n describe the same tab.
        binding.vpNoticeListTab.adapter = NoticePageAdapter(tabs.size)
        binding.vpNoticeListTab.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Fires for every selection, whether it comes from a swipe or from a programmatic
                // page change.
                viewModel.setPageChange(position)
            }
        })

        viewModel.selectedTabIndex.observe(viewLifecycleOwner, TabPositionObserver(this))
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Only an explicit true shows the bar; false and null both hide it.
            binding.pbNoticeLoading.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // A non-null value is the retry callback of a failed request; null means there is no error
        // to show.
        viewModel.networkError.observe(viewLifecycleOwner) { retry ->
            retry ?: return@observe
            // Cleared before the dialog opens. LiveData replays its latest value to a new
            // observer, so without this a re-created view would show the same error again.
            viewModel.networkError.value = null
            // The retry is wrapped in NullableCallbackInvoker, and the second action is built from
            // this fragment. The dialog goes on parentFragmentManager under TAG.
            NetworkFailedDialog(NullableCallbackInvoker(retry), NavigateUpFromNoticeAction(this))
                .show(parentFragmentManager, TAG)
        }

        hideBottomNavView()
    }

    /** One page per tab, each with the paged list of that tab. */
    private inner class NoticePageAdapter(private val count: Int) : RecyclerView.Adapter<NoticePageAdapter.PageHolder>() {

        inner class PageHolder(val binding: NoticeListBinding) : RecyclerView.ViewHolder(binding.root) {
            /** Stops the observer of the tab this page showed before, when the pager hands it another. */
            var stopObserving: (() -> Unit)? = null
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val page = DataBindingUtil.inflate<NoticeListBinding>(LayoutInflater.from(parent.context), R.layout.layout_notice_list, parent, false)
            // ViewPager2 throws if a page does not fill it, so both sizes are forced to
            // MATCH_PARENT whatever the layout file says.
            page.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return PageHolder(page)
        }

        /**
         * Every bind builds a new list adapter and layout manager, so a page reused for another
         * tab starts empty until that tab's LiveData delivers.
         */
        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val page = holder.binding
            val adapter = NoticeListAdapter()
            page.rvNoticeList.layoutManager = LinearLayoutManager(page.root.context)
            page.rvNoticeList.adapter = adapter
            page.bUpToScrollTop.setOnClickListener { page.rvNoticeList.scrollToPosition(0) }
            // The per-page bar is always hidden; loading is shown by the screen-wide
            // pbNoticeLoading instead.
            page.pbLoading.visibility = View.GONE
            // Must run before the new observer is added, or a recycled page would keep writing its
            // old tab's list into the new adapter.
            holder.stopObserving?.invoke()
            val notices = viewModel.noticeList(position)
            // Drops every observer this view owner has on the tab's LiveData, such as one left by
            // another holder that showed the same position earlier, so one list feeds at most this
            // page.
            notices.removeObservers(viewLifecycleOwner)
            val observer = Observer<PagedList<NoticeItem>> { list ->
                adapter.submitList(list)
                // The empty message follows each submitted list, so it shows when a tab's paged
                // list has no items.
                page.llNoticeEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            // Tied to the view's lifecycle, so the observer also goes away when the screen's view
            // is destroyed.
            notices.observe(viewLifecycleOwner, observer)
            // The closure keeps this tab's LiveData and observer, so the next bind removes exactly
            // this pair.
            holder.stopObserving = { notices.removeObserver(observer) }
        }

        override fun getItemCount() = count
    }
}
