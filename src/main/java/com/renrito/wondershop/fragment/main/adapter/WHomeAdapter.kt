/*
 * Passes the home fragment to each bind through a weak reference.
 */
package com.renrito.wondershop.fragment.main.adapter

import com.renrito.wondershop.fragment.main.WHomeFragment
import java.lang.ref.WeakReference

/** The home feed adapter of WHomeFragment, whose web and curation rows are bound with the fragment. */
class WHomeAdapter : HomeAdapter() {

    private var fragmentRef: WeakReference<WHomeFragment>? = null

    fun setWHomeFragmentRef(ref: WeakReference<WHomeFragment>) {
        fragmentRef = ref
    }

    /**
     * Null before a reference is set, or once the fragment is collected. The weak reference keeps
     * the adapter from holding the fragment alive.
     */
    override fun bindParameter(): Any? = fragmentRef?.get()
}
