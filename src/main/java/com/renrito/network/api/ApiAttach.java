/*
 * Uploads a file with a POST request and turns the raw network result into success or error
 * callbacks. upload builds an ApiSender from the path, the headers, the file (null when the path
 * is empty) and the shared networkResponse, then hands it to volleyRequest. On success the
 * response is checked on a new thread: a request of type 0 whose body parses as valid JSON is
 * stored and reported as a success, and every other outcome sets a negative status and reports an
 * error.
 */
package com.renrito.network.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.ApiReviewBase;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.common.utils.GsonUtils;

import app.core.ApiRequest;

import java.io.File;
import java.util.Map;

public class ApiAttach extends ApiReviewBase {
	private static final int API_TYPE_LOW_PRICE = 0;


	ApiWizard.INetworkResponse networkResponse = new ApiWizard.INetworkResponse() {

		@Override
		public void onSuccess(final ApiSender apiSender) {
			// Parsing runs off the callback's thread, and a cancelled request returns without any
			// callback.
			new Thread(new Runnable() {

				@Override
				public void run() {
					if (ApiWizard.isCancelNetwork(apiSender.getApiInfo().getNetworkRequest())) {
						return;
					}
					boolean isError = false;

					try {
						if (apiSender.getApiInfo().getRequestType() == API_TYPE_LOW_PRICE) {
							JsonObject jsonObject = GsonUtils.parseJson(apiSender.getApiInfo().getResponse());
							if (GsonUtils.isValidJson(jsonObject)) {
								apiSender.getDataInfo().setData(apiSender.getApiInfo().getResponse());
								ApiWizard.sendIApiResponseSuccess(apiSender);
							} else {
								isError = true;
							}
						} else {
							apiSender.getApiInfo().setStatus(-100);
							ApiWizard.sendIApiResponseError(apiSender);
						}
					} catch (JsonParseException e) {
						apiSender.getApiInfo().setStatus(-100);
						ApiWizard.sendIApiResponseError(apiSender);
						// Left false so that the error already reported here isn't reported a
						// second time by the check below.
						isError = false;
					}

					// Reached when the body parsed but isn't valid JSON; parseError runs on the
					// sender before the error is reported.
					if (isError) {
						apiSender.getApiInfo().setStatus(-301);
						parseError(apiSender);
						ApiWizard.sendIApiResponseError(apiSender);
					}
				}
			}).start();
		}

		@Override
		public void onError(ApiSender apiSender) {
			apiSender.getApiInfo().setStatus(-200);
			parseError(apiSender);
			ApiWizard.sendIApiResponseError(apiSender);
		}
	};


	public ApiRequest upload(Context context, String apiPath, Map<String, String> head, String file, ApiWizard.IApiResponse apiInterface) {
		ApiWizard wizard = ApiWizard.getIntance();
		File f = null;
		if(!TextUtils.isEmpty(file)) {
			f = new File(file);
		}

		ApiSender sender = new ApiSender(context,
				true,
				1,
				apiPath,
				head,
				"file",
				f, // file param
				wizard.getDefaultHttpClient(),
				API_TYPE_LOW_PRICE, // request type
				apiInterface,
				networkResponse);
        sender.getApiInfo().setMethodForHeader("POST");
		sender.getApiInfo().setErrorDataParsing(true);
		return wizard.volleyRequest(sender);
	}
}
