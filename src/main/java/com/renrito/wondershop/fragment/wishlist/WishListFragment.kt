/*
 * Shows the wish list as a view pager of tab pages driven by WishListViewModel, with the shared
 * activity view model holding the title bar text. On view creation it binds both view models,
 * wires observers for tab selection and the bottom navigation bar, then installs the pager
 * adapter. On each resume it hides the toolbar's back icon and sets the title.
 */
package com.renrito.wondershop.fragment.wishlist

import android.os.Bundle
import android.view.View

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.wishlist.paging.WishListPagerAdapter
import com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.WishListFragmentBinding

class WishListFragment: DataBindingFragment<WishListFragmentBinding, WishListViewModel, WHomeActivityVM>(LayoutIds.wish_list_fragment, WishListViewModel::class.java, WHomeActivityVM::class.java) {
    // TabSelectObserver에서 binding에 접근하기 위해 사용
    internal val wishListBinding: WishListFragmentBinding
        get() = binding

    override fun onResume() {
        super.onResume()
        // 타이틀바는 공통 타이틀 바를 사용하지만 타이틀 아이콘만 변경해준다.
        binding.vToolbar.ivLeftBack.visibility = View.GONE
        // 위시 리스트 텍스트로 변경
        activityVm.titleBarText.value = "위시리스트"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.activityVM = activityVm
        binding.vm = viewModel

        // The owner is the fragment, which outlives its view, so removing first keeps a recreated
        // view from stacking a second observer on the same LiveData.
        viewModel.selectedTabType.removeObservers(this)
        viewModel.selectedTabType.observe(this, TabSelectObserver(this))
        viewModel.showBottomNavViewEv.removeObservers(this)
        viewModel.showBottomNavViewEv.observe(this, BottomNavObserver(this))

        // 탭 구성 및 ViewPagerFragment 구성
        binding.`vpPage`.apply {
            offscreenPageLimit = 1
            adapter = WishListPagerAdapter(this@WishListFragment, viewModel)
            // Swiping is off; the page follows tab selection through TabSelectObserver.
            isUserInputEnabled = false
        }
    }

    companion object {
        val TAG: String = WishListFragment::class.java.simpleName

        /**
         * The bundle becomes the fragment's arguments; a null bundle leaves it with none.
         */
        fun newInstance(bundle: Bundle?): WishListFragment {
            return WishListFragment().apply {
                arguments = bundle
            }
        }
    }
}
