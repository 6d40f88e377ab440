/*
 * Base for view-pager fragments that use the home view-pager layout, their own
 * WsHomeViewPagerFragmentVM and the activity's WHomeActivityVM. onViewCreated wires the binding
 * and lifecycle, then calls the subclass's initViewPager and the optional onPostViewCreated hook,
 * in that order.
 */
package com.renrito.wondershop.fragment.main

import android.os.Bundle
import android.view.View
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.main.vm.WsHomeViewPagerFragmentVM
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.FragmentHomeViewpagerBinding

/**
 * Summary: ViewPager Fragment
 */
abstract class BaseViewPagerFragment : DataBindingFragment<FragmentHomeViewpagerBinding, WsHomeViewPagerFragmentVM, WHomeActivityVM>(
    LayoutIds.fragment_home_viewpager, WsHomeViewPagerFragmentVM::class.java, WHomeActivityVM::class.java) {

    enum class ViewPagerArgKey {
        POSITION, DATA
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.vm = viewModel
        // This is done before initViewPager, so subclasses find the binding and view model ready
        // and the view model already observing the lifecycle.
        lifecycle.addObserver(viewModel)

        initViewPager()

        onPostViewCreated()
    }

    abstract fun initViewPager()

    protected open fun onPostViewCreated() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
