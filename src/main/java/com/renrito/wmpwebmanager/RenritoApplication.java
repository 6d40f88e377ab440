/*
 * Startup helper that is not itself an Application. initialize takes the Application and sets the
 * app version for AppConfig and ApiWizard, refreshes login metadata, and installs a cookie handler
 * carrying the stored PC stamp. It then starts Crashlytics and RecentDataManager and registers a
 * process lifecycle observer. AppEnvironment and UserInfo are shared through static getters.
 */
package com.renrito.wmpwebmanager;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.renrito.network.ApiWizard;
import com.renrito.wmpwebmanager.appenv.AppEnvironment;
import com.renrito.wmpwebmanager.appenv.LoginAction;
import com.renrito.wmpwebmanager.appenv.UserInfo;
import com.renrito.wmpwebmanager.recent.RecentDataManager;
import com.renrito.wmpwebmanager.util.AppUtils;
import com.renrito.wmpwebmanager.webview.CookieHelper;

import app.crashlytics.CrashlyticsManager;
import app.util.AppConfig;

import java.net.CookieHandler;
import java.net.CookiePolicy;

public class RenritoApplication {

    /**
     * Holder class: JVM class initialisation builds both objects together on the first call to
     * either getter, and they are shared from then on.
     */
    private static class Singletons {
        private static final AppEnvironment appEnvironment = new AppEnvironment();
        private static final UserInfo userInfo = new UserInfo();
    }

    public static AppEnvironment getAppEnvironment() {
        return Singletons.appEnvironment;
    }

    public static UserInfo getUserInfo() {
        return Singletons.userInfo;
    }

    private AppLifeCycleObserver lifeCycleObserver = new AppLifeCycleObserver();

    /**
     * Both handlers have empty bodies, so process start and stop trigger nothing here.
     */
    class AppLifeCycleObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        protected void onStart() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        protected void onStop() {
        }
    }

    protected WebViewCookieManager cookieManager;

    public void initialize(Application application) {
        AppConfig.setAppVersion(AppUtils.getVersion(application));

        LoginAction.getInstance().updateLoginMetaData(application);
        // Replaces the JVM-wide default CookieHandler with one that accepts every cookie; the
        // field keeps it for the PC stamp step below.
        CookieHandler.setDefault(cookieManager = new WebViewCookieManager(null, CookiePolicy.ACCEPT_ALL));

        String pcStamp = CookieHelper.getWmpPcStamp(application);
        // The stamp is applied only when one is stored; a null or empty value leaves the manager
        // unchanged.
        if(cookieManager != null && !TextUtils.isEmpty(pcStamp)) {
            cookieManager.setPcStamp(pcStamp);
        }

        ApiWizard.getIntance().setAppVersion(AppUtils.getVersion(application.getApplicationContext()));

        // 크래시리틱스 초기화
        CrashlyticsManager.init(application, null);

        RecentDataManager.getInstance().init(application);

        // 라이프사이클 체크 옵저버 등록
        if(ProcessLifecycleOwner.get().getLifecycle() != null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifeCycleObserver);
        }
    }
}
