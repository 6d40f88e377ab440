/*
 * Passes the captured search text to the fragment view model's afterTextChanged when invoked.
 */
package com.renrito.wondershop.fragment.search

class AfterTextChangedAction(private val text: String, private val fragment: BaseSearchFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.afterTextChanged(text)
    }
}
