/*
 * Holds one shared count in a BehaviorSubject that starts at 0. Cart pages push new values through
 * onCartInfo or updateCartCount, which hands the change to the main thread. Screens subscribe
 * through register, and each subscription is kept under its Lifecycle in a map. A CartObserver on
 * that lifecycle disposes the subscription on destroy, so a screen's callback does not outlive the
 * screen. On resume the current value is pushed again, which re-runs every registered callback
 * with the same number.
 */
package com.renrito.wmpwebmanager.cart

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.log.Logger
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The number of items in the cart, as the cart page last reported it through the cart-info
 * command. Title bars and the home header follow it: each registers with its screen's lifecycle
 * and is told every new count (and the current one at once) until the screen is destroyed.
 */
object CartManager {
    private const val TAG = "CartManager"

    /**
     * Replays its latest value to each new subscriber, which is why a callback gets the current
     * count at once. createDefault(0) means an empty cart until a page reports.
     */
    private val cartCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /**
     * Keyed by the screen's Lifecycle, so one screen holds at most one subscription.
     */
    private val subscriptions = HashMap<Lifecycle, Disposable>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun cartCountSubject(): BehaviorSubject<Int> = cartCount

    @JvmStatic
    fun cartCount(): Observable<Int> = cartCount

    /**
     * Reads the subject's latest value without subscribing.
     */
    @JvmStatic
    fun getCount(): Int = cartCount.value ?: 0

    /**
     * Publishes a new count on the main thread, where the views that show it live.
     */
    @JvmStatic
    fun updateCartCount(count: Int) {
        // Posting means the count changes after this call returns, even when it is called on the
        // main thread.
        mainHandler.post(CartItemNotifier(count))
    }

    /**
     * Reads the cart-info command's value, {"cartCount": n}; anything else leaves the count as it
     * is.
     */
    @JvmStatic
    fun onCartInfo(cartInfo: String?) {
        Logger.d(TAG, "onCartInfo = $cartInfo")
        try {
            // A null input returns before parsing. Example: {"cartCount": 3} publishes 3, while
            // {"cartCount": null} or an object without the key changes nothing.
            val count = JsonParser.parseString(cartInfo ?: return).asJsonObject.get("cartCount")
            if (count != null && !count.isJsonNull) {
                updateCartCount(count.asInt)
            }
        } catch (e: RuntimeException) {
            // Malformed JSON, a value that is not an object, or a non-numeric cartCount throws a
            // RuntimeException and lands here, leaving the count unchanged.
            Logger.printStackTrace(e)
        }
    }

    /**
     * The callback gets the current count at once and every later one until the observer's
     * lifecycle is destroyed or unregister is called; registering again replaces the callback.
     */
    fun register(activity: FragmentActivity, observer: CartObserver, callback: Consumer<Int>) {
        Logger.d(TAG, "register $activity")
        // Drops this lifecycle's earlier subscription first, so the old callback stops before the
        // new one starts.
        unregister(observer.registry)
        // Ties the subscription's end to the lifecycle's ON_DESTROY through CartObserver.
        observer.registry.addObserver(observer)
        // subscribe runs the callback at once, on the calling thread, with the current value
        // before the Disposable is stored.
        subscriptions[observer.registry] = cartCount.subscribe(callback)
    }

    fun unregister(registry: Lifecycle) {
        // Does nothing when the lifecycle has no subscription.
        subscriptions.remove(registry)?.dispose()
    }

    /**
     * [activity] appears only in log lines.
     */
    class CartObserver(private val activity: FragmentActivity, val registry: Lifecycle) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            Logger.d(TAG, "onCreate $activity")
        }

        /**
         * Coming back to a screen shows the count again, as it may have changed meanwhile.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Re-emits the unchanged value, so every subscriber on every screen runs its callback
            // again.
            cartCount.onNext(getCount())
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Detaches first and then disposes the subscription, so nothing keeps calling back
            // into the destroyed screen.
            registry.removeObserver(this)
            unregister(registry)
        }
    }
}
