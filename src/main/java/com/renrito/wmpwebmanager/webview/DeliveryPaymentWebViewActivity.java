/*
 * Runs the order and payment web page, watches its URLs and load progress, and hands non-web
 * payment links to other apps. onOrderStateCheck sets orderSucceeded or orderFailed from the URL
 * path, records a hash of the purchase number and may create a review dialog. onProgressChanged
 * keeps the loading flag current. confirmCancelPayment reads those flags to go to main, finish, or
 * ask for confirmation. onPaymentSchemeCheck decides which URLs leave the WebView and falls back
 * to a store search or an ISP install dialog when no app can open them.
 */
package com.renrito.wmpwebmanager.webview;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.renrito.data.init.AppConfiguration.InstallModule.PaymentInfo2;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.wstyle.WStyleActionInfo;
import com.renrito.wmpwebmanager.dialog.WmpDialog;
import com.renrito.wmpwebmanager.log.LogManager;
import com.renrito.wmpwebmanager.preferences.AppPreferences;
import com.renrito.wmpwebmanager.util.AppUtils;
import com.renrito.wmpwebmanager.util.HashUtils;
import com.renrito.wmpwebmanager.webview.product.PurchaseInfo;

import app.util.AppConfig;
import app.crashlytics.CrashlyticsManager;
import app.log.Logger;

import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * 배송 / 주문결제 관련하여 처리하는 클래스
 */
public class DeliveryPaymentWebViewActivity extends DeliveryWebViewActivity implements OrderPaymentListener {
    public static final boolean SCREEN_OPTION_TRUE = true;

    /**
     * True while the reported progress is 98 or below; it picks which confirmation dialog a back
     * press shows.
     */
    private boolean loading;
    /**
     * Both are set only on the payment page and are never cleared, so one URI can leave both true,
     * with success checked first.
     */
    private boolean orderSucceeded, orderFailed;
    /**
     * Created at most once, after a completed order that has a purchase number, and dismissed in
     * onDestroy.
     */
    private Dialog reviewGuideDialog;
    /**
     * Built lazily on the first ISP launch failure and reused on later ones.
     */
    private WmpDialog ispDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Written before super.onCreate so the parent sees the flag while it sets itself up.
        getIntent().putExtra("screen_option", SCREEN_OPTION_TRUE);

        super.onCreate(savedInstanceState);

        if(wmpWebView != null) {
            wmpWebView.getSettings().setSupportMultipleWindows(true);
        }
        if( wmpWebView != null) {
            wmpWebView.enableWmpPurchaseInterface();
        }

        // onNewIntent repeats this check for a reused instance.
        if (5 == getBaseMode()) {
            setEnableHistoryBack(true);
        } else {
            setEnableHistoryBack(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (reviewGuideDialog != null) {
            if (reviewGuideDialog.isShowing()) {
                reviewGuideDialog.dismiss();
            }
            reviewGuideDialog = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (5 == getBaseMode()) {
            setEnableHistoryBack(true);
        } else {
            setEnableHistoryBack(false);
        }
    }

    @Override
    public void onBackPressed() {
        // 바로 액티비티를 종료해서는 안되고 확인을 받아서 처리해야 한다.
        setOnBackPressedListener(this::confirmCancelPayment);
    }

    public void confirmCancelPayment() {
        // Off the payment page the default back handling applies.
        if(PageType.PAYMENT == pageType) {
            if (orderSucceeded) {
                moveToMain(DeliveryPaymentWebViewActivity.this);
            } else if (orderFailed) {
                finish();
            } else {
                // 기본 베이스가 5 인 경우 결제 취소가 아니라 예약을 내부적으로 종료하고 있다.
                final boolean _loading = loading;
                final int mode = getBaseMode();
                if (!isFinishing()) {
                    String message = "예매를 종료하시겠습니까?";
                    String positiveString = "확인";
                    String negativeString = "아니오";
                    String denyMessage = "예매가 진행중입니다. 잠시만 기다려주십시오.";

                    // Mode 5 keeps the booking wording, and every other mode uses the
                    // payment-cancel wording.
                    if (5 != mode) {
                        message = "결제를 취소하시겠습니까?";
                        denyMessage = "결제가 진행중입니다. 잠시만 기다려주십시오.";
                    }

                    WStyleActionInfo wStyleActionInfo = AppSettings.getInstance().getWStyleActionInfo();
                    // Without a WStyleActionInfo no dialog appears and the screen stays open.
                    if (wStyleActionInfo != null) {
                        // 로딩 중에는 진행중 안내만 표시한다.
                        wStyleActionInfo.getDialog(this, (_loading) ? denyMessage : message, positiveString,
                                (_loading) ? ScreenOptionFunction.instance : new FinishDeliveryPaymentAction(DeliveryPaymentWebViewActivity.this),
                                (_loading) ? null : negativeString,
                                ScreenOptionFunctionAlt.instance).show(getSupportFragmentManager(), "");
                    }
                }
            }
        } else {
            super.onBackPressed();    // 기본임.
        }
    }

    @Override
    public void onPurchaseInfo(Context context, PurchaseInfo purchaseInfo) {
        // Passed on to the app-wide web command callback without local handling.
        AppSettings.getInstance().getWebCommandCallback().onPurchaseInfo(context, purchaseInfo);
    }

    /**
     * 주문 Complete 여부 확인
     */
    @Override
    public void onOrderStateCheck(Uri uri) {
        Logger.d(getClass().getName(), "onOrderStateCheck = " + pageType);
        // Any path segment equal to "orderComplete" or "orderFail" sets its flag, and a null URI
        // or another page type does nothing.
        if( uri != null && PageType.PAYMENT == pageType ) {
            if (uri.getPathSegments() != null) {
                boolean isOrderComplete = false;
                boolean isOrderFail = false;

                for (String segment : uri.getPathSegments()) {
                    if ("orderComplete".equals(segment)) {
                        isOrderComplete = true;
                    }
                    if( "orderFail".equals(segment)) {
                        isOrderFail = true;
                    }
                }
                if (isOrderComplete) {
                    Logger.d(getClass().getName(), "Order Susses");
                    orderSucceeded = true;
                    String purchaseNo = uri.getQueryParameter("purchaseNo");
                    if (!TextUtils.isEmpty(purchaseNo)) {
                        // 주문번호를 가지고 중복체크.
                        String shaString = HashUtils.getSha256(purchaseNo);
                        String pndcString = AppPreferences.getPrefer(DeliveryPaymentWebViewActivity.this).getString("PNDC", "");
                        if(!shaString.equals(pndcString)){
                            // 새로운 sha 기록
                            AppPreferences.getPrefer(DeliveryPaymentWebViewActivity.this).edit().putString("PNDC", shaString).commit();
                            // NP 로그 호출
                            LogManager.getInstance().requestNpPaymentLog(DeliveryPaymentWebViewActivity.this, purchaseNo);
                        } else {
                            CrashlyticsManager.logException(new Throwable("중복"));
                        }

                        if(reviewGuideDialog == null) {
                            reviewGuideDialog = AppSettings.getInstance().getAppActionExecute().onCreateReviewGuideDialog(this);
                        }
                    }
                }
                if( isOrderFail ) {
                    Logger.d(getClass().getName(), "Order Fail");
                    orderFailed = true;
                }
            }
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // Example: 99 or 100 clears loading, while 98 or less sets it.
        if(newProgress > 98){
            loading = false;
        } else {
            loading = true;
        }
    }

    /**
     * 결제 외부 스키마 처리
     */
    @Override
    public boolean onPaymentSchemeCheck(WebView paramWebView, Uri paramUri) {
        // Returns true when the URL was handed to another app or the store. Returns false for the
        // WebView to handle it, or when the launch failed.
        final WebView webView = paramWebView;
        Uri uri	= paramUri;
        String param = null;
        if(uri != null) {
            param = uri.toString();
        }
        if(param == null) {
            return false;
        }

        // 제외스키마 처리
        String[] excludeWmpSchemes = AppConfig.ExcludePaymentWmpScheme;
        // A URL that starts with any non-empty excluded prefix stays in the WebView.
        if(excludeWmpSchemes != null) {
            for(int i = 0; i < excludeWmpSchemes.length; i++) {
                String scheme = excludeWmpSchemes[i];
                if(!TextUtils.isEmpty(scheme) && param.startsWith(scheme)) {
                    return false;
                }
            }
        }

        // http, https, javascript 이외의 모든 주소를 외부호출한다.
        if(param != null
                && param.startsWith("http://") == false
                && param.startsWith("https://") == false
                && param.startsWith("javascript:") == false) {
            Intent intent = null;
            try {
                // A malformed intent URI is logged and left to the WebView.
                intent = Intent.parseUri(param, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException ex) {
                Logger.printStackTrace(ex);
                return false;
            }

            try {
                // <a href="intent://"> 일경우 처리
                if (param.startsWith("intent")) {
                    if (getPackageManager().resolveActivity(intent, 0) == null) {
                        String packagename = intent.getPackage();
                        if (packagename != null) {
                            Uri uri2 = Uri.parse("market://search?q=pname:" + packagename);
                            intent = new Intent(Intent.ACTION_VIEW, uri2);
                            startActivity(intent);
                            return true;
                        }
                    }
                    uri = Uri.parse(intent.getDataString());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    uri = Uri.parse(intent.getDataString());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                    // ISP 일 경우 종료
                    if (param.startsWith("ispmobile://")) {
                        finish();
                    }

                    if (param.startsWith("wallet://")) {
                        finish();
                    }
                }
                return true;
            } catch (ActivityNotFoundException e) {
                // Reached when startActivity finds no app for the URL.
                Logger.printStackTrace(e);

                // ISP 일 경우 처리
                if (param.startsWith("ispmobile://")) {
                    // The current page is replaced with an empty document before the install
                    // dialog is offered.
                    webView.loadData("<html><body></body></html>", "text/html", "euc-kr");

                    if(!isFinishing()) {
                        if (ispDialog == null) {
                            String msg = "모바일 ISP 어플리케이션이 설치되어 있지 않습니다. \n설치를 눌러 진행 해 주십시요.\n취소를 누르면 결제가 취소 됩니다.";
                            ispDialog = AppUtils.createAlertDialog(
                                    this, msg,
                                    "설치", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Install loads the download page and finishes, while
                                            // cancel shows a toast and finishes.
                                            webView.loadUrl("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp");
                                            finish();
                                        }
                                    },
                                    "취소", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AppUtils.toastShort(DeliveryPaymentWebViewActivity.this, "(-1)결제를 취소 하셨습니다.");
                                            finish();
                                        }
                                    });
                        }

                        if (ispDialog != null) {
                            // A dialog that is already showing is not shown again.
                            if(ispDialog.isShowing() == false){
                                ispDialog.show();
                            }
                        }
                    }
                    return false;
                } else {
                    // 등록된 결제 스키마이면 마켓으로 이동한다.
                    uri = Uri.parse(param);
                    if(uri != null) {
                        String scheme = uri.getScheme();
                        if(!TextUtils.isEmpty(scheme)) {
                            boolean isSetScheme = false;
                            ArrayList<PaymentInfo2> listSchema = AppSettings.getInstance().getPayment();
                            if(listSchema != null) {
                                for(int i = 0; i < listSchema.size(); i++) {
                                    if(!TextUtils.isEmpty(listSchema.get(i).getSchema()) && listSchema.get(i).getSchema().startsWith(scheme)) {
                                        String packageName = listSchema.get(i).getPackageName();
                                        if(!TextUtils.isEmpty(packageName)) {
                                            Uri uri2 = Uri.parse("market://search?q=pname:" + packageName);
                                            Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                                            try {
                                                startActivity(intent2);
                                            } catch (ActivityNotFoundException e1) {
                                                Logger.printStackTrace(e1);
                                            }
                                            // Set even when the store could not be opened, so true
                                            // is still returned.
                                            isSetScheme = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if(isSetScheme) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        // Also reached for http, https and javascript: URLs, and for schemes with no app and no
        // configured package.
        return false;
    }
}
