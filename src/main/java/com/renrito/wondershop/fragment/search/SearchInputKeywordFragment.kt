/*
 * Adds back-key handling and an opening focus request to the default search page, after the base
 * view setup has run.
 */
package com.renrito.wondershop.fragment.search

import android.os.Bundle
import android.view.View
import app.kit.shotOne

/**
 * The keyword search page of the search tab: the search box with the keyboard up, the stored
 * keywords, the suggestions for the typed text and the result page.
 */
class SearchInputKeywordFragment : SearchInputDefaultFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back key goes through onBackPressed, which leaves the page as the back icon does.
        initBackPressedProc()

        // A new page (no result shown yet) opens with the search box focused and the keyboard up.
        if (!viewModel.backWhenOnResume && viewModel.showWebViewResult.value != true) {
            // A true backWhenOnResume or a shown result skips the request, so returning to a
            // result does not raise the keyboard over it.
            viewModel.editTextReqFocus.shotOne()
        }
    }
}
