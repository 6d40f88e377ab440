/*
 * Routes every post, sticky-event and registration call to the default EventBus, logging each one
 * at verbose level under TAG. The class is used only through static methods. Its single private
 * instance subscribes to Object when logging is enabled at class load, so every posted event is
 * echoed to the debug log. register, registerSticky and unregister are synchronized and check the
 * current registration first, so a repeated call only logs instead of registering or unregistering
 * again.
 */
package com.renrito.wmpwebmanager.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.log.Logger;

public class EventBusWrapper {

    public static final String TAG = "a";

    /**
     * This field is declared above the static block, and static initializers run in textual order,
     * so the block never passes null to register.
     */
    private static final EventBusWrapper instance = new EventBusWrapper();

    // When logging is enabled, the wrapper subscribes itself so every event gets logged
    static {
        if (Logger.isEnabled()) {
            register(instance);
        }
    }

    private EventBusWrapper() {}

    public static <T> Object getStickyEvent(Class<?> eventType) {
    	Logger.v(TAG, "   getStickyEvent " + eventType);
        return EventBus.getDefault().getStickyEvent(eventType);
    }

    public static boolean isRegistered(Object subscriber) {
    	boolean isRegister = EventBus.getDefault().isRegistered(subscriber);
    	Logger.v(TAG, "   isRegistered " + isRegister);
        return isRegister;
    }

    public static void post(Object event) {
    	Logger.v(TAG, "  post " + event);
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
    	Logger.v(TAG, "  postSticky " + event);
        EventBus.getDefault().postSticky(event);
    }

    public synchronized static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
        	Logger.v(TAG, "  registered " + subscriber);
            EventBus.getDefault().register(subscriber);
        } else {
        	Logger.v(TAG, "  !already registered " + subscriber);
        }
    }

    public static synchronized void registerSticky(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
        	Logger.v(TAG, "  registered Sticky " + subscriber);
            EventBus.getDefault().register(subscriber);
        } else {
        	Logger.v(TAG, "  !already registered Sticky " + subscriber);
        }
    }

    public static <T> T removeStickyEvent(Class<T> eventType) {
    	Logger.v(TAG, "   removeStickyEvent " + eventType);
        return EventBus.getDefault().removeStickyEvent(eventType);
    }

    public static boolean removeStickyEvent(Object event) {
    	Logger.v(TAG, "   removeStickyEvent " + event);
        return EventBus.getDefault().removeStickyEvent(event);
    }

    public synchronized static void unregister(Object subscriber) {
    	if (EventBus.getDefault().isRegistered(subscriber)) {
        	EventBus.getDefault().unregister(subscriber);
        	Logger.v(TAG, "  unregistered " + subscriber);
        } else {
        	Logger.v(TAG, "  !already unregistered " + subscriber);
        }
    }

    /**
     * Subscribing to Object matches events of every type, and sticky=true also delivers sticky
     * events that were already posted when the instance registers.
     */
    @Subscribe(sticky=true)
    public void onEvent(Object event) {
        Logger.d(TAG, "onEvent: " + event);
    }
}
