/*
 * Turns delivery-list responses into DisplayType rows appended to a ContentTypeList's result set.
 * For a first page, doParseWonderDelivery adds rows in a fixed order: category menus, banners, the
 * recommend list, then either the best list or the all-product list, each only if its block is
 * present. Later pages instead append deals to the existing best row. doParseSearchStandardList
 * fills the last row from a search response. Paging is stored on rows and, for paging lists, on
 * the ContentTypeList as well.
 */
package com.renrito.network.parse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrito.data.LinkData;
import com.renrito.data.NPDeal;
import com.renrito.network.api.data.category.Link;
import com.renrito.network.api.data.category.list.Sort;
import com.renrito.network.api.data.contentstype.ContentTypeList;
import com.renrito.network.api.data.contentstype.LinkBannerList;
import com.renrito.network.api.data.contentstype.NPDealList;
import com.renrito.network.api.data.displaytype.DisplayType;
import com.renrito.network.api.data.pluslist.MenuDepth;
import com.renrito.network.api.data.pluslist.MenuDepthData;
import com.renrito.network.common.utils.GsonUtils;

import java.util.ArrayList;

public class ParseDeliveryList {
    /**
     * Turned into the string "-1" as the default for a category code missing from cateCd.
     */
    public static final int INVALID_CATEGORY_ID = -1;

    /**
     * Depth passed by callers. parseCategory combines it with the block name to pick a menu
     * display type, and doParseWonderDelivery reads the best list only at main depth.
     */
    public static final int LIST_DEPTH_MAIN = 0;
    public static final int LIST_DEPTH_LARGE = 1;
    public static final int LIST_DEPTH_MIDDLE = 2;

    /**
     * Values written as a row's content type; each is also the key of the JSON block read under
     * "data".
     */
    public static final String LIST_TYPE_ALL_PRODUCT_LIST = "allProd";
    public static final String LIST_TYPE_BEST_LIST = "best";
    public static final String LIST_TYPE_BIG_BANNER = "top";
    public static final String LIST_TYPE_EXHIBIT_BANNER = "exhibit";
    public static final String LIST_TYPE_RECOMMEND_LIST = "recommend";

    /**
     * Category block keys, also stored as the content type of each MenuDepth row built from them.
     */
    private static final String LIST_TYPE_CHILD_CATEGORY = "childCateInfo";
    private static final String LIST_TYPE_PARENT_CATEGORY = "parentCateInfo";
    private static final String LIST_TYPE_SELF_CATEGORY = "selfCateInfo";

    private ParseDeliveryList() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Requires a non-empty result set whose last entry is the row this response belongs to; an
     * empty set makes get(-1) throw. If that row's content type is allProd it is cast to
     * NPDealList without a check, and other types are ignored. Paging defaults are all 1 and are
     * written to both the row and the whole list.
     */
    public static void doParseSearchStandardList(JsonObject jsonObject, ContentTypeList data) {

        JsonObject sData = GsonUtils.getJsonObject(jsonObject, "data");
        if (sData == null)
            return;

        ArrayList<DisplayType> typeList = data.getResultSet();
        DisplayType display = typeList.get(typeList.size() - 1);    // 마지막에 데이터가 추가 된다.
        String contentType = display.getContentType();

        // 전체 상품
        if (contentType.equals(LIST_TYPE_ALL_PRODUCT_LIST)) {
            NPDealList npDealList = (NPDealList) display;
            JsonObject sPagination = GsonUtils.getJsonObject(sData, "pagination");  // 페이지 처리

            if (sPagination != null) {
                npDealList.setPage(GsonUtils.getAsInt(sPagination, "page", 1));
                npDealList.setPerPage(GsonUtils.getAsInt(sPagination, "perPage", 1));
                npDealList.setTotalPage(GsonUtils.getAsInt(sPagination, "totalPage", 1));
                npDealList.setTotalCount(GsonUtils.getAsInt(sPagination, "totalCount", 1));
                data.setPage(GsonUtils.getAsInt(sPagination, "page", 1));
                data.setPerPage(GsonUtils.getAsInt(sPagination, "perPage", 1));
                data.setTotalPage(GsonUtils.getAsInt(sPagination, "totalPage", 1));
                data.setTotalCount(GsonUtils.getAsInt(sPagination, "totalCount", 1));
            }

            // Deals are appended to the row's existing deal list, so repeated calls accumulate.
            JsonArray sDeals = GsonUtils.getJsonArray(sData, "deals");
            parseNPDeal(sDeals, npDealList);
        }
    }

    /**
     * isFirstPage chooses between building rows from scratch and extending the existing best row.
     * On the first page, the call order below fixes the order in which rows appear.
     */
    public static void doParseWonderDelivery(JsonObject jsonObject, ContentTypeList data, boolean isFirstPage, int depth) {

        JsonObject sData = GsonUtils.getJsonObject(jsonObject, "data");

        // 첫 페이지인경우
        if (isFirstPage) {
            parseCategory(sData, LIST_TYPE_PARENT_CATEGORY, data.getResultSet(), depth);
            parseCategory(sData, LIST_TYPE_SELF_CATEGORY, data.getResultSet(), depth);
            parseCategory(sData, LIST_TYPE_CHILD_CATEGORY, data.getResultSet(), depth);
            parseBannerList(sData, LIST_TYPE_BIG_BANNER, data.getResultSet());
            parseBannerList(sData, LIST_TYPE_EXHIBIT_BANNER, data.getResultSet());
            // The recommend list never copies its paging to the ContentTypeList.
            parseDealList(sData, LIST_TYPE_RECOMMEND_LIST, data, false);

            // Example: depth 0 yields a best row whose paging becomes the list's paging. Depth 1
            // or 2 yields an allProd row, and the list's next becomes its searchUrl.
            if (depth == ParseDeliveryList.LIST_DEPTH_MAIN) {
                parseDealList(sData, LIST_TYPE_BEST_LIST, data, true);
            } else {
                parseDealList(sData, LIST_TYPE_ALL_PRODUCT_LIST, data, false);
            }
        }
        // 2페이지 이상인 경우 dealList만 추가
        else {
            // Only a best row is extended, so nothing is added when none exists, as after a first
            // page built here at depth 1 or 2.
            parsePagingDealList(sData, data);
        }
    }

    /**
     * 배너 공용 parsing 함수 ( contentsTypeList 데이터 생성 함수 )
     *
     * @param type        json 타입
     * @param displayType param으로 받아온 contents type list에 add
     */
    private static void parseBannerList(JsonObject jsonObject, String type, ArrayList<DisplayType> displayType) {
        JsonObject sTopList = GsonUtils.getJsonObject(jsonObject, type);
        // A banner row is added only when the block exists and its "list" array is non-empty.
        if (sTopList != null) {

            JsonArray sArray = GsonUtils.getJsonArray(sTopList, "list");
            if (sArray != null && sArray.size() > 0) {

                LinkBannerList linkBannerList = new LinkBannerList();
                linkBannerList.setContentType(type);

                // Only the top banner gets the rolling-banner type; exhibit rows get no setType
                // call.
                if (type.equals(LIST_TYPE_BIG_BANNER))
                    linkBannerList.setType(ParseContentTypeList.DISPLAY_TYPE_ROLLINGBANNER);

                for (int i = 0; i < sArray.size(); i++) {

                    // When an item has a "link" object, all fields are read from it instead, and
                    // label, value and type then override bannerNm, linkInfo and linkType.
                    JsonObject child = sArray.get(i).getAsJsonObject();
                    JsonObject link = GsonUtils.getJsonObject(child, "link");
                    if (link != null) {
                        child = link;
                    }

                    Link data = new Link();

                    data.setImage(GsonUtils.getAsString(child, "imgUrl", ""));
                    data.setName(GsonUtils.getAsString(child, "bannerNm", ""));
                    data.setWidth(GsonUtils.getAsInt(child, "imgWidth", 0));
                    data.setHeight(GsonUtils.getAsInt(child, "imgHeight", 0));
                    data.setValue(GsonUtils.getAsString(child, "linkInfo", ""));

                    String linkType = GsonUtils.getAsString(child, "linkType", "");
                    LinkData.NpLinkOption npOption = null;

                    if (link != null) {
                        data.setName(GsonUtils.getAsString(child, "label", ""));
                        data.setValue(GsonUtils.getAsString(child, "value", ""));
                        linkType = GsonUtils.getAsString(child, "type", "");

                        JsonObject option = GsonUtils.getJsonObject(child, "option");
                        // An option is built only in the link case; plain items pass a null
                        // option.
                        npOption = GsonUtils.fromJson(option, LinkData.NpLinkOption.class);
                    }

                    if (linkType != null) {
                        // getLinkData returns the Link to keep, so its result replaces data before
                        // the template is set.
                        data = ParseNPLink.getLinkData(data, linkType, npOption);
                    }
                    // linkTmpl is always read from the outer item, even when fields came from
                    // link, and defaults to "1".
                    data.setSubName(GsonUtils.getAsString(sArray.get(i).getAsJsonObject(), "linkTmpl", "1"));
                    linkBannerList.getData().add(data);
                }

                displayType.add(linkBannerList);
            }
        }
    }

    /**
     * 카테고리 공용 parsing 함수 ( contentsTypeList 데이터 생성 함수 )
     *
     * @param type        json 타입
     * @param displayType param으로 받아온 contents type list에 add
     * @param depth       카테고리 깊이 (LIST_DEPTH_MAIN, LIST_DEPTH_LARGE, LIST_DEPTH_MIDDLE). 깊이와 타입에 따라 메뉴 표시 타입이 정해진다.
     */
    private static void parseCategory(JsonObject jsonObject, String type, ArrayList<DisplayType> displayType, int depth) {
        JsonObject sCategoryInfo = GsonUtils.getJsonObject(jsonObject, type);
        if (sCategoryInfo != null) {
            JsonArray sCategoryList = GsonUtils.getJsonArray(sCategoryInfo, "categoryList");
            // A menu row is added only when categoryList exists and is non-empty.
            if (sCategoryList != null && sCategoryList.size() > 0) {

                MenuDepth data = new MenuDepth();
                data.setContentType(type);

                // Example: at LIST_DEPTH_LARGE the self block becomes MENUDEPTH1 (13001) and the
                // child block MENUDEPTH2 (13002). The parent block there, and any other depth and
                // block pair not listed, gets no setType call.
                switch (depth) {
                    case LIST_DEPTH_MAIN:
                        if (type.equals(LIST_TYPE_CHILD_CATEGORY)) {
                            data.setType(ParseContentTypeList.DISPLAY_TYPE_MENUDEPTH1);
                        }
                        break;

                    case LIST_DEPTH_LARGE:
                        if (type.equals(LIST_TYPE_SELF_CATEGORY)) {
                            data.setType(ParseContentTypeList.DISPLAY_TYPE_MENUDEPTH1);
                        } else if (type.equals(LIST_TYPE_CHILD_CATEGORY)) {
                            data.setType(ParseContentTypeList.DISPLAY_TYPE_MENUDEPTH2);
                        }
                        break;

                    case LIST_DEPTH_MIDDLE:
                        if (type.equals(LIST_TYPE_PARENT_CATEGORY)) {
                            data.setType(ParseContentTypeList.DISPLAY_TYPE_MENUDEPTH1);
                        } else if (type.equals(LIST_TYPE_SELF_CATEGORY)) {
                            data.setType(ParseContentTypeList.DISPLAY_TYPE_MENUDEPTH2);
                        }

                        break;
                }

                for (int i = 0; i < sCategoryList.size(); i++) {
                    JsonObject sCateItem = sCategoryList.get(i).getAsJsonObject();
                    MenuDepthData curData = new MenuDepthData();

                    curData.setLocId(GsonUtils.getAsString(sCateItem, "cateCd", String.valueOf(INVALID_CATEGORY_ID)));
                    // A missing cateCd gives "-1", and the HTML middle-dot entity in cateNm is
                    // replaced with the literal character.
                    curData.setName(GsonUtils.getAsString(sCateItem, "cateNm", "").replace("&middot;", "·"));

                    JsonObject sImage = GsonUtils.getJsonObject(sCateItem, "cateImg");
                    // Size is set only when cateImg exists, defaulting to 160 by 188 within it.
                    if (sImage != null) {
                        curData.setWidth(GsonUtils.getAsInt(sImage, "width", 160));
                        curData.setHeight(GsonUtils.getAsInt(sImage, "height", 188));
                    }

                    data.getData().add(curData);
                }

                displayType.add(data);
            }
        }
    }

    /**
     * 추천 상품, BEST 상품, 전체 상품 공용 parsing 함수 --> 아랫줄 parseNPDealList함수 호출 ( contentsTypeList 데이터 생성 함수 )
     * 전체 상품은 상품 목록 대신 searchUrl을 contentList의 next로 설정한다.
     *
     * @param type        json 타입
     * @param contentList param으로 받아온 contents type list에 add
     * @param isPaging    true이면 페이지 정보를 contentList에도 설정한다.
     */
    private static void parseDealList(JsonObject jsonObject, String type, ContentTypeList contentList, boolean isPaging) {

        ArrayList<DisplayType> resultSet = contentList.getResultSet();

        JsonObject sData = GsonUtils.getJsonObject(jsonObject, type);
        // No row is added when the block is absent; otherwise a row is always added, even without
        // deals or sorts.
        if (sData == null)
            return;

        NPDealList outerList = new NPDealList();
        outerList.setContentName(GsonUtils.getAsString(sData, "title", ""));
        outerList.setContentType(type);

        // Only the best block's description strings are kept, each element read as a string.
        if (type.equals(LIST_TYPE_BEST_LIST)) {
            JsonArray description = GsonUtils.getJsonArray(sData, "description");
            if (GsonUtils.isValidJson(description)) {
                for (int i = 0; i < description.size(); i++) {
                    outerList.getDescription().add(description.get(i).getAsString());
                }
            }
        }


        // For allProd, only the first filter whose idx is 1 is copied into the row's filter; later
        // matches are ignored.
        if (type.equals(LIST_TYPE_ALL_PRODUCT_LIST)) {
            JsonArray checkFilter = GsonUtils.getJsonArray(sData, "checkFilter");   // 전체 상품
            if (GsonUtils.isValidJson(checkFilter)) {
                for (int i = 0; i < checkFilter.size(); i++) {
                    JsonObject curFilter = checkFilter.get(i).getAsJsonObject();
                    if (GsonUtils.getAsInt(curFilter, "idx", -1) == 1) {
                        outerList.getFilter().setIdx(1);
                        outerList.getFilter().setType(GsonUtils.getAsString(curFilter, "type", ""));
                        outerList.getFilter().setValue(GsonUtils.getAsString(curFilter, "value", ""));
                        outerList.getFilter().setName(GsonUtils.getAsString(curFilter, "name", ""));
                        break;
                    }
                }
            }
        }


        JsonArray sortArray = GsonUtils.getJsonArray(sData, "sort");

        if (sortArray != null && sortArray.size() > 0) {

            for (int idx = 0; idx < sortArray.size(); idx++) {

                JsonObject item = sortArray.get(idx).getAsJsonObject();

                Sort sort = new Sort();

                // The JSON idx becomes the Sort id, while the JSON id becomes the Sort key.
                sort.setId(GsonUtils.getAsString(item, "idx", ""));
                sort.setName(GsonUtils.getAsString(item, "name", ""));
                sort.setKey(GsonUtils.getAsString(item, "id", ""));

                outerList.getSort().add(sort);
            }
        }

        // allProd rows get no deals from this response; instead the list's next becomes searchUrl,
        // overwriting any earlier value.
        if (!type.equals(LIST_TYPE_ALL_PRODUCT_LIST)) {
            parseNPDealList(sData, outerList, contentList, isPaging);
        } else {
            contentList.setNext(GsonUtils.getAsString(sData, "searchUrl", ""));
        }

        resultSet.add(outerList);
    }

    /**
     * Null or empty arrays add nothing. Otherwise each element must be an object and is converted
     * through parseNPDeal(JsonObject) and appended to the row.
     */
    private static void parseNPDeal(JsonArray jsonArray, NPDealList list) {
        if (jsonArray == null || jsonArray.size() <= 0)
            return;

        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject object = jsonArray.get(i).getAsJsonObject();
            NPDeal deal = parseNPDeal(object);
            list.getDealList().add(deal);
        }
    }

    /**
     * 추천 상품, BEST 상품 공용 parsing 함수 --> 위줄 parseDealList에서 호출 ( contentsTypeList 데이터 생성 함수 )
     *
     * @param jsonObject  페이지 정보와 상품 목록을 가진 json
     * @param outerList   row데이터 안에서의 추가하는 list
     * @param contentList param으로 받아온 contents type list
     * @param isPaging    true이면 페이지 정보를 contentList에도 설정한다.
     */

    private static void parseNPDealList(JsonObject jsonObject, NPDealList outerList, ContentTypeList contentList, boolean isPaging) {

        // Paging defaults are page 1, totalPage 1, totalCount 0 and a per-page size of 20 taken
        // from limit; nextUrl becomes the row's next.
        JsonObject sPaging = GsonUtils.getJsonObject(jsonObject, "paging");
        if (sPaging != null) {
            outerList.setPage(GsonUtils.getAsInt(sPaging, "page", 1));
            outerList.setTotalPage(GsonUtils.getAsInt(sPaging, "totalPage", 1));
            outerList.setTotalCount(GsonUtils.getAsInt(sPaging, "totalCount", 0));
            outerList.setPerPage(GsonUtils.getAsInt(sPaging, "limit", 20));
            outerList.setNext(GsonUtils.getAsString(sPaging, "nextUrl", ""));

            // 페이징 목록이면 부모에도 페이지 정보 설정
            if (isPaging) {
                contentList.setPage(outerList.getPage());
                contentList.setTotalPage(outerList.getTotalPage());
                contentList.setTotalCount(outerList.getTotalCount());
                contentList.setPerPage(outerList.getPerPage());
                contentList.setNext(outerList.getNext());
            }
        }

        // Deals under "list" are appended after those already in the row, which is how later pages
        // grow the best row.
        JsonArray jsonArray = GsonUtils.getJsonArray(jsonObject, "list");
        parseNPDeal(jsonArray, outerList);
    }

    /**
     * 다음 페이지 parsing 함수. 기존 BEST 상품 목록을 찾아 상품을 추가한다. ( contentsTypeList 데이터 생성 함수 )
     *
     * @param jsonObject  jsonObject의 "data"
     * @param contentList 기존 contents type list. 페이지 정보도 여기에 설정된다.
     */
    private static void parsePagingDealList(JsonObject jsonObject, ContentTypeList contentList) {

        ArrayList<DisplayType> arrayList = contentList.getResultSet();
        if (jsonObject == null)
            return;

        // Scans rows in order and uses the first best NPDealList. On later pages, paging and list
        // sit directly in the data object, whereas on the first page they sit under the best key.
        NPDealList targetListData = null;
        for (int i = 0; i < arrayList.size(); i++) {
            DisplayType displayData = arrayList.get(i);
            if (displayData instanceof NPDealList && displayData.getContentType().equals(LIST_TYPE_BEST_LIST)) {
                targetListData = (NPDealList) displayData;
                break;
            }
        }
        if (targetListData != null) {
            parseNPDealList(jsonObject, targetListData, contentList, true);
        }
    }


    /**
     * Public wrapper around ParseNPDeal.doParse, also used here for each array element.
     */
    public static NPDeal parseNPDeal(JsonObject jsonObject) {
        return ParseNPDeal.doParse(jsonObject);
    }

}
