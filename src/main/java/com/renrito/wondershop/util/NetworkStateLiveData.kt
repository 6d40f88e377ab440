package com.renrito.wondershop.util

import androidx.lifecycle.MutableLiveData

/**
 * A live value for one-off messages: a value set while nothing observes is kept for the next
 * observer, and each value is set anew for every message.
 */
class NetworkStateLiveData<T> : MutableLiveData<T>()
