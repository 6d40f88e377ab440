/*
 * Holds the GNB menu tree parsed from a server response and answers lookups on it. parseGnbData
 * clears the store and reads data.gnb.menu into GnbInfo objects, with each loc entry parsed by
 * parseGnbDepth1 into a CategoryLoc holding its SubCategoryLoc children. Only valid menus are
 * kept; they are ordered by their idx field and stored under consecutive keys starting at 1. Both
 * getGnb overloads scan those keys. getLinkUrl, getLocIndex, getUpdatetime and removeExpiredList
 * all start from getGnb(ShopType). A parse that yields no valid menu throws JSONException, and the
 * store is left empty.
 */
package gnb;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.JsonObject;
import com.renrito.data.CategoryLoc;
import com.renrito.data.GnbInfo;
import com.renrito.data.SubCategoryLoc;
import com.renrito.network.common.utils.GsonUtils;
import com.renrito.network.parse.ParseLink;

import app.log.Logger;
import app.util.JsonUtils;
import app.util.OrderedSparseArray;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GnbManager
{
    //----------------------------------------------------------------------//
    //                      인스턴스
    //----------------------------------------------------------------------//
    private SparseArray<GnbInfo> gnbs;

    /**
     * The map starts empty, so lookups return null until parseGnbData succeeds.
     */
    public GnbManager()
    {
        gnbs = new SparseArray<GnbInfo>();
    }

    // Gnb 정보 조회
    public GnbInfo getGnb(ShopType type)
    {
        if(gnbs != null)
        {
        	GnbInfo gnbInfo = null;
            // Scans keys 1 to size, which relies on parseGnbData storing menus under consecutive
            // keys from 1. The first menu with the matching shop type wins.
            for (int position = 1; position <= gnbs.size(); position++)
            {
                gnbInfo = gnbs.get(position);
                if(gnbInfo != null && type == gnbInfo.getShopType())
                {
                    return gnbInfo;
                }
            }
        }
        return null;
    }

    // 2nd depth url
    public String getLinkUrl(ShopType type, int locPosition)
    {
        // Returns an empty string, never null, when the menu or the loc is absent.
        String linkUrl = "";

        GnbInfo gnbInfo = getGnb(type);

        if(gnbInfo != null)
        {
            // Uses the same positional scheme as getLocIndex, so a position returned there can be
            // passed here.
            CategoryLoc categoryLoc = gnbInfo.getLocs().getNsValue(locPosition);
            if (categoryLoc != null)
            {
                linkUrl = categoryLoc.getLinkUrl();
            }
        }

        return linkUrl;
    }

    // 2nd depth index
    public int getLocIndex(ShopType type, final int menuType, final int loc_id, final String loc_name)
    {
        // Returns -1 when the menu is absent or when no loc matches all three of menu type, loc id
        // and name.
        GnbInfo gnbInfo = getGnb(type);

        if(gnbInfo != null)
        {
            CategoryLoc categoryLoc = null;
            for (int position = 0; position < gnbInfo.getLocs().size(); position++) {
                categoryLoc = gnbInfo.getLocs().getNsValue(position);
                if(categoryLoc != null)
                {
                    if( menuType == categoryLoc.getMenuType() &&
                        loc_id == categoryLoc.getLoc_id() &&
                        categoryLoc.getLoc_name().equals(loc_name)){
                        return position;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns 0 when no menu has this shop type.
     */
    public int getUpdatetime(ShopType type)
    {
        GnbInfo gnbInfo = getGnb(type);
        if(gnbInfo != null)
        {
            return gnbInfo.getUpdatetime();
        }
        return 0;
    }

    // Gnb 파싱
    public void parseGnbData(Context cxt, String response) throws JSONException
    {
        boolean valid = false;
        GnbInfo gnbInfo = null;
        JSONArray jsonArrMenu, jsonLoc;
        JSONObject jsonObjMenu, jsonGnb, jsonLocDepth1;

        // Clearing first means a failed parse leaves no menus rather than stale ones.
        gnbs.clear();

        if(TextUtils.isEmpty(response) == false)
        {
            // The single-pass loop lets each break jump to the final check with valid still false,
            // which produces the generic exception.
            do
            {
                JSONObject jsonData = JsonUtils.getJsonObject(new JSONObject(response), "data");
                if(jsonData == null)
                {
                    break;
                }

                // menu
                jsonGnb = JsonUtils.getJsonObject(jsonData, "gnb");
                if(jsonGnb == null)
                {
                    break;
                }

                jsonArrMenu = JsonUtils.getJsonArray(jsonGnb, "menu");
                SparseArray<GnbInfo> sortGnbInfo = new SparseArray<GnbInfo>();

                if(jsonArrMenu != null && jsonArrMenu .length() > 0)
                {
                    for(int menuIndex = 0; menuIndex < jsonArrMenu.length(); ++menuIndex)
                    {
                        jsonObjMenu = jsonArrMenu.getJSONObject(menuIndex);
                        if(jsonObjMenu != null)
                        {
                        	String menu = "menu [" + menuIndex + "]";
                        	gnbInfo = new GnbInfo();

                            gnbInfo.setGnb_id(JsonUtils.getJsonInt(jsonObjMenu, "gnb_id", 0));
                            // The HTML entity &middot; is replaced with a literal middle dot. The
                            // same replacement is applied to loc and sub-loc names.
                            gnbInfo.setGnb_name(JsonUtils.getJsonString(jsonObjMenu, "gnb_name", "").replace("&middot;", "·"));
                            gnbInfo.setDepth(JsonUtils.getJsonInt(jsonObjMenu, "depth", 0));
                            gnbInfo.setIndex(JsonUtils.getJsonInt(jsonObjMenu, "idx", 0));
                            // view_type arrives as an enum ordinal; a missing value defaults to
                            // None, which later fails validation.
                            gnbInfo.setShopType(JsonUtils.getJsonInt(jsonObjMenu, "view_type", ShopType.None.ordinal()));
                            gnbInfo.setIcon(JsonUtils.getJsonString(jsonObjMenu, "icon", ""));
                            gnbInfo.setIconModify(JsonUtils.getJsonString(jsonObjMenu, "icon_modify_date", "0"));
                            gnbInfo.setUpdatetime(JsonUtils.getJsonInt(jsonObjMenu, "updatetime", 0));

                            JSONObject gnbImage = JsonUtils.getJsonObject(jsonObjMenu, "gnb_images");
                            gnbInfo.setNewIconUrl(JsonUtils.getJsonString(gnbImage, "new_icon_url", ""));

                            jsonLoc = JsonUtils.getJsonArray(jsonObjMenu, "loc");

                            if (jsonLoc != null)
                            {
                                for (int locIndex = 0; locIndex < jsonLoc.length(); ++locIndex)
                                {
                                    jsonLocDepth1 = jsonLoc.getJSONObject(locIndex);
                                    parseGnbDepth1(jsonLocDepth1, gnbInfo.getLocs(), gnbInfo.getShopType());
                                }

                                // A menu whose loc array yields no locs fails the whole parse. A
                                // menu with no loc key skips this check.
                                if(gnbInfo.getLocs().size() == 0){
                                    throw new JSONException(" " + menu + " , Loc length zero | " + jsonObjMenu.toString());
                                }
                            }

                            // A menu is kept only with a positive id, a non-empty name, and a shop
                            // type before None, that is Popular, Region or Shop. Other menus are
                            // dropped silently.
                            valid = (gnbInfo.getGnb_id() > 0) &&
                                    (gnbInfo.getGnb_name().length() > 0) &&
                                    ( ShopType.None.ordinal() > gnbInfo.getShopType().ordinal());

                            if(valid) {
                                // Keyed by idx, so a later menu with a duplicate idx replaces the
                                // earlier one in the SparseArray.
                                sortGnbInfo.put(gnbInfo.getIndex(), gnbInfo);
                            }
                        }
                    }

                    // SparseArray keeps its keys sorted ascending, so walking keyAt renumbers
                    // menus by idx. For example, idx values 5, 2 and 9 are stored under keys 1, 2
                    // and 3 as idx 2, 5 and 9, and each menu's index is rewritten to its new key.
                    int position = 1;
                    GnbInfo sGnbInfo;
                    while(position <= sortGnbInfo.size())
                    {
                        sGnbInfo = sortGnbInfo.get(sortGnbInfo.keyAt(position - 1));
                        sGnbInfo.setIndex(position);
                        gnbs.put(position, sGnbInfo);
                        ++position;
                    }
                }
                // Reached even when the menu array is missing or empty, so those cases throw this
                // more specific message.
                if(sortGnbInfo.size() == 0){
                    throw new JSONException(" GnbEnvironment \"menu\" Gnb Size Zero " );
                }
                // Only set after every check passes, so the final check throws for every path that
                // broke out early.
                valid = true;
            }while(false);
        }
        // 유효한 Gnb 정보가 없으면 에러를 던진다.
        if(valid == false)
        {
            throw new JSONException("GnbInfo has invalid data.");
        }
    }


    // Depth1 Loc 파싱
    public void parseGnbDepth1(JSONObject jsonArgGnbObj, OrderedSparseArray<CategoryLoc> locs, ShopType type) throws JSONException
    {
        // Builds one CategoryLoc with its sub-locs and adds it to locs under its loc_id. Depth
        // defaults to 1 for locs and 2 for sub-locs.
        CategoryLoc categoryLoc = new CategoryLoc();
        categoryLoc.setLoc_id(JsonUtils.getJsonInt(jsonArgGnbObj, "loc_id", 0));
        categoryLoc.setLoc_name(JsonUtils.getJsonString(jsonArgGnbObj, "loc_name", "").replace("&middot;","·"));
        categoryLoc.setDeal_cnt(JsonUtils.getJsonInt(jsonArgGnbObj, "deal_cnt", 0));
        categoryLoc.setDepth(JsonUtils.getJsonInt(jsonArgGnbObj, "depth", 1));

        int menuType = JsonUtils.getJsonInt(jsonArgGnbObj, "menu_type", -1);

        // Popular menus require a menu_type of 0 or more. A missing menu_type defaults to -1 and
        // aborts the whole parse.
        if(ShopType.Popular == type && 0 > menuType) {
            throw new JSONException("if (ShopType.Popular == shopType && 0 > menuType) {");
        }
        categoryLoc.setMenuType(menuType);
        categoryLoc.setLinkUrl(JsonUtils.getJsonString(jsonArgGnbObj, "link_url", ""));

        JSONObject linkUrlMap = JsonUtils.getJsonObject(jsonArgGnbObj, "link");

        // The link object is converted to a Gson JsonObject for ParseLink. A missing link, or one
        // Gson cannot parse, leaves the link unset.
        if(linkUrlMap != null) {
            JsonObject linkJsonObject = GsonUtils.parseJson(linkUrlMap.toString());
            if(linkJsonObject != null) {
            categoryLoc.setLink(ParseLink.doParseJson(linkJsonObject, -1));
            }
        }

        JSONArray jsonArrLoc = JsonUtils.getJsonArray(jsonArgGnbObj, "sub_loc");
        JSONObject jsonSubLocObj;
        OrderedSparseArray<SubCategoryLoc> subLocs;


        if(jsonArrLoc != null)
        {
            SubCategoryLoc subCategoryLoc;
            for(int position = 0; position < jsonArrLoc.length(); ++position)
            {
                jsonSubLocObj = jsonArrLoc.getJSONObject(position);

                subLocs = categoryLoc.getSubLocs();
                subCategoryLoc = new SubCategoryLoc();
                subCategoryLoc.setSub_id(JsonUtils.getJsonInt(jsonSubLocObj, "loc_id", 0));
                subCategoryLoc.setLoc_name(JsonUtils.getJsonString(jsonSubLocObj, "loc_name", "").replace("&middot;", "·"));
                subCategoryLoc.setDeal_cnt(JsonUtils.getJsonInt(jsonSubLocObj, "deal_cnt", 0));
                subCategoryLoc.setDepth(JsonUtils.getJsonInt(jsonSubLocObj, "depth", 2));
                subCategoryLoc.setIsBest(JsonUtils.getJsonInt(jsonSubLocObj, "is_best", 0));
                // Sub-locs are keyed by their own loc_id value.
                subLocs.put(subCategoryLoc.getSub_id(), subCategoryLoc);
            }
        }
        categoryLoc.setNewIcon(JsonUtils.getJsonBoolean(jsonArgGnbObj, "is_new_icon", false));
        locs.put(categoryLoc.getLoc_id(), categoryLoc);
    }


    /**
     * Rebuilds the menu's loc list with every key except viewType. When no menu has this shop
     * type, the resulting exception is caught and logged and nothing changes.
     */
    public void removeExpiredList(ShopType type, int viewType)
    {
        GnbInfo gnbInfo = getGnb(type);
        try
        {
            OrderedSparseArray<CategoryLoc> locs = new OrderedSparseArray<CategoryLoc>();
            OrderedSparseArray<CategoryLoc> gnbLocs = gnbInfo.getLocs();
            ArrayList<Integer> indexs = gnbLocs.getIndexs();

            int mIndex;
            for (int position = 0; position < indexs.size(); ++position)
            {
                mIndex = indexs.get(position);
                if (mIndex != viewType)
                {
                    locs.put(mIndex, gnbLocs.get(mIndex));
                }
            }
            gnbInfo.setLocs(locs);
        }catch(Exception e){
            Logger.printStackTrace(e);
        }
    }

    /**
     * Looks up by gnb_id with the same scan over keys 1 to size, returning the first match or
     * null.
     */
    public GnbInfo getGnb(int gnbId)
    {
        if(gnbs != null)
        {
            GnbInfo gnbInfo = null;

            for(int i = 1; i <= gnbs.size(); i++)
            {
                gnbInfo = gnbs.get(i);
                if(gnbInfo != null)
                {
                    if(gnbInfo.getGnb_id() == gnbId) {
                        return gnbInfo;
                    }
                }
            }
        }
        return null;
    }


}
