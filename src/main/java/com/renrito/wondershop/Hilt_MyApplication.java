/*
 * Base Application that supplies the root DaggerApplicationComponent through an
 * ApplicationComponentManager and runs member injection on the MyApplication subclass in onCreate.
 */
package com.renrito.wondershop;

import android.app.Application;

import androidx.annotation.CallSuper;

public abstract class Hilt_MyApplication extends Application {

    /**
     * The manager calls this supplier to create the component, which is built around this
     * application, and keeps the result for later generatedComponent calls.
     */
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(
                    new dagger.hilt.android.internal.managers.ComponentSupplier() {
                        @Override
                        public Object get() {
                            return DaggerApplicationComponent.builder()
                                    .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_MyApplication.this))
                                    .build();
                        }
                    });

    public final Object generatedComponent() {
        return ((Hilt_MyApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).componentManager.generatedComponent();
    }

    /**
     * The MyApplication cast is checked at run time, so a subclass that is not MyApplication fails
     * here with a ClassCastException.
     */
    @CallSuper @Override
    public void onCreate() {
        // Inject the application before super.onCreate() runs.
        ((MyApplicationInjector) this.generatedComponent()).injectMyApplication((MyApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }
}
