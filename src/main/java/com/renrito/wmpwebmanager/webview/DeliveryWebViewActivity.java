/*
 * Hosts a web page for deals, products, promotions, events, payment and sign-up, choosing the page
 * kind from launch extras and forwarding most web callbacks to webCommandCallback from the
 * superclass. parseIntent turns KEY_MODE, KEY_TYPE, KEY_DEPTH and KEY_PAGE_TYPE into pageType
 * before super.onCreate or super.onNewIntent runs. initView then applies the native title controls
 * and, for deal and product pages, registers a local broadcast receiver. That receiver sets
 * reserveUpdateCart, which onResume reads to call the page's onResumeCart script. The join-done
 * flag and the non-member purchase URL are kept as activity state between callbacks, and the URL
 * also survives instance-state saves.
 */
package com.renrito.wmpwebmanager.webview;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renrito.wmpwebmanager.appenv.LoginAction;
import com.renrito.wmpwebmanager.navigation.WmpNavigator;
import com.renrito.wmpwebmanager.webview.product.BridgeResult;
import com.renrito.wmpwebmanager.widget.WmpProgressLottieView;

import app.log.Logger;

public class DeliveryWebViewActivity extends WmpWebViewActivity implements WebViewCallback, BaseChromeClient.ProgressListener {

    /**
     * Values of the KEY_DEPTH extra for non-deal pages; parseIntent maps depth 0 to PROMOTION, 1
     * to EVENT and 2 to PAYMENT.
     */
    public static final int NP_PROMOTION = 0;
    public static final int NP_EVENT = 1;
    public static final int NP_PURCHASE = 2;

    /**
     * Depth values that resolvePageType checks when the mode is 4: NP_DEAL gives DEAL and
     * NP_PRODUCT gives PRODUCT.
     */
    public static final int NP_DEAL = 0;
    public static final int NP_PRODUCT = 1;

    public static final boolean ORDER_SUSSES_IS_NONE_MEMBER = true;
    public static final String ORDER_SUSSES_MOVE_TO_MYPAGE = "1";

    public static final String ORDER_SUSSES_MOVE_TO_HOME = "0";
    public static final String NP_ORDER_SUSSES = "orderComplete";
    public static final String NP_ORDER_SUSSES_PURCHASE_PARAM = "purchaseNo";

    public static final String NP_ORDER_FAIL = "orderFail";

    public static final String NP_ORDER_CART = "CART";
    public static final String NP_ORDER_PROD = "PROD";

    public static final String NP_DEAL_STATUS_SALE = "A"; //(판매중)
    public static final String NP_DEAL_STATUS_PENDING = "P"; //(판매대기)
    public static final String NP_DEAL_STATUS_END = "F"; //(판매종료)
    public static final String NP_DEAL_STATUS_SOLD_OUT = "S"; //(판매품절)
    public static final String NP_DEAL_STATUS_HIDE = "N"; //(판매숨김)

    public static final String NP_Y = "Y";
    public static final String NP_N = "N";

    public static final String PURCHASE_NUMBER_DUPLICATE_CHECK = "PNDC";

    /* 파라미터로 "is_none_member" 추가해야 > 비회원 구매 가능 */
    public static final String KEY_IS_NONE_MEMBER = "is_none_member";

    /**
     * Both extras are read in parseIntent: a KEY_TYPE of 5 marks a deal-type page, and KEY_DEPTH
     * picks the branch.
     */
    public static final String KEY_DEPTH = "key_depth";
    public static final String KEY_TYPE = "key_type";

    /**
     * Set by parseIntent on each create and new intent, then read by initView, onCreate, onResume
     * and isEnableGaLog.
     */
    protected PageType pageType;
    protected String dealId;
    protected boolean noneMemberPurchase;

    public static final String KEY_SHOW_TITLE = "isShowTitle";
    /**
     * Supplied by the page through onSaveNoneMemberPurchaseUrl and restored from the saved state
     * bundle in onCreate.
     */
    private String nonMemberPurchaseUrl;
    private View progressView;
    private boolean joinDone; // 가입 완료 시 설정, onClearToMain 에서 확인
    /**
     * Ordinal into PageType.values(), used only when KEY_DEPTH is not 0, 1 or 2.
     */
    public static final String KEY_PAGE_TYPE = "key_page_type";

    public static final String ACTION_RESERVE_CART_UPDATE = "ACTION_RESERVE_CART_UPDATE";
    public static final String KEY_RESERVE_CART_UPDATE = "KEY_RESERVE_CART_UPDATE";
    /**
     * Written only by cartUpdateReceiver and read only in onResume.
     */
    private boolean reserveUpdateCart;
    private DeliveryWebViewBroadcastReceiver cartUpdateReceiver;

    /**
     * Each type carries a depth, but several share one value (PROMOTION, DEAL and TOUR_PRODUCT are
     * all 0), so a depth does not identify a type. The constant order also matters, because
     * parseIntent indexes values() with the KEY_PAGE_TYPE extra.
     */
    public enum PageType {
        NONE(-1),
        DEAL(0),
        PRODUCT(1),
        PROMOTION(0),
        EVENT(1),
        PAYMENT(2),
        SIGN_UP(-1),
        MODIFY(-1),
        TOUR_PRODUCT(0),
        CULTURE_PRODUCT(0);

        int depth;
        PageType(int depth) {
            this.depth = depth;
        }

        public int getDepth() {
            return depth;
        }
    }

    /**
     * Maps a launch mode and depth to a deal-side type. Mode 4 with depth 0 gives DEAL and with
     * depth 1 gives PRODUCT; mode 6 gives TOUR_PRODUCT and mode 5 gives CULTURE_PRODUCT whatever
     * the depth; anything else stays NONE.
     */
    private PageType resolvePageType(int mode, int depth) {
        PageType type = PageType.NONE;
        // mode 4: NP 딜/상품, 5: 공연, 6: 여행
        if(mode == 4) {
            if(depth == NP_DEAL) {
                type = PageType.DEAL;
            } else if(depth == NP_PRODUCT) {
                type = PageType.PRODUCT;
            }
        } else {
            switch (mode) {
                case 6:
                    type = PageType.TOUR_PRODUCT;
                    break;
                case 5:
                    type = PageType.CULTURE_PRODUCT;
                    break;
            }
        }
        return type;
    }

    /**
     * Hides the plain progress bar, listens for page progress, and applies the title and
     * top-button extras through onNativeControl; both default to hidden when the intent is null.
     */
    private void initView(final Intent intent) {
        if(progressBar != null)
            progressBar.setVisibility(View.GONE);
        setOnProgressChanged(this);
        boolean isShowTitle = false;
        boolean isShowTopButton = false;
        String title = null;
        if(intent != null) {
            isShowTitle = intent.getBooleanExtra(KEY_SHOW_TITLE, false);
            title = intent.getStringExtra("title");
            isShowTopButton = intent.getBooleanExtra("KEY_SHOW_TOP_BUTTON", false);
        }
        onNativeControl(isShowTopButton, false, swipeRefreshEnabled, isShowTitle, title, null, null);

        // The null check stops repeated calls from onNewIntent registering a second receiver; the
        // registered one is removed in onDestroy.
        if((PageType.DEAL == pageType || PageType.PRODUCT == pageType) && cartUpdateReceiver == null) {
            cartUpdateReceiver = new DeliveryWebViewBroadcastReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(cartUpdateReceiver, new IntentFilter(ACTION_RESERVE_CART_UPDATE));
        }
    }

    /**
     * Reads the launch extras into dealId, noneMemberPurchase and pageType; a null intent leaves
     * all three unchanged.
     */
    private void parseIntent(final Intent intent) {
        if (intent != null) {
            int mode = intent.getIntExtra("KEY_MODE", -1);
            Logger.debug(getClass().getName(), "Web mode = " + mode);
            dealId   = intent.getStringExtra("param_dealid");
            noneMemberPurchase = intent.getBooleanExtra(KEY_IS_NONE_MEMBER, false);


            // The default is DEAL's depth, 0, so a page counts as deal-type only when KEY_TYPE is
            // given as 5.
            int type = intent.getIntExtra(KEY_TYPE, PageType.DEAL.getDepth());
            int depth = intent.getIntExtra(KEY_DEPTH, -1);
            boolean isDealType = type == 5;
            Logger.debug(getClass().getName(), "Web isDealType = "+isDealType);
            Logger.debug(getClass().getName(), "Web depth = "+depth);

            pageType = PageType.NONE;
            // Example: depth 1, type 5 and mode 4 give PRODUCT, while depth 1 with any other type
            // gives EVENT; depth 2 with type 5 leaves NONE.
            switch (depth) {
                case 0:
                    pageType = (isDealType) ? resolvePageType(mode, depth) : PageType.PROMOTION;
                    break;
                case 1:
                    pageType = (isDealType) ? resolvePageType(mode, depth) : PageType.EVENT;
                    break;
                case 2:
                    pageType = (isDealType) ? pageType : PageType.PAYMENT;
                    break;
                default:
                    // The index must be above 0 and below the constant count, so NONE (ordinal 0),
                    // a missing extra or an out-of-range value all leave NONE.
                    final int pageTypeIndex = intent.getIntExtra(KEY_PAGE_TYPE, 0);
                    int maxValue = PageType.values().length;
                    if(pageTypeIndex > 0 && pageTypeIndex < maxValue) {
                        pageType = PageType.values()[pageTypeIndex];
                    }
                    break;
            }
            Logger.debug(getClass().getName(), "Web NP pageType = " + pageType);
        }
    }

    public String getDealId() {
        return dealId;
    }

    public boolean getNoneMemberPurchase() {
        return noneMemberPurchase;
    }

    public PageType getPageType() {
        return pageType;
    }

    /**
     * True only for EVENT and PROMOTION pages.
     */
    public boolean isEnableGaLog() {
        boolean isEnableGaLog = pageType == PageType.EVENT || pageType == PageType.PROMOTION;
        Logger.debug(getClass().getName(), "isEnableGaLog = "+ isEnableGaLog);
        return isEnableGaLog;
    }

    /**
     * Clears joinDone before forwarding, so onClearToMain returns false again until another join
     * completes.
     */
    @Override
    public void moveToMain(Context context) {
        joinDone = false;
        if (webCommandCallback != null)
            webCommandCallback.moveToMain(context);

    }

    /**
     * Moves to main and reports the request as handled only after onJoinDone has set joinDone;
     * otherwise it returns false and does nothing.
     */
    @Override
    public boolean onClearToMain(Context context) {
        Logger.debug(getClass().getName(), "onClearToMain = " + joinDone);
        if(joinDone) {
            moveToMain(context);
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Parsed before super.onCreate so pageType, dealId and the purchase flag are already set
        // while the superclass builds the view.
        parseIntent(getIntent());

        super.onCreate(savedInstanceState);
        WmpProgressLottieView wmpProgressBar = getWmpProgressBar();
        // Kept so onProgressChanged can hide this same view once loading nears completion.
        progressView = wmpProgressBar;
        if(wmpProgressBar != null) {
            wmpWebView.setProgressBar(wmpProgressBar);
        }

        // Restores the URL written by onSaveInstanceState; the value is null when none was saved.
        if(savedInstanceState != null) {
            nonMemberPurchaseUrl = savedInstanceState.getString("KEY_NON_MEMBER_PURCHASE_URL");
        }
        initView(getIntent());

        // Promotion and event pages show a cart button in the title, but only when LoginAction
        // reports no open user activity.
        switch (pageType){
            case PROMOTION:
            case EVENT:
                if (!LoginAction.getInstance().hasOpenUserActivity()) {
                    if (titleView != null) titleView.setCartButton(this);
                    if (nativeControlHandler != null) nativeControlHandler.setTitleCartType(true);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initView registers for deal and product pages.
        if(cartUpdateReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(cartUpdateReceiver);
            cartUpdateReceiver = null;
        }
    }

    @Override
    public void onJoinDone(Context context, PageType pageType, String application) {
        Logger.debug(getClass().getName(), "onJoinDone");
        // Read by onClearToMain and cleared by moveToMain.
        joinDone = true;
        if (webCommandCallback!=null) webCommandCallback.onJoinDone(context, pageType, application);
    }

    @Override
    public void onLoadRecentDeal(WebView webView, String recentDealInfo) {
        Logger.debug(getClass().getName(), "onLoadRecentDeal = " + recentDealInfo);
        if (webCommandCallback!=null) webCommandCallback.onLoadRecentDeal(webView, recentDealInfo);
    }

    @Override
    public void onNPCartInfo(Context context, String cartInfo, BridgeResult networkCallback) {
        Logger.debug(getClass().getName(), "onNPCartInfo");
        if (webCommandCallback !=null) webCommandCallback.onNPCartInfo(context, cartInfo, networkCallback);
    }

    @Override
    public void onNPDealInfo(Context context, PageType pageType, String dealInfo, BridgeResult networkCallback) {
        Logger.debug(getClass().getName(), "onNPDealInfo");
        if (webCommandCallback!=null) webCommandCallback.onNPDealInfo(context, pageType, dealInfo, networkCallback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is parsed before the superclass handles it and then made current with
        // setIntent, so later getIntent calls see it; initView then reapplies the title settings.
        parseIntent(intent);
        super.onNewIntent(intent);
        setIntent(intent);
        initView(intent);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // With a threshold of 98 the view hides at progress 99 or 100, and the web view's own
        // progress display is switched off at the same moment.
        if(progressView != null && newProgress > 98) {
            progressView.setVisibility(View.GONE);
            if(wmpWebView != null) wmpWebView.activeProgress(false);
        }
    }

    @Override
    public void onPurchaseNoneMember() {
        Logger.debug(getClass().getName(), "Do Purchase is None Member Url = " +nonMemberPurchaseUrl);
        // Opens the non-member buy page only when a URL was saved; the callback is forwarded
        // either way.
        if(!TextUtils.isEmpty(nonMemberPurchaseUrl))
            WmpNavigator.showNPNonMemberBuyPage(this, nonMemberPurchaseUrl);

        if (webCommandCallback!=null) webCommandCallback.onPurchaseNoneMember();
    }

    @Override
    public void onReceivedError(PageType pageType, WebView view, int errorCode, String description, String failingUrl) {
        Logger.debug(getClass().getName(), "onReceivedError");
        if (webCommandCallback!=null) webCommandCallback.onReceivedError(pageType, view, errorCode, description, failingUrl);
    }

    @Override
    protected void onResume() {
        Logger.debug(getClass().getName(), "onResume reserveUpdateCart = " + reserveUpdateCart);
        // Set by the cart update broadcast; while the flag is true, each resume runs the page's
        // onResumeCart script.
        if(reserveUpdateCart) {
            if(wmpWebView != null) {
                String script = "javascript:onResumeCart()";
                if(!TextUtils.isEmpty(script))
                    wmpWebView.loadUrl(script);
            }
        }
        // A sign-up page closes itself on resume when the user is already logged in.
        boolean isLoginCheck = (pageType.ordinal() == PageType.SIGN_UP.ordinal());
        if (isLoginCheck == true && LoginAction.getInstance().isLogin(this) == true)
            finish();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.debug(getClass().getName(), "onSaveInstanceState");
        // Nothing is written for an empty or null URL, so onCreate then restores null.
        if(!TextUtils.isEmpty(nonMemberPurchaseUrl)) {
            outState.putString("KEY_NON_MEMBER_PURCHASE_URL", nonMemberPurchaseUrl);
        }
    }

    @Override
    public void onSaveNoneMemberPurchaseUrl(String url) {
        // Kept so onPurchaseNoneMember can open it and onSaveInstanceState can persist it.
        nonMemberPurchaseUrl = url;
        if (webCommandCallback!=null) webCommandCallback.onSaveNoneMemberPurchaseUrl(url);
    }

    @Override
    public void onSussesMoveToPage(Context context, boolean isNoneMemberPurchase, String orderSussesToMovePage, boolean orderSussesIsNoneMember) {
        Logger.debug(getClass().getName(), "onSussesMoveToPage");
        Logger.debug(getClass().getName(), "orderSussesToMovePage = "+orderSussesToMovePage);
        Logger.debug(getClass().getName(), "orderSussesIsNoneMember = "+orderSussesIsNoneMember);
        Logger.debug(getClass().getName(), "isNoneMemberPurchase = "+isNoneMemberPurchase);
        // Forwards this activity as the context, not the context passed in.
        if (webCommandCallback!=null) webCommandCallback.onSussesMoveToPage(this, isNoneMemberPurchase, orderSussesToMovePage, orderSussesIsNoneMember);
    }

    @Override
    public void startMyPageNoneMemberMode(Activity activity, int page) {
        if (webCommandCallback!=null) webCommandCallback.startMyPageNoneMemberMode(activity, page);
    }

    @Override
    public void startNoneMemberBuy(Activity activity) {
        if (webCommandCallback!=null) webCommandCallback.startNoneMemberBuy(activity);
    }

    /**
     * As an inner receiver it writes the enclosing activity's reserveUpdateCart. It ignores other
     * actions and intents without extras, and a missing key sets the flag to false.
     */
    public class DeliveryWebViewBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if(intent != null && ACTION_RESERVE_CART_UPDATE.equals(intent.getAction())) {
                final Bundle bundle = intent.getExtras();
                if(bundle != null) {
                    reserveUpdateCart = bundle.getBoolean(KEY_RESERVE_CART_UPDATE, false);
                }
            }
        }
    }
}
