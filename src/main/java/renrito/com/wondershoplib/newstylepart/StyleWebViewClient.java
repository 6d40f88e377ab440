/*
 * WebView client for the style fragment that routes navigation. Close commands go to the fragment.
 * App-scheme URLs carrying scheme JSON open the matching new-style, style or shopping screen,
 * other app-scheme URLs go out as a view intent, and web URLs are left to BackToStartUrlHelper.
 * Page start, page finish and each loaded resource inject the shop script, and a finished page
 * fades out the host's curtain once.
 */
package renrito.com.wondershoplib.newstylepart;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

import renrito.com.wondershoplib.WonderShopActivitiy;
import renrito.com.wondershoplib.data.StyleSchemeData;
import renrito.com.wondershoplib.paymentdialogs.BackToStartUrlHelper;
import renrito.com.wondershoplib.stylepart.StyleWebViewActivity;
import renrito.com.wondershoplib.prefs.DeviceUtils;
import renrito.com.wondershoplib.prefs.GsonProvider;
import renrito.com.wondershoplib.prefs.WebViewUtil;
import renrito.com.wondershoplib.prefs.StringUtils;
import renrito.com.wondershoplib.prefs.ViewSizeUtils;

class StyleWebViewClient extends WebViewClient{
	final NewStyleFragment host;
	
	StyleWebViewClient(NewStyleFragment host){this.host = host;}

	@TargetApi(Build.VERSION_CODES.N)
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		return shouldHandleUrl(view, request.getUrl().toString());
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return shouldHandleUrl(view, url);
	}

	private boolean shouldHandleUrl(WebView view, final String url) {
		// Close commands are checked first and end handling before any scheme routing.
		if(host.handleCloseCommand(url, true))
			return true;

		/**
		 * 1. 닫기 :           handleCloseCommand 에서 처리
		 * 2. 큐레이션 :  wshop_json={ ... }					                --> 새스타일
		 * 3. 스타일     :  wshop_json={ ... }					                --> 스타일
		 * 4. 쇼핑		:  renrito://webview?wshop_json={ ... }		--> 쇼핑
		 * 5. 그 외 스킴	: url					                                    --> ACTION_VIEW
		 * 6. 웹		: url					                                        --> BackToStartUrlHelper
		 */
		if (url.startsWith("renrito://") || url.startsWith("wondershopping://webview")) {	// --> 쇼핑
			try
			{
				Uri uri = Uri.parse(url);
				String jsonString = uri.getQueryParameter("json_v2");
				if (TextUtils.isEmpty(jsonString)) {
					jsonString = uri.getQueryParameter("wshop_json");
				}

				if (TextUtils.isEmpty(jsonString)) {
					// go into wondershop
					Intent it = new Intent(host.getContext(), WonderShopActivitiy.class);
					it.setData(uri);
					host.startActivity(it);
					return true;
				}

			} catch (Exception ex) {
				Logger.printStackTrace(ex);
			}
		}
		if (url.startsWith("wshop://webview") || url.startsWith("renrito://") || url.startsWith("wmusic://webview")) {	// 새스타일 및 스타일 및 쇼핑
			try
			{
				Uri uri = Uri.parse(url);
				String jsonString = uri.getQueryParameter("json_v2");
				if (TextUtils.isEmpty(jsonString)) {
					jsonString = uri.getQueryParameter("wshop_json");
				}

				if (StringUtils.isNotNull(jsonString)) {
					StyleSchemeData data = GsonProvider.INSTANCE.getGson().fromJson(jsonString, StyleSchemeData.class);
					if (data != null) {
						data.parseToObject();

						// 디바이스 스펙으로 새스타일 데이터를 컨트롤
						if (data.type == StyleSchemeData.Type.NEW_STYLE.getValue() && !DeviceUtils.isSupportNewStyleDevice()) { // 낮은스펙은 큐레이션 스타일에서 쇼핑 스타일로 처리함
							data.type = StyleSchemeData.Type.SHOOPPING.getValue();
							data.product.uri = data.config.uri.bottom;
						}

						if(data.type == StyleSchemeData.Type.NEW_STYLE.getValue())
						{
							Intent intent = new Intent(host.getContext(), NewStyleWebViewActivity.class);
							intent.putExtra("style_scheme_data", data);
							host.startActivity(intent);
							return true;
						}
						else if(data.type == StyleSchemeData.Type.STYLE.getValue())
						{
							Intent it = new Intent(host.getContext(), StyleWebViewActivity.class);
							it.putExtra("style_scheme_data", data);
							host.startActivity(it);
							return true;
						}
						else if(data.type == StyleSchemeData.Type.SHOOPPING.getValue())
						{
							Intent it = new Intent(host.getContext(), WonderShopActivitiy.class);
							// The original URI, not the modified data object, is passed to the
							// shop activity.
							it.setData(uri);
							host.startActivity(it);
							return true;
						}
					}
				}

				// Reached when the JSON is missing or unparsable or has another type; the URI is
				// then offered to the system as a view intent.
				Intent it = new Intent(Intent.ACTION_VIEW);
				it.setData(uri);
				host.startActivity(it);
			} catch (Exception ex) {
				Logger.printStackTrace(ex);
			}

			// These schemes are always consumed, even after a logged exception, so the WebView
			// never loads them itself.
			return true;
		}

		AtomicBoolean waitDialogAnswer = new AtomicBoolean(false);
		boolean handle = false;
		if(host.activity != null) {
			// The helper reports through the AtomicBoolean: when it handles the URL, that flag
			// becomes the return value; otherwise false lets the WebView load the page.
			handle = BackToStartUrlHelper.processShouldOverrideUrlLoading(host.activity, view, url, waitDialogAnswer);
			if(handle)
				return waitDialogAnswer.get();
		}

		return false;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
		WebViewUtil.injectWShopScriptOnLoadResource(view, url);
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		// The "animate" tag records that the fade has started, so it runs only once; while the
		// curtain stays visible with that tag, this method returns before syncing and injecting
		// the script.
		if(host.curtainView.getVisibility() == View.VISIBLE){
			Object tagObject = host.curtainView.getTag();
			if(tagObject != null && (tagObject instanceof String) && tagObject.equals("animate") ){
				return;
			}else {
				host.curtainView.setTag("animate");
				ViewSizeUtils.fadeOutAnimation(host.curtainView, 1500L);
			}
		}

		WebViewUtil.webViewSync();
		WebViewUtil.injectWShopScript(view);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		WebViewUtil.injectWShopScript(view);
	}
}
