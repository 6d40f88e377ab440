/*
 * Gives each ViewModel a CompositeDisposable that disposes all added subscriptions when the
 * ViewModel is cleared.
 */
package com.renrito.wondershop.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

}
