package com.renrito.wmpwebmanager.webview;

/**
 * Implemented by the activity and forwarded to its handler; null Boolean values may be passed
 * through, so treat each flag as optional.
 */
public interface NativeControlCallback {
    /**
     * 네이티브 제어 영역 처리
     * @param visibleLeft 좌측 버튼 표출 여부
     * @param visibleRight 우측 버튼 표출 여부
     * @param visibleTitle 타이틀 표출 여부
     * @param visibleNotification 알림 표출 여부
     * @param titleType 타이틀 디자인 타입
     * @param hasCart 장바구니 사용 여부
     * @param visibleTopButton 탑버튼 사용 여부
     */
    void onNativeControl(Boolean visibleLeft, Boolean visibleRight, Boolean visibleTitle,
                         Boolean visibleNotification, String titleType, Boolean hasCart, Boolean visibleTopButton);
}
