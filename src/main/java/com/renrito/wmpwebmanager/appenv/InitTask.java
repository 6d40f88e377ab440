/*
 * Runnable that doInit posts to a view: it calls the listener first and marks the environment
 * initialized only afterwards, and only when the flag is set. Code inside the listener therefore
 * still sees isInit() as false.
 */
package com.renrito.wmpwebmanager.appenv;

import java.util.Objects;

public final class InitTask implements Runnable {
    public final AppEnvironment appEnvironment;
    public final AppEnvironment.InitListener listener;
    public final boolean initFlag;

    @Override // java.lang.Runnable
    public final void run() {
        AppEnvironment appEnvironment = this.appEnvironment;
        AppEnvironment.InitListener initListener = this.listener;
        boolean initFlag = this.initFlag;
        // Fails before the listener runs when the task was constructed with a null environment.
        Objects.requireNonNull(appEnvironment);
        if (initListener != null) {
            initListener.initListener();
        }
        if (initFlag) {
            appEnvironment.setInit(true);
        }
    }

    public InitTask(AppEnvironment appEnvironment, AppEnvironment.InitListener listener, boolean initFlag) {
        this.appEnvironment = appEnvironment;
        this.listener = listener;
        this.initFlag = initFlag;
    }
}
