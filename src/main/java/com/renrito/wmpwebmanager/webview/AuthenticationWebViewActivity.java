/*
 * Hosts an authentication web page and turns its outcome into an activity result for the caller.
 * onCreate reads an authentication-type ordinal and a title type from the launching intent.
 * onActivityResult handles request codes 100 and 10000 by setting a result, marking resultSet and
 * finishing. finish() falls back to RESULT_OK only for ordinal 3 when no result was recorded yet.
 */
package com.renrito.wmpwebmanager.webview;

import android.content.Intent;
import android.os.Bundle;

import com.renrito.network.api.userinfo.LoginStatus;
import com.renrito.wmpwebmanager.BaseActivity;
import com.renrito.wmpwebmanager.appenv.UserInfo;

import app.log.Logger;

/**
 * <p>Description :  기본 인증 Activity </p>
 */
public class AuthenticationWebViewActivity extends DeliveryWebViewActivity {
    /** 인증 종류 확장 데이터 키 */
    public static final String KEY_AUTHENTICATION_TYPE = "KEY_AUTHENTICATION_TYPE";
    /** 인증 종류 확장 데이터 타이틀 표시 키 */
    public static final String KEY_AUTHENTICATION_TITLE_TYPE = "KEY_AUTHENTICATION_TITLE_TYPE";
	
	private final String tag = getClass().getName();
	private LoginStatus authenticationType = null;
	/**
	 * Becomes true once onActivityResult has called setResult, so finish() will not overwrite that
	 * result.
	 */
	private boolean resultSet = false;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        BaseActivity.setAnimationBottomToCenter(getIntent());
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            int type = getIntent().getIntExtra(KEY_AUTHENTICATION_TYPE, -1);
            Logger.d(tag, "type = " + type);
            if(type > 0){
                // Example: an extra of 3 maps to LoginStatus.values()[3], while 0 or the default
                // -1 leaves the type null; a value at or past the enum's size throws
                // ArrayIndexOutOfBoundsException.
                authenticationType = LoginStatus.values()[type];
            }

            // 타이틀 표시 종류, 기본값 2
            int titleType = getIntent().getIntExtra(KEY_AUTHENTICATION_TITLE_TYPE, 2);
            Logger.d(tag, "type = " + type);
            setTitleViewType(titleType);
        }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

    @Override
    public void finish() {
        Logger.d(tag, "authenticationType = " + authenticationType);
        if(authenticationType != null && !resultSet) {
            // Only ordinal 3 reports RESULT_OK when no result was set yet; every other type finishes
            // without setting a result here.
            switch (authenticationType.ordinal()) {
                case 3:
                    setResult(RESULT_OK);
                    break;
            }
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.d(getClass().getName(), "onActivityResult");
		Logger.i(getClass().getName(), "onActivityResult requestCode=" + requestCode);
		Logger.i(getClass().getName(), "onActivityResult resultCode=" + resultCode);
        switch (requestCode) {
            case 100:
                // The child's resultCode is passed straight through to the caller.
                setResult(resultCode);
                resultSet = true;
                finish();
                break;
            case 10000: {
    			// 성인 인증 결과
    			if (resultCode == BaseActivity.RESULT_OK) {
    				// Only a confirmed certificate yields RESULT_OK with KEY_ADULT_CERT "Y"; an OK
    				// result without it leaves the activity open.
    				boolean isAdultCertificate = UserInfo.getInstance().getAdultCertificate();
    				Logger.d(getClass().getName(), "UserInfo AdultCertificate Confirm = " + isAdultCertificate);
                    if(isAdultCertificate){
        				data.putExtra("KEY_ADULT_CERT", "Y");
        				setResult(RESULT_OK, data);
        				resultSet = true;
        				finish();
                    }
    			} else {
    				finish();
    			}
            }
            // Both handled codes return here, which skips the parent's onActivityResult.
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 타이틀 뷰 타입을 지정한다
     */
    @Override
    public void setTitleViewType(int type){
        super.setTitleViewType(type);
    }
}
