/*
 * Hands each posted link to the shared link processor, using the list's context. Nothing happens
 * if no processor is set, and errors are logged.
 */
package com.renrito.wondershop.mypage.fragment

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.data.LinkData
import com.renrito.wondershop.w.LinkProcessorProvider

class LinkProcObserver(private val fragment: MyPageQnaListFragment) : Observer<LinkData> {
    override fun onChanged(linkData: LinkData?) {
        try {
            LinkProcessorProvider.wStyleLinkProc?.procLink(fragment.binding.root.context, linkData)
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
