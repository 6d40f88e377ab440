/*
 * Shows the observed string as a message over the brand fragment's activity, and skips null or
 * empty strings.
 */
package com.renrito.wondershop.fragment.brand

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.dialog.MessageDisplay

class ErrorMessageObserver<T>(
    private val brandFragment: SearchAllBrandFragment
) : Observer<T> {

    override fun onChanged(it: T) {
        try {

            val message = it as String?
            if (!message.isNullOrEmpty()) {

                // requireActivity throws if the fragment is detached; the catch below logs this
                // instead of crashing.
                MessageDisplay.show(
                    brandFragment.requireActivity(),
                    message
                )
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
