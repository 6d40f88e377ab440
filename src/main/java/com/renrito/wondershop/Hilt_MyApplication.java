package com.renrito.wondershop;

import android.app.Application;

import androidx.annotation.CallSuper;

/**
 * Base for the application class. It owns the lazily built application component and injects the
 * application in onCreate.
 */
public abstract class Hilt_MyApplication extends Application {

    /**
     * The supplier builds the component with this application as its context module. The manager
     * is expected to call it on first use of generatedComponent.
     */
    private final e.b.a.b.b.a componentManager =
            new e.b.a.b.b.a(
                    new e.b.a.b.b.b() {
                        @Override
                        public Object get() {
                            return DaggerApplicationComponent.builder()
                                    .applicationContextModule(new e.b.a.b.c.a(Hilt_MyApplication.this))
                                    .build();
                        }
                    });

    public final Object generatedComponent() {
        // The cast gives access to the private field even when this is a subclass instance.
        return ((Hilt_MyApplication) e.b.b.a.unsafeCast(this)).componentManager.generatedComponent();
    }

    @CallSuper @Override
    public void onCreate() {
        // Inject the application before super.onCreate() runs.
        ((MyApplicationInjector) this.generatedComponent()).injectMyApplication((MyApplication) e.b.b.a.unsafeCast(this));
        // Stays after injection so that anything super.onCreate triggers sees injected fields.
        super.onCreate();
    }
}
