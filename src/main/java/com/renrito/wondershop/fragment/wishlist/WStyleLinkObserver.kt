/*
 * Forwards each observed link to the shared link processor, using the fragment view's context.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.data.LinkData
import com.renrito.wondershop.w.LinkProcessorProvider

class WStyleLinkObserver<T>(val fragment: WishListPageFragment): Observer<T> {
    override fun onChanged(v: T) {
       try {
           // A null link is passed on unchanged; when no processor is set, nothing runs.
           val link = v as LinkData?
           LinkProcessorProvider.wStyleLinkProc?.procLink(fragment.binding.root.context, link)
        }catch (t: Throwable){
            Logger.printStackTrace(t)
        }

    }
}
