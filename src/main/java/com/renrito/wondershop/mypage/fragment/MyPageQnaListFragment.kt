/*
 * Shows the paged list of seller inquiries inside the home activity, which owns the title bar.
 * onViewCreated binds the view model and attaches one observer per LiveData, each handed this
 * fragment so it can reach binding and vm. It then sets up the RecyclerView and starts a load only
 * when no list is held yet. Scrolling near the end turns into more requests through
 * PagingScrollListener.
 */
package com.renrito.wondershop.mypage.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.renrito.utils.ext.isNotNullEmpty
import com.renrito.wondershop.R
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.binding.MyPageQnaBinding
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.dialog.AlertPopup
import com.renrito.wondershop.dialog.NetworkErrorPopup
import com.renrito.wondershop.mypage.vm.QnaListViewModel
import com.renrito.wondershop.ui.list.QnaItemDecoration
import com.renrito.wondershop.qna.adapter.QnaListAdapter
import com.renrito.wondershop.util.ScrollLayoutManager

/**
 * 판매자 문의
 * */

class MyPageQnaListFragment :
    DataBindingFragment<MyPageQnaBinding, QnaListViewModel, WHomeActivityVM>(
        R.layout.my_page_qna_list_fragment,
        QnaListViewModel::class.java,
        WHomeActivityVM::class.java
    ) {
    companion object {
        val TAG = MyPageQnaListFragment::class.java.simpleName
        fun newInstance(bundle: Bundle?) = MyPageQnaListFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Set in onViewCreated; the observer and listener classes read it, so they must not run before
     * that.
     */
    internal lateinit var vm: QnaListViewModel

    override fun onResume() {
        super.onResume()

        // Runs on every resume so the shared title bar shows this screen's name again, with a
        // fixed fallback title when the init info has none.
        activityVm.titleBarText.value =
            AppConstants.gAppInitInfo?.mypage?.qna?.titleName ?: "판매자 문의"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it outlives a recreated view and may
        // already hold a list.
        vm = ViewModelProvider(this).get(QnaListViewModel::class.java)

        binding.lifecycleOwner = this
        binding.activityVM = activityVm
        binding.vm = vm


        // Removing first keeps a single observer per LiveData if onViewCreated runs again on the
        // same fragment.
        vm.pageList.removeObservers(this)
        vm.pageList.observe(this, PageListObserver(this))

        vm.networkState.removeObservers(this)
        vm.networkState.observe(this, QnaLoadingStateObserver(this))

        vm.showDeletePopup.removeObservers(this)
        vm.showDeletePopup.observe(this, DeleteConfirmObserver(this))

        vm.notifyDelete.removeObservers(this)
        vm.notifyDelete.observe(this, PageListRemoveObserver(this))

        vm.notifyList.removeObservers(this)
        vm.notifyList.observe(this, PageItemChangedObserver(this))

        vm.scrollTo.removeObservers(this)
        vm.scrollTo.observe(this, ScrollToPositionObserver(this))

        vm.doEventLink.removeObservers(this)
        vm.doEventLink.observe(this, LinkProcObserver(this))


        // A zero change duration makes item updates redraw in place instead of cross-fading.
        binding.rvList.itemAnimator?.let {
            it.changeDuration = 0
        }

        // These checks keep an existing adapter, layout manager and decoration from being replaced
        // or added twice.
        if (binding.rvList.adapter == null)
            binding.rvList.adapter = QnaListAdapter(vm)

        if (binding.rvList.layoutManager == null)
            binding.rvList.layoutManager = ScrollLayoutManager(requireContext())

        if (binding.rvList.itemDecorationCount == 0)
            binding.rvList.addItemDecoration(QnaItemDecoration())


        binding.rvList.addOnScrollListener(PagingScrollListener(this))

        // A null list means nothing has been loaded, so a full refresh starts; otherwise the
        // retained list is only redrawn.
        if (vm.pageList.value == null)
            vm.onRefreshList()
        else {
            binding.rvList.adapter?.notifyDataSetChanged()
        }
    }

    // Shows the given message in an alert, or the generic network error popup when there is none
    internal fun showNetworkErrorPopup(message: String?, onConfirm: () -> Unit) {
        if (message.isNotNullEmpty()) {
            AlertPopup(message, "확인", AlertConfirmAction(onConfirm))
                .show(parentFragmentManager, AlertPopup.TAG)
        } else {
            NetworkErrorPopup(NetworkErrorConfirmAction(onConfirm), NetworkErrorDismissAction(this))
                .show(parentFragmentManager, NetworkErrorPopup.TAG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }


}
