package com.renrito.wmpwebmanager.webview;

/**
 * <p>Description : 성인인증 활동</p>
 */
public class AdultWebViewActivity extends AuthenticationWebViewActivity {

}
