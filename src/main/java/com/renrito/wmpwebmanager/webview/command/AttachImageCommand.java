/*
 * Bridges web page commands to a photo-attach flow. A SUBMIT whose function is "0" or "1"
 * registers this object on the event bus and posts a Bundle holding the URL. onEventPickPhoto gets
 * that Bundle on the main thread and starts the photo flow when PhotoUploadManager accepts the
 * URL. The helper's listener shows progress when an upload starts and, on finish, passes any
 * returned script to the WebView and then hides progress. Activity results and destruction are
 * forwarded to the same helper.
 */
package com.renrito.wmpwebmanager.webview.command;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.renrito.wmpwebmanager.attach.PhotoUploadManager;
import com.renrito.wmpwebmanager.event.EventBusWrapper;
import com.renrito.wmpwebmanager.event.PermissionChecker;
import com.renrito.wmpwebmanager.webview.command2.Command;
import com.renrito.wmpwebmanager.webview.command2.CommandKey;
import com.renrito.wmpwebmanager.webview.command2.CommandWebViewClient;

/**
 * 첨부이미지 관련 이벤트 처리<br/>
 *
 */
public class AttachImageCommand extends CommandWebViewClient {

    private PhotoUploadManager attachHelper;

    public AttachImageCommand(WebView webView, CommandKey delegator, Context context) {
        super(delegator, webView, context, null);
        this.attachHelper = new PhotoUploadManager(context);
        // Progress changes go through runOnUiThread, so they reach the UI thread from any caller
        // thread; with no activity attached, progress is left unchanged.
        this.attachHelper.setOnEventListener(new PhotoUploadManager.UploadListener() {

            @Override
            public void onUploadFinished(Bundle result) {
                // If the bundle is null or has no non-empty "script" entry, nothing is loaded, but
                // progress is still hidden below.
                if (webView != null && result != null) {
                    String script = result.getString("script");
                    if (!TextUtils.isEmpty(script)) {
                        webView.loadUrl(script);
                    }
                }

                if (AttachImageCommand.this.getActivity() != null) {
                    AttachImageCommand.this.getActivity().runOnUiThread(new ProgressHideTask(webView));
                }
            }


            @Override
            public void onUploadStarted() {
                if (AttachImageCommand.this.getActivity() != null) {
                    AttachImageCommand.this.getActivity().runOnUiThread(new ProgressShowTask(webView));
                }
            }
        });
    }

    /**
     * Returns true only for SUBMIT with a function of "0" or "1". Every other action, including
     * COUPON_KEY and GET_AI_VALUE, returns false, as does any command that is not an
     * AttachImageAction.
     */
    @Override
    public boolean doCommand(String url, Command command, HashMap<CommandKey, String> params) {
        if (command instanceof AttachImageAction) {
            final AttachImageAction action = (AttachImageAction) command;
            switch (action) {
                case COUPON_KEY: {
                    return false;
                }

                case GET_AI_VALUE: {
                    return false;
                }
                case SUBMIT: {
                    // "1" and "0" both fall through to the shared path below. A missing key gives
                    // null, which matches neither branch, so the command is declined.
                    final String type = params.get(AttachImageParam.FUNCTION);
                    if ("1".equals(type)) {
                        // compensationalPhotoSubmit
                    } else if ("0".equals(type)) {
                        // photoSubmit
                    } else {
                        return false;
                    }

                    // Registration waits for the first submit, and the guard prevents registering
                    // twice on repeated submits. Without it, the posted Bundle would not reach
                    // onEventPickPhoto.
                    if (!EventBusWrapper.isRegistered(this)) {
                        EventBusWrapper.register(this);
                    }

                    Bundle result = new Bundle();
                    result.putString("url", url);

                    // The URL returns through the bus as a Bundle rather than being handled
                    // directly, so the photo flow starts on the main thread.
                    EventBusWrapper.post(result);
                    return true;
                }

                default:
                    return false;
            }
        }

        return false;
    }

    @Override
    public Command[] getValues() {
        return AttachImageAction.values();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        if (this.attachHelper != null) this.attachHelper.onActivityDestroyed(activity);

    }

    @Override
    public boolean onActivityResult_2(int aRequestCode, int aResultCode, Intent aData) {
        // The helper sees the result first; this method reports the superclass's return value.
        if (this.attachHelper != null) this.attachHelper.onActivityResult(aRequestCode, aResultCode, aData);

        return super.onActivityResult_2(aRequestCode, aResultCode, aData);
    }

    /**
     * Permission results arrive only after a submit has registered this object, and are passed to
     * the helper on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(PermissionChecker.PermissionResult result) {
        if (this.attachHelper != null) this.attachHelper.onEventPermissionRefresh(result);
    }

    /**
     * Any Bundle posted on the bus arrives here once registered. The photo flow starts only if
     * "url" is non-empty and isAvailableUri accepts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventPickPhoto(Bundle result) {
        if (this.attachHelper != null) {
            String url = result.getString("url");
            if (!TextUtils.isEmpty(url)) {
                if (this.attachHelper.isAvailableUri(url)) {
                    this.attachHelper.startPhoto();
                }
            }
        }
    }

    /**
     * Actions built with the name-only constructor leave names null, so getCommandName returns
     * null for them.
     */
    enum AttachImageAction implements Command {
        SCROLL_CONTROL("scroll_control"),
        EVENT_PUSH("event_push",AttachImageParam.EVENT_PUSH_SUCCESS_SCRIPT),
        
        DEAL("deal", AttachImageParam.DEAL_ID),
        STORE("store"),
        BLANK2("blank2"),
        BLANK("blank"),
        CONTACT("contact"),
        COUPON_KEY("coupon_key", AttachImageParam.COUPON_KEY_VALUE),
        GET_AI_VALUE("get_ai_value"),
        SUBMIT("submit", AttachImageParam.FUNCTION),
        ;

        private String name;

        private AttachImageParam[] names;

        AttachImageAction(String name) {
            this.name = name;
        }

        AttachImageAction(String name, AttachImageParam... names) {
            this(name);
            this.names = names;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public CommandKey[] getCommandName() {
            return this.names;
        }
    }

    enum AttachImageParam implements CommandKey {
        DEAL_ID("deal_id"),

        COUPON_KEY_VALUE("coupon_key_value"),
        EVENT_PUSH_SUCCESS_SCRIPT("event_push_success_script"),

        FUNCTION("function"),
        ;

        private final String name;

        AttachImageParam(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return this.name;
        }
    }

    /**
     * Named forms of the values "1" and "0" that SUBMIT compares as literals.
     */
    public static final String VALUE_FUNCTION_ATTACH_IMAGE_COMPENSATIONAL = "1";
    public static final String VALUE_FUNCTION_ATTACH_IMAGE = "0";
}
