/*
 * Routes WebView navigation and lifecycle events to a list of command handlers, and falls back to
 * app deep links or to intent: and market: URLs when no handler claims a URL. The constructor
 * registers four handlers in a fixed order. shouldOverrideUrlLoading and onActivityResult_2 ask
 * the handlers in turn and stop at the first one that returns true. onPageStarted,
 * onReceivedError, setFragment and onActivityDestroyed are passed to every handler. loadFinished
 * tracks the page load, and a handler that reports isFinishActivity makes the host Activity finish
 * after URL handling.
 */
package com.renrito.wmpwebmanager.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.renrito.network.api.userinfo.ApiCheckAppLoginInfo;
import com.renrito.wmpwebmanager.BaseActivity;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.wstyle.WStyleActionInfo;
import com.renrito.wmpwebmanager.log.LogManager;
import com.renrito.wmpwebmanager.util.AppUtils;
import com.renrito.wmpwebmanager.webview.base.ActivityEventHandler;
import com.renrito.wmpwebmanager.webview.base.BaseWebClient;
import com.renrito.wmpwebmanager.webview.command.AttachImageCommand;
import com.renrito.wmpwebmanager.webview.command.LoginCommand;
import com.renrito.wmpwebmanager.webview.command.PageCommandHandler;
import com.renrito.wmpwebmanager.webview.command.WebCommandHandler;
import com.renrito.wmpwebmanager.webview.command2.BaseWebViewClient;
import com.renrito.wmpwebmanager.webview.command2.CommandWebViewClient.CommandKind;
import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity.PageType;

import app.log.Logger;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

public class CommandWebViewClient extends BaseWebClient implements ActivityEventHandler {

    /**
     * True between onPageFinished and the next onPageStarted; isLoadFinish reads it.
     */
    private boolean loadFinished = false;
    /**
     * Set when any handler reports isFinishActivity during shouldOverrideUrlLoading, and never
     * cleared in this class, so from then on every URL override finishes the host Activity and
     * returns true.
     */
    private boolean finishRequested = false;

    private final PageCommandHandler pageHandler;
    private final LoginCommand commandHandler;
    private final WebCommandHandler fragmentHandler;
    private final AttachImageCommand jsCommandHandler;
    /**
     * Handlers in dispatch order; the order matters because URL handling and onActivityResult_2
     * stop at the first handler that returns true.
     */
    private final ArrayList<BaseWebViewClient> callbacks = new ArrayList<>();

    private WmpRefreshWebView refreshWebView;

    private static final String TAG = ApiCheckAppLoginInfo.TAG;

    /**
     * All four handlers wrap the same WebView and context; the fragment passed as refreshListener
     * also goes to the base class, the page handler and the web command handler.
     */
    public CommandWebViewClient(WebView webView, Context context, Fragment refreshListener) {
        super(webView, context, refreshListener);
        pageHandler = new PageCommandHandler(webView, context, refreshListener);
        commandHandler = new LoginCommand(webView, CommandKind.CMD, context);
        fragmentHandler = new WebCommandHandler(webView, CommandKind.CMD, context, refreshListener);
        jsCommandHandler = new AttachImageCommand(webView, CommandKind.CMD, context);

        // 커맨드 리스트 등록
        callbacks.add(pageHandler);
        // The page handler was added first, so it gets the first chance at each URL; handlers
        // added later through addWebClientCallbaksInterface run after these four.
        callbacks.add(commandHandler);
        callbacks.add(fragmentHandler);
        callbacks.add(jsCommandHandler);
    }

    /**
     * 커맨드 처리기를 확장할 때 사용 됨.
     * @param callback 공통으로 처리 할 커맨드 처리기
     */
    public void addWebClientCallbaksInterface(BaseWebViewClient callback) {
        // Appended handlers are consulted only when none of the built-in handlers consumes a URL
        // or an activity result; adding the same handler twice makes it receive every fanned-out
        // event twice.
        if(callbacks != null)
            callbacks.add(callback);
    }

    /**
     * webView 생성 후 처리 커맨드 키를 등록 한다.
     *
     * @param commandKeys 처리 커맨드 키
     */
    void setCommandKeySet(HashSet<Object> commandKeys) {
        // Only the page handler receives the enabled command keys; the other handlers are
        // unaffected.
        if(pageHandler != null) pageHandler.setEnableCommandKeySet(commandKeys);
    }

    /**
     * 지정한 커맨드를 차단한다.
     *
     * @param loginAction 차단할 액션
     */
    public void blockCommand(LoginCommand.LoginAction loginAction) {
        // Only the login command handler is told to block the action.
        if(commandHandler != null) commandHandler.setBlockCommand(loginAction);
    }

    /**
     * 현재 페이지 로드가 완료 되었는지 확인한다.
     * @return true면 페이지가 로드 되었음.
     */
    public boolean isLoadFinish() {
        return loadFinished;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
    }

    /**
     * 페이지 로드 완료를 전달할 새로고침 웹 뷰를 설정한다.
     *
     * @param webView 새로고침 웹 뷰
     */
    void setRefreshWebView(WmpRefreshWebView webView) {
        this.refreshWebView = webView;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.debug(TAG, "onActivityDestroyed = " + activity);
        // Every non-null handler is notified, and null entries are skipped.
        if(callbacks != null) {
            for(BaseWebViewClient callback : callbacks) {
                if(callback != null) callback.onActivityDestroyed(activity);
            }
        }
    }

    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        // The first handler that returns true consumes the result and later handlers are not
        // called; false means no handler claimed the request code.
        if(callbacks != null) {
            for(BaseWebViewClient callback : callbacks) {
                if(callback != null) {
                    boolean result = callback.onActivityResult_2(requestCode, resultCode, data);
                    if(result) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Unlike page start, page finish is not forwarded to the handlers.
        super.onPageFinished(view, url);

        Logger.debug(TAG, "onPageFinished = " + refreshWebView);

        // The refresh view is notified before loadFinished becomes true; if setRefreshWebView was
        // never called, only the flag changes.
        if (refreshWebView != null) refreshWebView.onPageFinish();
        loadFinished = true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // Cleared before the handlers are notified, so a handler calling isLoadFinish during
        // onPageStarted already sees false.
        loadFinished = false;
        if(callbacks != null) {
            for(WebViewClient callback : callbacks) {
                if(callback != null) callback.onPageStarted(view, url, favicon);
            }
        }

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // Logging and the error UI depend on the concrete activity behind getContext(); any other
        // context goes straight to the handler fan-out.
        if(getContext() instanceof LoginWebViewActivity) {
            LogManager.getInstance().requestEventAnalysLog(getContext(), "Error", "Log | Case4",
                    AppUtils.getLogTime() + " | " + String.valueOf(errorCode));
        }
        if (getContext() instanceof WmpWebViewActivity) {
            WmpWebViewActivity activity = (WmpWebViewActivity) getContext();
            // A configured WStyleActionInfo takes over the network error display; without one, the
            // activity shows its own error dialog fragment.
            WStyleActionInfo actionInfo = AppSettings.getInstance().getWStyleActionInfo();
            if (actionInfo != null) {
                actionInfo.showNetworkError(activity, view);
            } else {
                activity.showWebErrorFragmentDialog(view);
            }
        }

        // Handlers hear about the error only after the native error UI has been shown.
        if (callbacks != null) {
            for (WebViewClient callback : callbacks) {
                if (callback != null)
                    callback.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

    }

    @Override
    public void setFragment(Fragment fragment) {
        // Keeps the base client and every handler pointing at the same fragment.
        super.setFragment(fragment);
        if (callbacks != null) {
            for (BaseWebViewClient callback : callbacks) {
                if (callback != null) callback.setFragment(fragment);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // The base client gets the first chance; when it consumes the URL, the handlers, the
        // deep-link fallback and the finish check are all skipped.
        if(super.shouldOverrideUrlLoading(view, url)) {
            return true;
        }

        Logger.debug(TAG, "shouldOverrideUrlLoading = " + url);
        boolean hasCommand = false;
        if(callbacks != null) {
            for(BaseWebViewClient callback : callbacks) {
                if(callback != null) {
                    boolean handled = callback.shouldOverrideUrlLoading(view, url);
                    // Checked after every handler call, including calls that return false, so a
                    // handler can ask for finishing without claiming the URL.
                    if (callback.isFinishActivity()) finishRequested = true;
                    if(handled) {
                        hasCommand = true;
                        break;
                    }
                }
            }
        }

        Logger.debug(TAG, "hasCommand first = " + hasCommand);
        // Fallback chain for unclaimed URLs: first the host's deep-link handling, then system
        // intents for intent: and market: URLs.
        if(!hasCommand) {
            boolean startAppDeepLink = false;
            // 인식하지 못한 딥링크로 파싱 해보기... 그리고 실행 시켜 보기...
            if(getContext() instanceof WebViewEventListener) {
                // pageType stays null unless the context is a DeliveryWebViewActivity.
                PageType pageType = null;
                if(getContext() instanceof DeliveryWebViewActivity) {
                    pageType = ((DeliveryWebViewActivity) getContext()).getPageType();
                }
                // The host receives the URL as a deep link with no post data; true counts as
                // handled.
                startAppDeepLink = ((WebViewEventListener) getContext()).startAppDeepLink(getContext(),
                        getFragment(), pageType, url, null);
            }
            // 전통 적인 방법으로 딥링크로 실행 할 수 있도록...
            if(!startAppDeepLink) {
                Context context = getContext();
                boolean result = false;
                Intent intent = null;
                // Only intent: and market: URLs, matched case-insensitively, go to the system; any
                // other unhandled URL returns false, so the WebView loads it itself.
                if (!TextUtils.isEmpty(url)
                        && (url.toLowerCase().startsWith("intent:")
                        || url.toLowerCase().startsWith("market:"))) {
                    try {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // The intent is limited to browsable targets, and its explicit
                            // component and selector are cleared, so the URL cannot name a
                            // specific component directly.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            context.startActivity(intent);
                        }
                    } catch (ActivityNotFoundException | URISyntaxException e) {
                        // Not installed
                        Logger.printStackTrace(e);
                        // intent is still null when parseUri itself threw, so a malformed URL is
                        // only logged.
                        if(intent != null) {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            String packageName = intent.getPackage();
                            // 패키지명이 없을 경우 fallback URL 로드
                            if (context == null || TextUtils.isEmpty(packageName)) {
                                if (fallbackUrl != null
                                        && (fallbackUrl.toLowerCase().startsWith("http://")
                                        || fallbackUrl.toLowerCase().startsWith("https://"))) {
                                    view.loadUrl(fallbackUrl);
                                }
                            } else {
                                Intent marketIntent = null;
                                String samsungPassPackageName = AppSettings.getInstance().getSamsungPassPackageName();
                                if (!TextUtils.isEmpty(samsungPassPackageName)
                                        && packageName.equals(samsungPassPackageName)) {
                                    marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                                } else {
                                    marketIntent = new Intent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                }
                                // A failure here is only logged; the URL still counts as handled.
                                try {
                                    context.startActivity(marketIntent);
                                } catch (Exception e2) {
                                    Logger.printStackTrace(e2);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.printStackTrace(e);
                    }
                    // Set for every intent: or market: URL whatever the outcome above, so the
                    // WebView never loads such a URL itself.
                    result = true;
                }
                if(result) {
                    hasCommand = true;
                }
            } else {
                hasCommand = true;
            }
        }

        // bpBack defaults to bck with the default log code; a BaseActivity whose getBpBack returns
        // cl switches to the alternate code.
        if (finishRequested) {
            if(getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                activity.finish();
                String bpBack = "bck";
                String logCode = "L-170912-3000";
                if(activity instanceof BaseActivity) {
                    bpBack = ((BaseActivity) activity).getBpBack();
                    if(bpBack.equals("cl")) logCode = "L-171017-0005";
                }
                LogManager.getInstance().requestLog(bpBack, logCode);
            }
            // Forced to true so the WebView does not load the URL while the Activity is finishing.
            hasCommand = true;
        }
        Logger.debug(TAG, "hasCommand second = " + hasCommand);
        return hasCommand;
    }

}
