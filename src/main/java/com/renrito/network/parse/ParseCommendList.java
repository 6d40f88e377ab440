/*
 * Fills a CommendList from a response object. doParseJson copies "result" and "msg" into it, and
 * on success appends the valid elements of "recommend" to the list from getDeals, each parsed by
 * ParseDeal.doParseJsonOld in its flat layout.
 */
package com.renrito.network.parse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrito.data.Deal;
import com.renrito.network.api.data.commend.CommendList;
import com.renrito.network.common.utils.GsonUtils;

import java.util.ArrayList;

public class ParseCommendList {

    private ParseCommendList() {
        throw new IllegalStateException("Utility class");
    }

    private static void doParseCommend(JsonArray jsonArray, ArrayList<Deal> arrayList) {

        if (GsonUtils.isValidJson(jsonArray)) {

            for (int i = 0; i < jsonArray.size(); i++) {

                if (GsonUtils.isValidJson((JsonObject) jsonArray.get(i))) {
                    arrayList.add(ParseDeal.doParseJsonOld(jsonArray.get(i).getAsJsonObject()));
                }
            }
        }
    }

    public static boolean doParseJson(final JsonObject jsonObject, CommendList data) {

        // A null target or invalid JSON returns false before any field is written.
        if (data == null || !GsonUtils.isValidJson(jsonObject))
            return false;

        data.setCode(GsonUtils.getAsInt(jsonObject, "result", 0));
        data.setMessage(GsonUtils.getAsString(jsonObject, "msg", ""));

        // Deals are parsed only when the code is 1 and the message is "success" in any letter
        // case. Any other pair returns false, but the code and message are still stored.
        if (data.getCode() == 1 && data.getMessage().equalsIgnoreCase("success"))
            doParseCommend(GsonUtils.getJsonArray(jsonObject, "recommend"), data.getDeals());
        else
            return false;

        return true;
    }
}
