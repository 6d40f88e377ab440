package renrito.com.wondershoplib.disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * compositeDisposable 에 add 하고 자신을 반환함.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
	// Returns the receiver so the call can be chained right after subscribe.
	compositeDisposable.add(this)
	return this
}
