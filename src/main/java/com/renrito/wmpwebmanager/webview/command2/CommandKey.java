package com.renrito.wmpwebmanager.webview.command2;

/**
 * 웹에서 앱으로 Scheme을 전달받았을 때 Command와 Query를 구분하기 위한 CommandKey 인터페이스
 */
public interface CommandKey {

    /**
     * Compared with String.equals against query parameter names and values, so it must match
     * exactly and case-sensitively.
     */
    String getName();
}
