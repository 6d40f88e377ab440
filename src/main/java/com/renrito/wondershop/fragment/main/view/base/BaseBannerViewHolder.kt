/*
 * Gives each home holder one disposable container that lasts as long as the holder.
 */
package com.renrito.wondershop.fragment.main.view.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the list and pager holders: the calls a holder starts (a wish, for example) are kept
 * here and end when the holder is recycled.
 */
abstract class BaseBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val compositeDisposable = CompositeDisposable()

    fun getDisposables(): CompositeDisposable = compositeDisposable

    /** Ends the calls this holder started; called when the holder is recycled. */
    open fun onRecycled() {
        // clear disposes the current calls but keeps the container usable, so calls started after
        // a rebind are still accepted.
        compositeDisposable.clear()
    }
}
