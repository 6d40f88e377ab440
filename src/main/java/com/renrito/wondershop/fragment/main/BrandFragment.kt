/*
 * Binds the tab and product adapters, then reads today's brands off the main thread with
 * TodayBrandLoader. The result is written to the view model on the main thread before
 * TodayBrandConsumer receives it, and errors go to ThrowableLogger.
 */
package com.renrito.wondershop.fragment.main

import android.os.Bundle
import android.view.View
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.main.adapter.TodayBrandProdAdapter
import com.renrito.wondershop.fragment.main.adapter.TodayBrandTabAdapter
import com.renrito.wondershop.fragment.main.vm.BrandFragmentVM
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.ViewholderTodayBrandBaseBinding

/**
 * The today's-brand page: the tabs (days) and the brands of the selected one, read from the
 * brand info bundled with the app (TodayBrandLoader) rather than from the network.
 */
class BrandFragment : DataBindingFragment<ViewholderTodayBrandBaseBinding, BrandFragmentVM, WHomeActivityVM>(
    LayoutIds.fragment_brand, BrandFragmentVM::class.java, WHomeActivityVM::class.java
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bindings follow the view's lifecycle, while the view model outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.rvTab.adapter = TodayBrandTabAdapter()
        binding.rvProd.adapter = TodayBrandProdAdapter()

        // Maybe.fromCallable completes empty when the loader returns null, and then neither
        // doOnSuccess nor the consumer runs. The subscription is added to the view model's
        // disposables, so it is cleared with the view model, not with the view.
        Maybe.fromCallable(TodayBrandLoader(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { viewModel.todayBrand.value = it }
            .subscribe(TodayBrandConsumer(this), ThrowableLogger)
            .addTo(viewModel.compositeDisposable)
    }
}
