/*
 * Common base for the app's screens. It plays enter and exit transitions chosen by an int extra,
 * and forwards activity results, resume and destroy to registered ActivityCallbacksListeners. Cart
 * and event results and back presses are routed to the AppBridge or web-command callback held by
 * AppSettings, and permission requests received over EventBus run through a PermissionRequester.
 * The animation type and mode are read from the launching intent in onCreate, and the same type
 * decides the matching exit pair in finish. The resumed flag, set in onResume and cleared in
 * onPause, gates permission requests so they only run while the screen is in the foreground.
 */
package com.renrito.wmpwebmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.renrito.data.Event;
import com.renrito.network.api.userinfo.ApiCheckAppLoginInfo;
import com.renrito.wmpwebmanager.log.AppBridge;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.event.PermissionChecker;
import com.renrito.wmpwebmanager.event.PermissionRequester;
import com.renrito.wmpwebmanager.util.ActivityCallbacksListener;
import com.renrito.wmpwebmanager.util.AppUtils;
import com.renrito.wmpwebmanager.webview.BaseWebViewCallback;
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity;

import app.log.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends FragmentActivity {

    private static final String TAG = ApiCheckAppLoginInfo.TAG;

    /**
     * Created lazily by addActivityCallbacksListener and set back to null in onDestroy, so every
     * reader checks for null first.
     */
    private ArrayList<ActivityCallbacksListener> callbackListeners;

    /**
     * Intent extra holding one of the ANIMATE_TYPE_ values; onCreate falls back to
     * ANIMATE_TYPE_RIGHT_TO_CENTER when it is absent.
     */
    public static final String KEY_TITLE_TYPE = "type";
    public static final String KEY_MODE = "KEY_MODE";
    /**
     * Types with no branch in startAnimateStartActivity or finish, such as EMPTY and NONE, fall
     * through to the pair 0, 0. overridePendingTransition takes that pair as no animation.
     */
    public static final int ANIMATE_TYPE_EMPTY = -1;

    public static final int ANIMATE_TYPE_NONE = 0;
    public static final int ANIMATE_TYPE_RIGHT_TO_CENTER = 1;
    public static final int ANIMATE_TYPE_BOTTOM_TO_CENTER = 2;
    public static final int ANIMATE_TYPE_FADE_IN_OUT = 3;

    /**
     * Of these request codes, only REQUEST_CODE_CART and REQUEST_CODE_EVENT are handled in
     * onActivityResult here; every code still reaches the listeners.
     */
    public static final int REQUEST_CODE_AUTHENTICATION = 100;

    public static final int REQUEST_CODE_OPEN_WEBVIEW = 200;
    public static final int REQUEST_CODE_CART = 110;

    public static final int REQUEST_CODE_EVENT = 300;
    public static final int REQUEST_MYPAGE_BLANK_IN = 400;
    public static final int REQUEST_CODE_NEW_PUSH = 401;
    public static final int REQUEST_CODE_WISH = 402;

    public static final int REQUEST_WEB_LOGIN = 10000;
    public static final int REQUEST_WEB_LOGIN_MY_PAGE = 10001;
    public static final String INTENT_NAME_OPEN_CMD = "open_cmd";
    // 인텐트로부터 이벤트 게시판 Event 를 돌려받는 키
    public static final String INTENT_NAME_EVENT_CALL_BACK = "INTENT_NAME_EVENT_CALL_BACK";
    private LoginWebViewActivity.LoginMode loginType = LoginWebViewActivity.LoginMode.GENERAL;

    /**
     * Starts as ANIMATE_TYPE_RIGHT_TO_CENTER and is replaced from the intent in onCreate. finish
     * reads it to pick the reverse transition.
     */
    private int animationType = 1;
    private int baseMode = 0;

    /** onResume ~ onPause 사이인지 여부 */
    protected boolean resumed        = false;

    public boolean isIsResumed() {
        return resumed;
    }

    /**
     * Passed to AppBridge.onBackPress on every back press; subclasses can change it.
     */
    protected String bpBack = "bck";

    // permission request 처리
    private PermissionRequester permissionHelper;

    public BaseActivity() {
        new ArrayList<ActivityCallbacksListener>();
    }

    /**
     * Marks an intent so the started BaseActivity uses the push-up pair on open and the hold and
     * push-up-out pair on finish. A null intent is ignored.
     */
    public static void setAnimationBottomToCenter(Intent intent) {
        if (intent == null) {
            return;
        }
        intent.putExtra(BaseActivity.KEY_TITLE_TYPE, BaseActivity.ANIMATE_TYPE_BOTTOM_TO_CENTER);
    }


    /**
     * Maps an animation type to an enter and exit pair; for example, 2 gives push_up_in with hold.
     * The pair is applied only when context is an Activity, and otherwise nothing happens.
     */
    public static void startAnimateStartActivity(Context context, int animationType) {
        int animIn = 0;
        int animOut = 0;
        if (animationType == BaseActivity.ANIMATE_TYPE_RIGHT_TO_CENTER) {
            animIn = AnimResources.anim_right_to_center;
            animOut = AnimResources.anim_center_to_left;

        } else if (animationType == BaseActivity.ANIMATE_TYPE_BOTTOM_TO_CENTER) {
            animIn = AnimResources.push_up_in;
            animOut = AnimResources.hold;

        }else if (animationType ==  BaseActivity.ANIMATE_TYPE_FADE_IN_OUT) {
            animIn = AnimResources.anim_fade_in;
            animOut = AnimResources.anim_fade_out;
        }

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(animIn, animOut);
        }
    }

    public void addActivityCallbacksListener(ActivityCallbacksListener listener) {
        if (callbackListeners == null) {
            callbackListeners = new ArrayList<ActivityCallbacksListener>();
        }
        // Duplicates are skipped by equals, so a listener added twice is still called once per
        // event.
        if (!callbackListeners.contains(listener)) {
            callbackListeners.add(listener);
        }

        Logger.d(getClass().getName(), "<baseActivityCallbacksListener add = " + this + " : " + callbackListeners);

        Logger.d(getClass().getName(), "baseActivityCallbacksListener size = " + this + " : " + callbackListeners.size());

    }


    @Override
    public void finish() {
        // The transition is overridden after super.finish so it replaces the default exit
        // animation. Each entry type gets its mirror; for example, a right-to-center entry exits
        // with left-to-center and center-to-right.
        super.finish();
        int animIn = 0;
        int animOut = 0;
        if (animationType == ANIMATE_TYPE_RIGHT_TO_CENTER) {
            animIn = AnimResources.anim_left_to_center;
            animOut = AnimResources.anim_center_to_right;

        } else if (animationType == BaseActivity.ANIMATE_TYPE_BOTTOM_TO_CENTER) {
            animIn = AnimResources.hold;
            animOut = AnimResources.push_up_out;

        }else if (animationType ==  BaseActivity.ANIMATE_TYPE_FADE_IN_OUT) {
            animIn = AnimResources.anim_fade_in;
            animOut = AnimResources.anim_fade_out;
        }
        overridePendingTransition(animIn, animOut);
    }

    @Override
    public void finishAffinity() {
        // Resetting the result to RESULT_CANCELED with no data first keeps Activity.finishAffinity
        // from refusing to run, since it does not allow delivering a result.
        setResult(RESULT_CANCELED);
        super.finishAffinity();
    }

    public int getAnimationType() {
        return animationType;
    }

    public int getBaseMode() {
        return baseMode;
    }

    public String getBpBack() {
        return bpBack;
    }

    public LoginWebViewActivity.LoginMode getLoginType() {
        return loginType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(getClass().getName(), "onActivityResult");
        Logger.i(getClass().getName(), "onActivityResult requestCode=" + requestCode);
        Logger.i(getClass().getName(), "onActivityResult resultCode=" + resultCode);

        // Listeners see every result, before and regardless of the request-code handling below.
        if (callbackListeners != null) {
            for (int i = 0; i < callbackListeners.size(); i++) {
                callbackListeners.get(i).onActivityResult(requestCode, resultCode, data);
            }
        }
        switch (requestCode) {
            case REQUEST_CODE_CART:
                // Only a cart screen that returned RESULT_OK leads to AppBridge.onStartCart; other
                // result codes are dropped.
                if (resultCode == RESULT_OK) {
                    AppBridge appActionExecute = AppSettings.getInstance().getAppActionExecute();

                    if (appActionExecute != null) {
                        appActionExecute.onStartCart(this);
                    }
                }
                break;

            case REQUEST_CODE_EVENT:
                if (RESULT_OK == resultCode) {
                    if (data != null) {
                        Parcelable parcelable = data.getParcelableExtra(INTENT_NAME_EVENT_CALL_BACK);
                        // The extra must be an Event parcel; a missing or differently typed extra
                        // is ignored without error.
                        if (parcelable instanceof Event) {
                            BaseWebViewCallback webCommandCallback = AppSettings.getInstance().getWebCommandCallback();
                            Event event = (Event) parcelable;
                            if (webCommandCallback != null) {
                                webCommandCallback.onEvent(this, event);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is skipped while finishing, but the AppBridge is still told about
        // the back press along with bpBack.
        if (!isFinishing()) {
            super.onBackPressed();
        }
        AppBridge appActionExecute = AppSettings.getInstance().getAppActionExecute();

        if (appActionExecute != null) {
            appActionExecute.onBackPress(this, bpBack);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        Logger.d(TAG, "++ onCreate() " + this);

        // Extras are read and the transition is applied before super.onCreate. KEY_MODE defaults
        // to 0 when absent.
        if (getIntent() != null) {
            animationType = getIntent().getIntExtra(KEY_TITLE_TYPE, BaseActivity.ANIMATE_TYPE_RIGHT_TO_CENTER);
            baseMode = getIntent().getIntExtra(KEY_MODE, 0);
            Logger.d(getClass().getName(), "titleType = " + animationType);
            Logger.d(getClass().getName(), "BaseMode = " + baseMode);
            startAnimateStartActivity(this, animationType);
        }
        super.onCreate(savedInstanceState);

        // Created only after super.onCreate; until then, permission events and results are dropped
        // by the null checks.
        permissionHelper = new PermissionRequester(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Logger.d(TAG, "++ onDestroy() : " + this.getClass().getSimpleName());

        try {
            // Clearing Glide's memory cache can throw; the exception is only logged, so the
            // listener cleanup below still runs.
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        if (callbackListeners != null) {

            // Listeners get onActivityDestroyed once and then the list is dropped, so a listener
            // added later starts a fresh list.
            for (int i = 0; i < callbackListeners.size(); i++) {
                callbackListeners.get(i).onActivityDestroyed(this);
            }

            callbackListeners.clear();
            callbackListeners = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PermissionChecker.PermissionRequest request) {
        Logger.d(TAG, "++ onEventMainThread() : " + request);

        // A request is dropped, not queued, in four cases: PermissionChecker.hasMarshmallow() is
        // false, the request is null, the activity is finishing, or it is outside onResume to
        // onPause.
        if(!PermissionChecker.hasMarshmallow() ||
                request == null ||
                isFinishing() ||
                !resumed) {
            return;
        }

        if(permissionHelper != null) {
            permissionHelper.requestPermissions(request);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        Logger.d(TAG, "++ onPause()");

        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.d(TAG, "++ onRequestPermissionsResult() : " + requestCode);

        if(permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.setAppIconBadger(this, 0);
        if (callbackListeners != null) {

            for (int i = 0; i < callbackListeners.size(); i++) {
                callbackListeners.get(i).onActivityResumed(this);
            }
        }
        // Set after the listeners run, so isIsResumed still returns false inside their
        // onActivityResumed.
        resumed = true;
    }

    public void removeActivityCallbacksListener(ActivityCallbacksListener listener) {
        // Does nothing before the first add or after onDestroy, when the list is null.
        if (callbackListeners != null) {
            callbackListeners.remove(listener);

            Logger.i(getClass().getName(), "baseActivityCallbacksListener remove = " + this + " : " + listener);

            Logger.i(getClass().getName(), "baseActivityCallbacksListener size = " + this + " : " + callbackListeners.size());
        }
    }

    /**
     * Only stores the mode; getLoginType returns it, and it defaults to LoginMode.GENERAL.
     */
    public void setDefaultLoginType(LoginWebViewActivity.LoginMode mode) {
        loginType = mode;
    }



}
