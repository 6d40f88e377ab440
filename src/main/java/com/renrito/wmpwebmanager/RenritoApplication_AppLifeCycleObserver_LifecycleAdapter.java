/*
 * Dispatches process lifecycle events to RenritoApplication.AppLifeCycleObserver by direct calls:
 * ON_START calls onStart and ON_STOP calls onStop. The onAny pass and every other event do
 * nothing.
 */
package com.renrito.wmpwebmanager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RenritoApplication_AppLifeCycleObserver_LifecycleAdapter implements GeneratedAdapter {
    final RenritoApplication.AppLifeCycleObserver observer;

    RenritoApplication_AppLifeCycleObserver_LifecycleAdapter(RenritoApplication.AppLifeCycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a MethodCallsLogger is present, the method runs only if the logger approves it,
            // which keeps one method from being called twice for the same event.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                observer.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                observer.onStop();
            }
            return;
        }
    }
}
