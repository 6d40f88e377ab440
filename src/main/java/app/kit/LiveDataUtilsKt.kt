/*
 * Sets the value now and posts a reset to false or -1 for later.
 */
package app.kit

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Boolean>.shotOne() {
    value = true
    postValue(false)
}

fun MutableLiveData<Int>.shotOne(value: Int) {
    this.value = value
    postValue(-1)
}
