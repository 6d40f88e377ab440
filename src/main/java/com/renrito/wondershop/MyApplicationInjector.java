/*
 * Lets Hilt_MyApplication.onCreate reach member injection by casting its generated component.
 */
package com.renrito.wondershop;

public interface MyApplicationInjector {
    void injectMyApplication(MyApplication myApplication);
}
