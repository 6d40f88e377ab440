package com.renrito.wmpwebmanager.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.renrito.wmpwebmanager.webview.product.PurchaseInfo;

/**
 * 구매 완료 정보를 전달하기 위한 콜백
 */
public interface OrderPaymentListener {
    /**
     * 구매 완료 정보 콜백
     * @param context Activity Context
     * @param purchaseInfo 구매 정보
     */
    void onPurchaseInfo(Context context, PurchaseInfo purchaseInfo);

    /**
     * 결제 호출을 위한 결제 수단 체크 콜백
     * @param view 현재 활성화된 웹 뷰
     * @param url 콜백 URL
     * @return true 이면 처리 함.
     */
    boolean onPaymentSchemeCheck(WebView view, Uri url);

    /**
     * 주문 상태 확인 콜백
     * @param postData 주문 상태 확인용 URI
     */
    void onOrderStateCheck(Uri postData);
}
