/*
 * Shows the user's paged list of 1:1 counsel entries and handles scrolling to, opening the image
 * of, and deleting an entry. The view model owns the list, the paging state and the currently
 * selected counsel, and the fragment reacts to them through three LiveData observers. A scroll
 * listener asks the view model for the next page. ClickHandler sends its actions through the view
 * model and then changes the RecyclerView directly, so the adapter and counselList have to stay
 * index-aligned.
 */
package com.renrito.wondershop.mypage.counsel

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import analytics.hit.GaEvent
import com.renrito.network.ApiWizard
import com.renrito.utils.ext.isNotNullEmpty
import com.renrito.utils.getPx
import com.renrito.wondershop.R
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.binding.CounselFragmentBinding
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.dialog.NetworkFailedDialog
import com.renrito.wondershop.mypage.counsel.adapter.CounselListAdapter
import com.renrito.wondershop.mypage.counsel.model.CounselItem
import com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM
import com.renrito.wondershop.util.ScrollLayoutManager
import com.renrito.wondershop.view.scroll.EndlessScrollListener
import com.renrito.wondershop.wstyle.WStyleGaHolder.wStyleGa

class CounselFragment :
    DataBindingFragment<CounselFragmentBinding, CounselFragmentVM, WHomeActivityVM>(R.layout.fragment_counsel, CounselFragmentVM::class.java, WHomeActivityVM::class.java) {

    companion object {
        const val TAG = "CounselFragment"
        const val Title = "1:1 문의내역"
    }

    // Shows a confirm dialog with the given message, or the generic network failure dialog when there is none.
    internal fun showNetworkErrorPopup(message: String?, retry: () -> Unit) {
        // A non-empty message gets the two-button confirm dialog, and anything else gets the
        // generic failure dialog. In both, cancelling pops this fragment, so the user leaves the
        // list instead of staying on a failed page.
        if (message.isNotNullEmpty()) {
            ConfirmDialog(message, "확인", { retry() }, "취소", { findNavController().popBackStack() })
                .show(parentFragmentManager, ConfirmDialog.TAG)
        } else {
            NetworkFailedDialog({ retry() }, { findNavController().popBackStack() })
                .show(parentFragmentManager, NetworkFailedDialog.TAG)
        }
    }

    override fun onResume() {
        super.onResume()

        hideBottomNavView()
        // The title comes from the app init info. The literal is used when any link in that chain
        // is null.
        activityVm.titleBarText.value = ApiWizard.getIntance().appInitInfo.mypage.counsel?.list?.name ?: "1:1 문의내역"
        activityVm.showIconToolbar.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.clickHandler = this
        binding.vm = viewModel
        binding.actVm = activityVm
        // The view model is registered as a lifecycle observer of the fragment, not of the view.
        lifecycle.addObserver(viewModel)

        // The observers are bound to the fragment, not to the view lifecycle, so they outlive the
        // view. Removing them first keeps a second onViewCreated on the same instance from
        // stacking duplicate observers.
        viewModel.pagingNet.removeObservers(this)
        viewModel.pagingNet.observe(this, ResultStateObserver(this))

        viewModel.counselList.removeObservers(this)
        viewModel.counselList.observe(this, CounselListObserver(this))

        viewModel.notifyList.removeObservers(this)
        viewModel.notifyList.observe(this, CounselCountObserver(this))

        setupViews()

        hideBottomNavView()

        wStyleGa?.sendGa("WST-V-201112-008", GaEvent().apply { addName("W스타일/1:1문의내역") })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        binding.rvCounselList.run {
            adapter = CounselListAdapter(viewModel, ClickHandler())
            layoutManager = ScrollLayoutManager(requireContext())
            // Loading is read from pagingNet, the same LiveData the ResultStateObserver watches. A
            // page request is therefore gated by the state that request itself sets. loadNext
            // passes null to request the following page.
            addOnScrollListener(object : EndlessScrollListener() {
                override fun isNextRequest(): Boolean {
                    return viewModel.isNextRequest
                }

                override fun isLoading(): Boolean {
                    return viewModel.pagingNet.value == NetworkState.LoadingState
                }

                override fun loadNext() {
                    viewModel.requestList(null)
                }

                override fun onLoadStateChanged(isLoading: Boolean) {}

            })

            // The guard keeps the offsets below from being applied twice if a decoration is
            // already attached.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    private val paddingPx = getPx(16)

                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val childPos = parent.getChildLayoutPosition(view)
                        val itemCount = parent.adapter?.itemCount ?: 0

                        // Negative positions, such as a view not yet laid out, get no offsets.
                        if (childPos < 0 || itemCount < childPos) {
                            return
                        }

                        // Every item gets paddingPx on top and sides, but only the last item gets
                        // it on the bottom. With 3 entries (lastIndex 2), positions 0 and 1 are
                        // separated only by the next item's top offset, and position 2 also leaves
                        // paddingPx below the list end.
                        if (childPos == viewModel.counselList.value?.lastIndex) {
                            outRect.bottom = paddingPx
                        } else {
                            outRect.bottom = 0
                        }
                        outRect.top = paddingPx
                        outRect.left = paddingPx
                        outRect.right = paddingPx
                    }
                })
            }
        }

        // Colors the bracketed part of the explanation text black.
        binding.tvExplain.let {
            val src = it.text
            // Take the text "ab [x] c": left is 3 and right is 5. The span covers 3 to 6, which
            // includes both brackets. Because the check is > 0, a bracket at index 0 leaves the
            // text uncolored.
            val left = src.indexOf('[')
            val right = src.lastIndexOf(']')

            if (left > 0 && right > 0) {
                val spannable = SpannableStringBuilder(src)

                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), left, right + 1, SPAN_EXCLUSIVE_EXCLUSIVE)

                it.text = spannable
            }
        }
    }

    fun moveWriteCounselFragment() {
        findNavController().navigate(R.id.action_MyPageCounselFragment_to_MyPageWriteCounselFragment)
    }

    inner class ClickHandler {
        fun scrollTo(item: CounselItem) {
            // The view model decides whether to run the callback. The index is looked up by csId
            // at callback time, since the list may have changed since the click. It is
            // bounds-checked before scrolling.
            viewModel.onEvent.onCounselClick(item) {
                val lm = binding.rvCounselList.layoutManager as? ScrollLayoutManager ?: return@onCounselClick

                val ix = viewModel.counselList.value?.indexOfFirst { item.csId == it.csId } ?: -1
                val size = viewModel.counselList.value?.size ?: 0
                if (ix < 0 || size <= ix) return@onCounselClick

                lm.smoothScrollToPositionWithOffset(ix)
            }
        }

        fun moveProductDetailImage(counsel: CounselItem) {
            // Navigation happens only for a non-null, non-empty csFile, which is passed under the
            // "IMAGE" key.
            counsel.csFile?.let {
                if (it.isNotEmpty()) {
                    findNavController().navigate(R.id.action_MyPageCounselFragment_to_MyPageProductImageViewFragment, Bundle().apply {
                        putString("IMAGE", counsel.csFile)
                    })
                }
            }
        }

        fun removeCounsel(counsel: CounselItem?) {
            if(counsel == null) {
                return
            }

            // Deletion is confirmed first. The server call runs only on "확인", and cancelling does
            // nothing.
            ConfirmDialog("W스타일에서 1:1문의를 삭제하면, 예시몰에서도 삭제됩니다.", "확인",
                { viewModel.removeCounsel(counsel, {
                    // On success, the row is found again by csId rather than trusting an earlier
                    // position. It is then removed in place from the backing list, and the adapter
                    // is notified with that same index so the rows stay aligned.
                    val ix = viewModel.counselList.value?.indexOfFirst { counsel.csId == it.csId } ?: -1
                    if(ix != -1) {

                        viewModel.counsel = null
                        viewModel.counselList.value?.removeAt(ix)
                        binding.rvCounselList.adapter?.apply {
                            notifyItemRemoved(ix)
                        }

                        // Removing the last row switches pagingNet to EmptyState, so the empty
                        // view appears without a reload.
                        if (viewModel.counselList.value?.isEmpty() == true)
                            viewModel.pagingNet.value = NetworkState.EmptyState
                    }
                }, {
                    // On failure, retry calls removeCounsel again, which shows the confirm dialog
                    // once more before resending.
                    NetworkFailedDialog({
                        removeCounsel(counsel)
                    }, {}).show(parentFragmentManager, TAG)
                }) }, "취소", {}).show(parentFragmentManager, "CounselDelete")
        }
    }
}
