/*
 * Turns the JSON for a pick screen into a WPickData whose list holds one typed section per entry.
 * On a first load, parseJson walks the response's "order" array and hands each key to
 * parseListByType. That method builds link lists, keyword, personal-deal and promotion sections,
 * and for the pick tab a WPickListData that parseWPickList fills. Later pages either append items
 * to the existing tab list or, with section type 5, replace the last tab entry with a freshly
 * parsed one. Each list parse also overwrites the Paging held by the WPickData, and
 * parsePersonalDeal separately converts personal deal groups into a PersonalDealDataList.
 */
package com.renrito.network.parse;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrito.data.NPDeal;
import com.renrito.data.LinkData;
import com.renrito.network.api.data.Paging;
import com.renrito.network.api.data.ad.AdTargetView;
import com.renrito.network.api.data.category.Link;
import com.renrito.network.api.data.wpick.AdLink;
import com.renrito.network.api.data.wpick.BrandBanner1;
import com.renrito.network.api.data.wpick.BrandBanner2;
import com.renrito.network.api.data.wpick.BrandBanner3;
import com.renrito.network.api.data.wpick.BrandBanner4;
import com.renrito.network.api.data.wpick.PersonalDeal;
import com.renrito.network.api.data.wpick.PersonalDealData;
import com.renrito.network.api.data.wpick.PersonalDealDataList;
import com.renrito.network.api.data.wpick.PersonalDealItem;
import com.renrito.network.api.data.wpick.WPickBaseType;
import com.renrito.network.api.data.wpick.WPickBrandBanner;
import com.renrito.network.api.data.wpick.WPickData;
import com.renrito.network.api.data.wpick.WPickHotKeyword;
import com.renrito.network.api.data.wpick.WPickLinkList;
import com.renrito.network.api.data.wpick.WPickListData;
import com.renrito.network.api.data.wpick.WPickPromotionBanner;
import com.renrito.network.api.data.wpick.WPickReviewIndicator;
import com.renrito.network.api.data.wpick.WPickWideBanner;
import com.renrito.network.api.data.wpick.WPickYoutube;
import com.renrito.network.common.utils.GsonUtils;

import app.log.Logger;

import java.util.ArrayList;
import java.util.Set;

/**
 * Keeps no fields of its own, so one instance can be reused across calls; all state lives in the
 * WPickData passed in and returned.
 */
public class ParseWPickList {

    /**
     * Keys that may appear in the response's "order" array; parseListByType also uses each one as
     * the name of the top-level field it reads for that section.
     */
    public static final String TYPE_WPICK           ="wmpPickTabInfo"; // 위픽
    public static final String TYPE_KEYWORD    ="popularSearch"; // 인기 검색어
    public static final String TYPE_TOP             ="topBanner"; // 상단 배너
    public static final String TYPE_QUICK           ="quickBanner"; // 퀵 배너
    public static final String TYPE_BIG           ="bigBanner"; // 대형 배너
    public static final String TYPE_PERSONAL = "personalDeal"; // 개인화 딜
    public static final String TYPE_PROMOTION_BANNER = "promotionBanner"; // 프로모션 배너

    /**
     * Keys recognized only inside promotion banner arrays; parsePromotionBanner ignores every
     * other key.
     */
    private static final String TYPE_AD_VIDEO = "adVideo"; // 광고 동영상 (프로모션 배너)
    private static final String TYPE_WIDEBANNER = "wideBanner"; // 와이드 배너 (프로모션 배너)
    private static final String TYPE_YOUTUBE = "youtube";

    /**
     * Builds the tab container by letting Gson map the tab object onto WPickListData. A null
     * object or any mapping failure yields an empty instance instead, so callers can always set
     * its type and add items.
     */
    private WPickListData getParsedTabInfo(JsonObject jObj) {
        WPickListData data = null;
        if (jObj == null) {
            data = new WPickListData();
        } else {
            // A failed mapping is logged, not rethrown, so one malformed tab does not abort the
            // whole screen parse.
            try {
                data = new Gson().fromJson(jObj, WPickListData.class);
            } catch (Exception e) {
                Logger.printStackTrace(e);
                data = new WPickListData();
            }
        }
        return data;
    }

    /**
     * Appends one object per recognized "pickBanner" element to data's own list, then refreshes
     * the paging on wPickData. data and wPickData are separate objects: items go to the tab,
     * paging goes to the screen.
     */
    private void parseWPickList(JsonObject jsonObject, WPickListData data, WPickData wPickData) {
        // With no "pickBanner" array, no items are added, but the paging below is still updated.
        JsonArray array = GsonUtils.getJsonArray(jsonObject, "pickBanner");
        if (array != null) {
            ArrayList<Object> list = data.getData();
            for (int i = 0; i < array.size(); i++) {
                JsonObject tObj = array.get(i).getAsJsonObject();
                Set<String> keys =  tObj.keySet();
                if (!keys.isEmpty()) {
                    Object obj = null;

                    // Each element is expected to wrap a single payload; only its first key
                    // decides the kind, and any further keys are ignored.
                    String key = (String)keys.toArray()[0];
                    switch (key) {
                        case "deal" :
                            obj = ParseNPDeal.doParse(GsonUtils.getJsonObject(tObj, "deal"));
                            break;
                        case "link" :
                            obj = ParseNPLink.doParse(GsonUtils.getJsonObject(tObj, "link"));
                            break;
                        case "personalDeal" :
                            JsonObject personalDeal = GsonUtils.getJsonObject(tObj, "personalDeal");
                            if (personalDeal != null) {
                                // Only the placement fields are read here; position falls back to
                                // -1 when absent.
                                obj = new PersonalDeal();
                                ((PersonalDeal)obj).setPosition(GsonUtils.getAsInt(personalDeal, "position", -1));
                                ((PersonalDeal)obj).setSection(GsonUtils.getAsString(personalDeal, "section",""));
                                ((PersonalDeal)obj).setTmpl(GsonUtils.getAsString(personalDeal, "tmpl",""));
                            }
                            break;
                        case "adLink" : {
                            JsonObject adLink = GsonUtils.getJsonObject(tObj, "adLink");
                            if (adLink != null) {
                                // When "adText" or "adToolTip" is missing, the fixed default
                                // strings below are used, so the label and tooltip are never
                                // empty. The link is optional and left unset when absent.
                                obj = new AdLink();
                                ((AdLink)obj).setAdText(GsonUtils.getAsString(adLink, "adText", "광고"));
                                ((AdLink)obj).setAdToolTip(GsonUtils.getAsString(adLink, "adToolTip", "광고를 구매한 상품으로 판매자의 광고 구매금액과 고객님의 구매타입을 고려하여 노출됩니다."));
                                JsonObject jLink = GsonUtils.getJsonObject(adLink, "link");
                                if (jLink != null) ((AdLink)obj).setLink(ParseNPLink.doParse(jLink));
                            }
                        } break;
                        // A missing "adVideo" object makes parseAdVideo return null, so nothing is
                        // added for this element.
                        case "adVideo": {
                            obj = parseAdVideo(GsonUtils.getJsonObject(tObj,"adVideo"));
                            break;
                        }
                        // Builds one of four brand banner classes chosen by the "type" field,
                        // compared without case. For example, "bnd2" gives a BrandBanner2 and
                        // "BND5" gives nothing.
                        case "brandBanner" : {
                            JsonObject brand = GsonUtils.getJsonObject(tObj, "brandBanner");
                            if (brand != null) {
                               String type = GsonUtils.getAsString(brand, "type", "");
                               WPickBrandBanner banner = null;
                               if (type.equalsIgnoreCase("BND1")) {
                                   banner = new BrandBanner1();
                               } else if (type.equalsIgnoreCase("BND2")) {
                                   banner = new BrandBanner2();
                               } else if (type.equalsIgnoreCase("BND3")) {
                                   banner = new BrandBanner3();
                               } else if (type.equalsIgnoreCase("BND4")) {
                                   banner = new BrandBanner4();
                               } else {
                                   // This break leaves the switch with obj still null, so an
                                   // unknown brand type adds nothing to the list.
                                   break; //이도 저도 아니면 break
                               }
                               banner.setType(type);
                               banner.setMainTitle(GsonUtils.getAsString(brand, "mainTitle", ""));
                               banner.setSubTitle(GsonUtils.getAsString(brand, "subTitle", ""));
                               banner.setTitle(GsonUtils.getAsString(brand, "title", ""));
                               banner.setLogo(GsonUtils.getAsString(brand, "logo", ""));
                               banner.setLogoImgUrl(GsonUtils.getAsString(brand, "logoImgUrl", ""));

                               // BND4 이외의 타입만 링크를 파싱
                               if (banner.getType() != null && !banner.getType().equalsIgnoreCase("BND4")) {
                                   // For BND1 to BND3, the link is converted through LinkData, and
                                   // the button label comes from its "option.buttonNm" field.
                                   JsonObject linkObj = GsonUtils.getJsonObject(brand, "link");
                                   if (linkObj != null) {
                                       Link l = ParseNPLink.convertToLink(GsonUtils.fromJson(linkObj, LinkData.class));
                                       banner.setLink(l);
                                       JsonObject optionObj = GsonUtils.getJsonObject(linkObj, "option");
                                       if (optionObj != null) {
                                           banner.setBtnText(GsonUtils.getAsString(optionObj, "buttonNm", ""));
                                       }
                                   }
                               }
                               // Items keep their array order and may mix links and deals; entries
                               // whose single key is neither, or whose parse returns null, are
                               // skipped.
                               JsonArray arr  = GsonUtils.getJsonArray(brand, "itemList");
                               if (arr != null && arr.size() > 0) {
                                   for (int z = 0; z < arr.size(); z++) {
                                       JsonObject tj = arr.get(z).getAsJsonObject();
                                       Set<String> tKeys =  tj.keySet();
                                       if (!tKeys.isEmpty()) {
                                           String tKey = (String)tKeys.toArray()[0];
                                           if (tKey.equals("link")) {
                                               Link l = ParseNPLink.doParse(GsonUtils.getJsonObject(tj, "link"));
                                               if (l != null) banner.getData().add(l);
                                           } else if (tKey.equals("deal")) {
                                               NPDeal d = ParseNPDeal.doParse(GsonUtils.getJsonObject(tj, "deal"));
                                               if (d != null) banner.getData().add(d);
                                           }
                                       }
                                   }
                               } else {
                                   // A brand banner without items is dropped: continue moves to
                                   // the next pickBanner element before obj is set.
                                   continue;
                               }
                               obj = banner;
                            }
                        } break;
                        // Adds a marker with no fields from the JSON; its presence alone places
                        // the review prompt at this position.
                        case "appReview" : {
                            WPickReviewIndicator indicator = new WPickReviewIndicator();
                            obj = indicator;
                        } break;
                        case "youtube" : {
                            obj = parseYoutube(tObj);
                            break;
                        }
                        case "wideBanner": {
                            obj = parseWideBanner(tObj);
                            break;
                        }
                    }
                    // Elements with an unknown key, or whose parser returned null, leave no trace,
                    // so list positions follow only the recognized elements.
                    if (obj != null) {
                        list.add(obj);
                    }
                }
            }
        }

        // Paging keys that are absent fall back to these defaults: page 1, totalPage 1, totalCount
        // 1 and an empty nextUrl.
        JsonObject pagingObj = GsonUtils.getJsonObject(jsonObject, "paging");
        Paging beforePaging = wPickData.getPaging();
        beforePaging.setNext(GsonUtils.getAsString(pagingObj, "nextUrl", ""));
        beforePaging.setPage(GsonUtils.getAsInt(pagingObj, "page", 1));
        beforePaging.setTotalPage(GsonUtils.getAsInt(pagingObj, "totalPage", 1));
        beforePaging.setTotalCount(GsonUtils.getAsInt(pagingObj, "totalCount", 1));
        // Page size is fixed at 20 whatever the response says.
        beforePaging.setPerPage(20);
    }

    /**
     * Converts an ad video object into an AdTargetView, or returns null when the object is
     * missing. The caller must pass the inner "adVideo" object, not the wrapping element.
     */
    private Object parseAdVideo(JsonObject adVideoObj) {
        if (adVideoObj != null) {
            Object obj = null;
            AdTargetView view = new AdTargetView();
            view.setAddId(GsonUtils.getAsString(adVideoObj, "addId", ""));
            view.setName(GsonUtils.getAsString(adVideoObj, "name", ""));
            view.setMode(GsonUtils.getAsInt(adVideoObj, "mode", -1));
            view.setDepth(GsonUtils.getAsInt(adVideoObj, "depth", -1));
            JsonObject landingObj = GsonUtils.getJsonObject(adVideoObj, "landing");
            // Landing info is set only when "landing" is valid JSON. The value is taken from
            // "valueVariation.android" and stays an empty string when that part is missing, while
            // the type defaults to -1.
            if (GsonUtils.isValidJson(landingObj)) {
                int type = GsonUtils.getAsInt(landingObj, "type", -1);
                JsonObject variationObj = GsonUtils.getJsonObject(landingObj, "valueVariation");
                String value = "";
                if (GsonUtils.isValidJson(variationObj)) {
                    value = GsonUtils.getAsString(variationObj, "android", "");
                }
                view.setLandingInfo(type, value);
            }

            // The whole source object is stored as a string alongside the parsed fields.
            view.setJson(adVideoObj.toString());
            obj = view;
            return obj;
        } else {
            return null;
        }
    }

    /**
     * Takes the wrapping element and reads its "youtube" child, returning null when that child is
     * absent. The link and deal are each optional and set only when present.
     */
    private WPickYoutube parseYoutube(JsonObject tObj) {
        WPickYoutube youtube = null;
        JsonObject youtubeObj = GsonUtils.getJsonObject(tObj, "youtube");
        if (youtubeObj != null) {
            youtube = new WPickYoutube();
            youtube.setType(GsonUtils.getAsString(youtubeObj, "type", ""));
            youtube.setVideoId(GsonUtils.getAsString(youtubeObj, "videoId", ""));
            youtube.setMainTitle(GsonUtils.getAsString(youtubeObj, "mainTitle", ""));
            youtube.setSubTitle(GsonUtils.getAsString(youtubeObj, "subTitle", ""));
            JsonObject linkObj = GsonUtils.getJsonObject(youtubeObj, "link");
            if (linkObj != null) {
                Link link = ParseNPLink.doParse(linkObj);
                youtube.setLink(link);
            }
            JsonObject dealObj = GsonUtils.getJsonObject(youtubeObj, "deal");
            if (dealObj != null) {
                NPDeal deal = ParseNPDeal.doParse(dealObj);
                youtube.setDeal(deal);
            }
        }
        return youtube;
    }

    /**
     * Takes the wrapping element and returns null when either the "wideBanner" child or its item
     * list is missing or empty. A missing "type" is treated as "TEXT".
     */
    private WPickWideBanner parseWideBanner(JsonObject json) {
        WPickWideBanner banner = null;
        JsonObject bannerObj = GsonUtils.getJsonObject(json, "wideBanner");
        if (bannerObj != null) {
            banner = new WPickWideBanner();
            banner.setBannerNo(GsonUtils.getAsInt(bannerObj, "bannerNo", 0));
            banner.setType(GsonUtils.getAsString(bannerObj, "type", "TEXT"));
            banner.setTitle(GsonUtils.getAsString(bannerObj, "title", ""));
            // Only "IMG" banners get a background. It is attached only when the link exists and
            // has an "option" object; a link without options is converted but then discarded.
            if (banner.getType() !=null && banner.getType().equalsIgnoreCase("IMG")) {
                JsonObject linkObj = GsonUtils.getJsonObject(bannerObj, "link");
                if (linkObj != null) {
                    WPickWideBanner.Background background = new WPickWideBanner.Background();
                    Link l = ParseNPLink.convertToLink(GsonUtils.fromJson(linkObj, LinkData.class));
                    background.setLink(l);
                    JsonObject optionObj = GsonUtils.getJsonObject(linkObj, "option");
                    if (optionObj != null) {
                        background.setArrowImg(GsonUtils.getAsString(optionObj, "arrowIconUrl", ""));
                        background.setBtnColor(GsonUtils.getAsString(optionObj, "buttonBgColor", ""));
                        background.setBtnText(GsonUtils.getAsString(optionObj, "buttonNm", ""));
                        background.setBgColor(GsonUtils.getAsString(optionObj, "imgBgColor", ""));

                        banner.setBackground(background);
                    }
                }

            }

            // As with brand banners, only "link" and "deal" items are kept. For example, an
            // itemList of one deal and one unknown key yields a banner with a single entry.
            JsonArray array = GsonUtils.getJsonArray(bannerObj, "itemList");
            if (array != null && array.size() > 0) {
                for (int i = 0; i < array.size(); i++) {
                    JsonObject tj = array.get(i).getAsJsonObject();
                    Set<String> tKeys = tj.keySet();
                    if (tKeys.size() > 0) {
                        String tKey = (String) tKeys.toArray()[0];
                        if (tKey.equals("link")) {
                            Link l = ParseNPLink.doParse(GsonUtils.getJsonObject(tj, "link"));
                            if (l != null) banner.getData().add(l);
                        } else if (tKey.equals("deal")) {
                            NPDeal d = ParseNPDeal.doParse(GsonUtils.getJsonObject(tj, "deal"));
                            if (d != null) banner.getData().add(d);
                        }
                    }
                }
            } else {
                // itemList 가 비어 있으면 배너를 만들지 않음
                banner = null;
            }
        }
        return banner;
    }

    /**
     * Adds one WPickPromotionBanner section whenever the array is non-empty, even if none of its
     * elements is an ad video, wide banner or YouTube entry. In that case the section's list stays
     * empty.
     */
    private void parsePromotionBanner(JsonArray array, String type, WPickData data) {
        if (array != null && array.size()> 0) {
            ArrayList<Object> list = new ArrayList<>();
            // Items are added afterwards to the same list object that was handed to the
            // constructor.
            WPickBaseType pick = new WPickPromotionBanner(list);
            pick.setType(type);
            for (int i = 0; i< array.size(); i++) {
                JsonObject tObj = array.get(i).getAsJsonObject();
                Set<String> keys = tObj.keySet();
                if (!keys.isEmpty()) {
                    String key = (String) keys.toArray()[0];
                    Object obj = null;
                    switch (key) {
                        case TYPE_AD_VIDEO: {
                            obj = parseAdVideo(GsonUtils.getJsonObject(tObj, TYPE_AD_VIDEO));
                            break;
                        }
                        case TYPE_WIDEBANNER: {
                            obj = parseWideBanner(tObj);
                            break;
                        }
                        case TYPE_YOUTUBE: {
                            obj = parseYoutube(tObj);
                            break;
                        }
                    }
                    if (obj != null) {
                        list.add(obj);
                    }
                }
            }
            // The section goes at the end of the screen list, so its place follows the position of
            // its key in "order".
            data.getList().add(pick);
        }
    }

    /**
     * Dispatches one "order" key to the matching builder and appends at most one section to data.
     * Unknown keys fall through the switch and add nothing.
     */
    private void parseListByType(JsonObject json, String type, WPickData data) {
        switch (type) {
            case TYPE_WPICK: {
                JsonObject wmpPickTabInfo = GsonUtils.getJsonObject(json, type);
                parseWPickAllList(wmpPickTabInfo, type, data);
                break;
            }
            case TYPE_KEYWORD: {
                // The keyword section carries only its type; no field of the response is read for
                // it.
                WPickBaseType pick = new WPickHotKeyword();
                pick.setType(type);
                data.getList().add(pick);
                break;
            }
            case TYPE_TOP:
            case TYPE_QUICK:
            case TYPE_BIG: {
                JsonArray array = GsonUtils.getJsonArray(json, type);
                // Top, quick and big banners share one path, and a missing or empty array skips
                // the section entirely.
                if (array != null && array.size() > 0) {
                    WPickLinkList pick = new WPickLinkList();
                    pick.setType(type);
                    pick.setLinkList(new ParseNPLink().doParseList(array));
                    data.getList().add(pick);
                }
                break;
            }
            case TYPE_PROMOTION_BANNER: {
                parsePromotionBanner(GsonUtils.getJsonArray(json, type), type, data);
                break;
            }
            // Unlike the other cases, this one reads the fixed "personalDeal" field; position
            // defaults to -1 and section and tmpl to empty strings.
            case TYPE_PERSONAL: {
                JsonObject personal = GsonUtils.getJsonObject(json, "personalDeal");
                if (personal != null) {
                     PersonalDeal pick = new PersonalDeal();
                    pick.setType(type);
                    pick.setPosition(GsonUtils.getAsInt(personal, "position", -1));
                    pick.setSection(GsonUtils.getAsString(personal, "section",""));
                    pick.setTmpl(GsonUtils.getAsString(personal, "tmpl",""));
                    data.getList().add(pick);
                }
                break;
            }
        }
    }
    /**
     *   위픽 화면 데이터 파싱
     * @param json
     * @param parseData
     * @param sectionType
     */
    public WPickData parseJson(JsonObject json, WPickData parseData, int sectionType) {
        // Section type 5 means the JSON is a next page of the pick tab and goes to
        // parseJsonTabList, which needs parseData to be the result of an earlier parse.
        if (sectionType ==5) {
            // next URL 로 가져온 데이터 파싱
            return parseJsonTabList(json, parseData);

        } else {
            // With existing data, the new tab items are appended to the first WPickListData found
            // in the list, and the paging is refreshed.
            if (parseData != null) { // 상단 이외의 데이터 파싱
                ArrayList<WPickBaseType> baseTypes = parseData.getList();
                WPickListData beforeTabData = null;
                for (int i = 0; i< baseTypes.size(); i++) {
                    WPickBaseType tData = baseTypes.get(i);
                    if (tData instanceof WPickListData) {
                        beforeTabData = (WPickListData)tData;
                        break;
                    }
                }
                // If no tab list exists yet, a new one is created, but it is never added to
                // parseData, so its items are not attached.
                if (beforeTabData == null) beforeTabData = new WPickListData();

                JsonObject tabInfo = GsonUtils.getJsonObject(json, TYPE_WPICK);
                parseWPickList(tabInfo, beforeTabData,parseData);
                return parseData;
            } else {
                // A first load starts from a new WPickData and builds sections strictly in the
                // order the response lists them.
                parseData = new WPickData();
                String newImgUrl = GsonUtils.getAsString(json, "newImgUrl", "");
                parseData.setNewIconUrl(newImgUrl);
                JsonArray order = GsonUtils.getJsonArray(json, "order");
                // order 순서대로 파싱
                for (int i = 0; i<order.size(); i++) {
                    // Each entry of "order" is read as a string key, such as "topBanner", and
                    // dispatched by type.
                    String tKey = order.get(i).getAsString();
                    parseListByType(json,tKey,parseData);
                }
            }
        }
        return parseData;
    }

    /**
     *   마지막 탭 데이터를 다시 파싱
     * @param json
     * @param originData
     */
    public WPickData parseJsonTabList(JsonObject json, WPickData originData) {
        // Only replaces the last entry when it is a tab list. Because parseWPickAllList appends
        // the new tab, it stays last; any other last entry leaves originData unchanged.
        WPickBaseType type = originData.getList().get(originData.getList().size()-1);
        if (type instanceof WPickListData) {
            originData.getList().remove(originData.getList().size()-1);
            JsonObject tabInfo = GsonUtils.getJsonObject(json, TYPE_WPICK);
            parseWPickAllList(tabInfo , TYPE_WPICK, originData);
        }
        return originData;
    }

    /**
     * Fills a fresh tab container from the tab object, then appends it to the end of the screen
     * list. It also updates the screen's paging through parseWPickList.
     */
    private void parseWPickAllList(JsonObject wmpPickTabInfo, String type, WPickData data) {
        WPickListData tabData = getParsedTabInfo(wmpPickTabInfo);
        tabData.setType(type);
        parseWPickList(wmpPickTabInfo, tabData, data);
        data.getList().add(tabData);
    }

    /**
     * Builds one PersonalDealData per group whose scrollType is exactly "V" or "H" and that has a
     * "data" array. Other groups are skipped.
     */
    public PersonalDealDataList parsePersonalDeal(JsonArray json, boolean isEmptyDealView) {
        final String TYPE_V = "V";
        final String TYPE_H = "H";
        PersonalDealDataList dataList = new PersonalDealDataList();
        if (json != null) {
            for (int i = 0; i < json.size(); i++) {
                JsonObject tObj = json.get(i).getAsJsonObject();
                String scrollType = GsonUtils.getAsString(tObj, "scrollType", "");
                // The comparison is case-sensitive, so "v" or an empty scrollType drops the group.
                if (scrollType.equals(TYPE_V) || scrollType.equals(TYPE_H)) {
                    JsonArray array = GsonUtils.getJsonArray(tObj, "data");
                    if (array != null ) {
                        // An empty data array is kept only when isEmptyDealView is true. For
                        // example, [] with false yields no group, and with true an empty group.
                        if (isEmptyDealView || array.size()>0) {
                            PersonalDealData personalDealData = new PersonalDealData();
                            personalDealData.setScrollType(scrollType);
                            String text = null;
                            // Only horizontal groups read the text, ad label, tooltip and index;
                            // vertical groups leave these unset and their text stays null.
                            if (scrollType.equals(TYPE_H)) {
                                text = GsonUtils.getAsString(tObj, "text", "");
                                personalDealData.setText(text);
                                personalDealData.setAdText(GsonUtils.getAsString(tObj, "adText", ""));
                                personalDealData.setAdToolTip(GsonUtils.getAsString(tObj, "adToolTip", ""));

                                personalDealData.setIdx(GsonUtils.getAsInt(tObj, "idx", -1));
                            }
                            // 공통 값
                            personalDealData.setAdBaseLogUrl(GsonUtils.getAsString(tObj, "adBaseLogUrl", ""));
                            personalDealData.setAdLogTimeOut(GsonUtils.getAsInt(tObj, "adLogTimeOut", 0));
                            for (int j = 0; j < array.size(); j++) {
                                JsonObject dataObj = array.get(j).getAsJsonObject();
                                PersonalDealItem item = new PersonalDealItem();
                                item.setNpDeal(ParseNPDeal.doParse(dataObj));
                                item.setIdx(GsonUtils.getAsInt(dataObj, "idx", -1));
                                // The "ad" field is used only when it is a JSON object; otherwise
                                // the item's ad values are left as they were.
                                JsonObject adObj = dataObj.get("ad") != null && dataObj.get("ad").isJsonObject() ? dataObj.getAsJsonObject("ad") : null;
                                if (adObj != null) {
                                    item.getAd().setApt(GsonUtils.getAsString(adObj, "apt", ""));
                                    item.getAd().setAddId(GsonUtils.getAsString(adObj, "addId", ""));
                                }

                                item.setTraceCode(GsonUtils.getAsString(dataObj, "traceCode", ""));
                                // Every item of a group gets the group's text. For example, an "H"
                                // group with text "Top picks" and three deals gives three items
                                // all carrying "Top picks", while a "V" group gives items with
                                // null text.
                                item.setText(text);
                                personalDealData.getData().add(item);
                            }
                            // Groups keep their array order, and the result is never null, even
                            // when json is null.
                            dataList.getPersonalDealData().add(personalDealData);
                        }
                    }
                }
            }
        }
        return dataList;
    }
}
