/*
 * Protected helpers: getMethodType maps an HTTP method string to 0 or 1, and parseError parses the
 * response text in an ApiSender's api info as JSON into a CustomerBaseData stored on its data
 * info.
 */
package com.renrito.network.api.data;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.renrito.network.api.data.customerreview.CustomerBaseData;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.common.utils.GsonUtils;

import app.support.text.outline.MessageBuilder;
import app.log.Logger;

public class ApiReviewBase {
    // Any method other than GET (or an empty one) is reported as type 1
    protected int getMethodType(String method) {
        // The match ignores case: "POST" gives 1, "get" gives 0, and null or "" also give 0.
        if (!TextUtils.isEmpty(method) && !method.equalsIgnoreCase("GET")) {
            return 1;
        }
        return 0;
    }

    protected void parseError(ApiSender sender) {
        Logger.i("volley_response", MessageBuilder.newBuilder("parseError - response : ").append(sender.getApiInfo().getResponse()).toString());
        // A null or empty response skips parsing and leaves the data info as it was.
        if (!TextUtils.isEmpty(sender.getApiInfo().getResponse())) {
            // A failure to parse or convert is only logged, and the sender's data is then not set
            // by this call.
            try {
                JsonObject objData = GsonUtils.parseJson(sender.getApiInfo().getResponse());
                CustomerBaseData data = new GsonBuilder().create().fromJson(objData, CustomerBaseData.class);
                sender.getDataInfo().setData(data);
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
    }
}
