/*
 * Sets up the brand page. Both lists get adapters that share the page and activity view models,
 * and search box focus drives the view model's inputMode, which hides or brings back the bottom
 * bar. One-shot events from the view model go to small observer classes given this fragment.
 * onDestroyView saves the first visible row so the next load can return there.
 */
package com.renrito.wondershop.fragment.brand

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.brand.adapter.SearchAllBrandAdapter
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.model.ListViewTypes
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.FragmentSearchAllBrandBinding

/**
 * The all-brand page: every brand under its index with its follow button, and the brand search
 * (typed text gives the matching brands in a second list over the first).
 */
class SearchAllBrandFragment : DataBindingFragment<FragmentSearchAllBrandBinding, SearchAllBrandFragmentVM, WHomeActivityVM>(
    LayoutIds.fragment_search_allbrand,
    SearchAllBrandFragmentVM::class.java,
    WHomeActivityVM::class.java
) {
    companion object {
        val TAG: String = SearchAllBrandFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.actVm = activityVm
        // Adding the same observer to the fragment's lifecycle again on a later view is ignored by
        // the lifecycle registry, so it does not stack.
        lifecycle.addObserver(viewModel)

        binding.rvBrand.adapter = SearchAllBrandAdapter().apply {
            setActivityVM(activityVm)
            setFragmentVM(viewModel)
        }
        // The filter list uses ALL_BRAND_INDEX rows; brandless rows still come out as headers in
        // either list, because the adapter decides this per item.
        binding.rvFilterBrand.adapter = SearchAllBrandAdapter(ListViewTypes.ALL_BRAND_INDEX).apply {
            setActivityVM(activityVm)
            setFragmentVM(viewModel)
        }

        // The search box takes the page into input mode, where the bottom bar makes room for the
        // keyboard; leaving input mode brings it back.
        binding.edSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && viewModel.inputMode.value != true) {
                // Set only on a change to true, so refocusing while already in input mode does not
                // notify the observer again.
                viewModel.inputMode.value = true
            }
        }

        viewModel.apply {
            // The observers here use the fragment as owner, which outlives the view, so each one
            // is removed first; without that, every new view would add another observer.
            inputMode.removeObservers(this@SearchAllBrandFragment)
            inputMode.observe(this@SearchAllBrandFragment) { input ->
                if (input == true) {
                    hideBottomNavView()
                } else {
                    // Clearing focus means a later tap on the box produces a focus change again,
                    // which turns input mode back on.
                    binding.edSearch.clearFocus()
                    // Goes through the view model's event instead of showing the bar directly, so
                    // the observer registered on that event below does the showing.
                    showBottomNavViewEvent.value = true
                }
            }

            goToTop.removeObservers(this@SearchAllBrandFragment)
            goToTop.observe(this@SearchAllBrandFragment, ScrollToTopObserver(this@SearchAllBrandFragment))

            hideKeyboardEvent.removeObservers(this@SearchAllBrandFragment)
            hideKeyboardEvent.observe(this@SearchAllBrandFragment, KeyboardHideObserver(this@SearchAllBrandFragment))

            showToast.removeObservers(this@SearchAllBrandFragment)
            showToast.observe(this@SearchAllBrandFragment, ErrorMessageObserver(this@SearchAllBrandFragment))

            searchEvent.removeObservers(this@SearchAllBrandFragment)
            searchEvent.observe(this@SearchAllBrandFragment, SearchKeywordObserver(this@SearchAllBrandFragment))

            showBottomNavViewEvent.removeObservers(this@SearchAllBrandFragment)
            showBottomNavViewEvent.observe(this@SearchAllBrandFragment, BottomNavObserver(this@SearchAllBrandFragment))
        }

        // Read each time the page is shown, so follows made elsewhere show; the loader puts the
        // list back at the row that was first on screen.
        viewModel.readApi(BrandSearchLoader(this))
    }

    /** The title bar is shared with the other tabs' pages, so its text is set again on every resume. */
    override fun onResume() {
        super.onResume()
        activityVm.titleBarText.value = "브랜드"
    }

    /**
     * Reads the position before super tears the view down. The value -1 means no row is shown and
     * is dropped, so an empty list keeps the last saved position.
     */
    override fun onDestroyView() {
        (binding.rvBrand.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?.takeIf { it >= 0 }
            ?.let { viewModel.lastFirstVisiblePosition.value = it }
        super.onDestroyView()
    }
}
