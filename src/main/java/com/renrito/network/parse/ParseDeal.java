/*
 * Converts deal JSON into Deal or DealSummary objects in two layouts. doParseJson reads a nested
 * layout, where images, price_info, labels and review are sub-objects. doParseJsonOld reads a flat
 * layout with those fields at the top level. Both layouts run doParseDefault for the shared fields
 * and then doParsePrice and doParseLabel. Two booleans select which key spellings and value shapes
 * are read, so the same Deal fields can come from different keys depending on the entry point.
 */
package com.renrito.network.parse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrito.data.Deal;
import com.renrito.data.DealSummary;
import com.renrito.network.common.utils.GsonUtils;

import java.util.List;

public class ParseDeal {

    private ParseDeal() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Reads the "android" string of a benefit sub-object into the coupon, point or hackdeal field,
     * chosen by type 0, 1 or 2. Any other type, or an invalid object, leaves the deal unchanged.
     */
    private static void doParseBenefit(JsonObject jsonObject, Deal deal, int type) {

        if (!GsonUtils.isValidJson(jsonObject))
            return;

        switch (type) {
            case 0:
                deal.setBenefit_coupon(GsonUtils.getAsString(jsonObject, "android", ""));
                break;

            case 1:
                deal.setBenefit_point(GsonUtils.getAsString(jsonObject, "android", ""));
                break;

            case 2:
                deal.setBenefit_hackdeal(GsonUtils.getAsString(jsonObject, "android", ""));
                break;
        }
    }

    /**
     * Copies the identity, flag and count fields shared by every layout. Both doParseJson and the
     * flat-layout body call this, so a key added here affects both. The defaults passed are "0"
     * for deal_id, -1 for no, _no and delivery_deal_type, and 0 or empty for the rest.
     */
    private static void doParseDefault(JsonObject jsonObject, Deal data) {

        data.setDealId(GsonUtils.getAsString(jsonObject, "deal_id", "0"));
        data.setDealName(GsonUtils.getAsString(jsonObject, "deal_name", ""));
        data.setLine_summary(GsonUtils.getAsString(jsonObject, "line_summary", ""));
        data.setEventFlag(GsonUtils.getAsInt(jsonObject, "event_flag", 0));
        data.setPrivateFlag(GsonUtils.getAsInt(jsonObject, "private_flag", 0));
        data.setQtySaled(GsonUtils.getAsInt(jsonObject, "qty_saled", 0));
        data.setSoldout(GsonUtils.getAsInt(jsonObject, "soldout", 0));
        data.setCategoryCode(GsonUtils.getAsInt(jsonObject, "category_code", 0, true));
        data.setNo(GsonUtils.getAsInt(jsonObject, "no", -1));
        data.set_No(GsonUtils.getAsInt(jsonObject, "_no", -1));
        data.setAdd_id(GsonUtils.getAsString(jsonObject, "add_id", ""));
        data.setShoppingType(GsonUtils.getAsInt(jsonObject, "shopping_type", 0));
        data.setDeliveryDealType(GsonUtils.getAsInt(jsonObject, "delivery_deal_type", -1));
    }

    /**
     * Builds a Deal from the nested layout and returns null for invalid input. Each block (images,
     * price_info, labels, review) is read only when it is a valid object, so a missing block
     * leaves those fields untouched.
     */
    public static Deal doParseJson(JsonObject json) {

        if (!GsonUtils.isValidJson(json))
            return null;

        Deal data = new Deal();
        JsonObject img_json = GsonUtils.getJsonObject(json, "images");

        if (GsonUtils.isValidJson(img_json)) {
            data.setImg_deal_list2(GsonUtils.getAsString(img_json, "square", ""));
            data.setImgAppOnecut(GsonUtils.getAsString(img_json, "rect", ""));
        }

        doParseDefault(json, data);


        JsonObject price_json = GsonUtils.getJsonObject(json, "price_info");

        // With get_inner and is_tablet both false, price texts come from snake_case keys.
        // is_show_price_org is read as an int, where only 1 means true.
        if (GsonUtils.isValidJson(price_json))
            doParsePrice(price_json, data, false, false);

        JsonObject label_json = GsonUtils.getJsonObject(json, "labels");

        // In this layout benefits are plain strings on labels, not nested objects.
        if (GsonUtils.isValidJson(label_json))
            doParseLabel(label_json, data, false);

        JsonObject review_json = GsonUtils.getJsonObject(json, "review");

        if (GsonUtils.isValidJson(review_json)) {
            // Both review values default to -1 when a key is absent inside a present review block.
            data.setReviewCount(GsonUtils.getAsInt(review_json, "total_review_count", -1));
            data.setReviewPoint(GsonUtils.getAsDouble(review_json, "avg_order_point", -1d));
        }

        return data;
    }

    /**
     * Appends a DealSummary to resultSet for each valid element of json and skips invalid ones.
     * Each summary's one-cut image is then overwritten with getImgAppOnecutSquare, so the JSON's
     * img_app_onecut is replaced even when the square image is empty.
     */
    public static void doParseJsonArrayAdPlusDeal(JsonArray json, List<DealSummary> resultSet) {

        if (!GsonUtils.isValidJson(json))
            return;

        for (int i = 0; i < json.size(); i++) {
            if (!GsonUtils.isValidJson(json.get(i)))
                continue;

            JsonObject jsonObject = json.get(i).getAsJsonObject();
            DealSummary deal = doParseJsonOptionDeal(jsonObject);

            if (deal != null) {
                deal.setImgAppOnecut(deal.getImgAppOnecutSquare());
                resultSet.add(deal);
            }
        }
    }

    /**
     * Parses the flat layout into a new Deal, or returns null for invalid input. Passing is_tablet
     * false reads prices from camelCase keys such as isShowPriceOrg and priceText, and reads
     * benefits as flat strings.
     */
    public static Deal doParseJsonOld(JsonObject jsonObject) {

        Deal data = null;

        if (GsonUtils.isValidJson(jsonObject)) {
            data = new Deal();
            doParseJsonOld(jsonObject, data, false);
        }

        return data;
    }

    /**
     * Adds four summary fields on top of the tablet-flag flat parse. Null from the default step is
     * passed through, so callers must check it as doParseJsonArrayAdPlusDeal does.
     */
    public static DealSummary doParseJsonOptionDeal(JsonObject jsonObject) {

        DealSummary data = doParseJsonOptionDealDefault(jsonObject);

        if (data != null) {
            data.setMainName(GsonUtils.getAsString(jsonObject, "main_name", ""));
            data.setPriceExpose(GsonUtils.getAsLong(jsonObject, "price_expose", 0));
            data.setImgAppOnecutSquare(GsonUtils.getAsString(jsonObject, "img_app_onecut_square", ""));
            data.setSellerRecommend(GsonUtils.getAsString(jsonObject, "seller_recommend", ""));
        }

        return data;
    }

    /**
     * Parses the flat layout into a DealSummary with is_tablet true, which reverses the key
     * choices of doParseJsonOld(JsonObject). Prices use snake_case keys with is_show_price_org as
     * a boolean, and benefits are nested objects carrying an "android" string.
     */
    public static DealSummary doParseJsonOptionDealDefault(JsonObject jsonObject) {

        DealSummary data = null;

        if (GsonUtils.isValidJson(jsonObject)) {
            data = new DealSummary();
            doParseJsonOld(jsonObject, data, true);
        }

        return data;
    }

    /**
     * get_inner chooses between nested benefit objects, read through doParseBenefit, and flat
     * string keys. The usable-today, free-ship and today-ship fields are read the same way either
     * way.
     */
    private static void doParseLabel(JsonObject jsonObject, Deal data, boolean get_inner) {

        data.setUsableToday(GsonUtils.getAsInt(jsonObject, "usable_today", 0));
        data.setFree_ship_type(GsonUtils.getAsInt(jsonObject, "free_ship_type", 0));

        if (get_inner) {
            doParseBenefit(GsonUtils.getJsonObject(jsonObject, "benefit_coupon"), data, 0);
            doParseBenefit(GsonUtils.getJsonObject(jsonObject, "benefit_point"), data, 1);
            doParseBenefit(GsonUtils.getJsonObject(jsonObject, "benefit_hackdeal"), data, 2);
        } else {
            data.setBenefit_coupon(GsonUtils.getAsString(jsonObject, "benefit_coupon", ""));
            data.setBenefit_point(GsonUtils.getAsString(jsonObject, "benefit_point", ""));
            data.setBenefit_hackdeal(GsonUtils.getAsString(jsonObject, "benefit_hackdeal", ""));
        }

        data.setToday_ship(GsonUtils.getAsInt(jsonObject, "today_ship", 0));
        data.setToday_ship_wmpplus(GsonUtils.getAsInt(jsonObject, "today_ship_wmpplus", 0));
    }

    /**
     * Price, original price, discount rate and discount text are read the same way for all
     * callers. get_inner picks camelCase keys for the show flag and unit texts; otherwise
     * snake_case keys are used and is_tablet decides the flag's shape. Example: with both flags
     * false, is_show_price_org 1 gives true and 0 or missing gives false, whereas the boolean
     * branches default to true.
     */
    private static void doParsePrice(JsonObject jsonObject, Deal data, boolean get_inner, boolean is_tablet) {

        data.setPrice(GsonUtils.getAsInt(jsonObject, "price", 0));
        data.setPriceOrg(GsonUtils.getAsInt(jsonObject, "price_org", 0));
        data.setDcRate(GsonUtils.getAsInt(jsonObject, "dc_rate", 0));
        data.setDcText(GsonUtils.getAsString(jsonObject, "dc_text", ""));

        if (get_inner) {
            data.setIsShowPriceOrg(GsonUtils.getAsBoolean(jsonObject, "isShowPriceOrg", true));
            data.setPriceText(GsonUtils.getAsString(jsonObject, "priceText", "원"));
            data.setPriceOrgText(GsonUtils.getAsString(jsonObject, "priceOrgText", "원"));
        } else {
            if (is_tablet)
                data.setIsShowPriceOrg(GsonUtils.getAsBoolean(jsonObject, "is_show_price_org", true));
            else
                data.setIsShowPriceOrg(1 == GsonUtils.getAsInt(jsonObject, "is_show_price_org", 0));

            data.setPriceText(GsonUtils.getAsString(jsonObject, "price_text", "원"));
            data.setPriceOrgText(GsonUtils.getAsString(jsonObject, "price_org_text", "원"));
        }
    }

    /**
     * Flat-layout body shared by Deal and DealSummary, where image URLs and review values are
     * top-level keys. is_tablet is inverted into get_inner for prices but passed straight through
     * for labels, so one flag moves the two key schemes in opposite directions.
     */
    private static void doParseJsonOld(JsonObject jsonObject, Deal data, boolean is_tablet) {

        data.setImgAppOnecut(GsonUtils.getAsString(jsonObject, "img_app_onecut", ""));
        data.setImg_deal_list2(GsonUtils.getAsString(jsonObject, "img_deal_list2", ""));

        doParseDefault(jsonObject, data);
        doParsePrice(jsonObject, data, !is_tablet, is_tablet);
        doParseLabel(jsonObject, data, is_tablet);

        data.setReviewCount(GsonUtils.getAsInt(jsonObject, "total_review_count", -1));
        data.setReviewPoint(GsonUtils.getAsDouble(jsonObject, "avg_order_point", -1d));
    }
}
