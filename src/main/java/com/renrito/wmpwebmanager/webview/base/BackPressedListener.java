package com.renrito.wmpwebmanager.webview.base;

/**
 * BaseWebViewActivity 백 키 이벤트 처리 리스너
 */
public interface BackPressedListener {
    /**
     * 웹 뷰 back 이벤트 처리
     */
    void onBackPressedListener();
}
