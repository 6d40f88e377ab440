package com.renrito.network.parse;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrito.data.LinkData;
import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.category.Link;
import com.renrito.network.api.data.category.Option;
import com.renrito.network.api.data.category.Param;
import com.renrito.network.common.utils.GsonUtils;

import app.text.StringBuilderFactory;

import java.util.ArrayList;

public class ParseNPLink {

	public static final String NPLINK_TYPE_NONE = "NONE";				/** 연결할 정보 없음 */
	public static final String NPLINK_TYPE_EVENT = "EVENT";				/** 이벤트(기획전) 상세 화면 */
	public static final String NPLINK_TYPE_PROD = "PROD";						/** 본품(pg) */
	public static final String NPLINK_TYPE_FULL_WEBVIEW = "FULL_WEBVIEW";					/** 자유 URL 웹뷰 */
	static final String NPLINK_TYPE_WONDER_WEBVIEW = "WONDER_WEBVIEW";	/** 자유 URL 웹뷰 */
	static final String NPLINK_TYPE_URL = "URL";						/** 외부 WEB URL */
	static final String NPLINK_TYPE_LIVE_EVENT = "LIVE_EVENT";				/** 생중계 */
	public static final String NPLINK_TYPE_SEARCH = "SEARCH";							/** 검색 */
	public static final String NPLINK_TYPE_WONDER_CULTURE = "TICKET";					/** 문화권역 */
	static final String NPLINK_TYPE_MENU_LOCATION = "MENU_LOCATION";				/** 특정 메뉴로 이동하여 해당 메뉴에 대해서 카테고리 메뉴 노출 */
	public static final String NPLINK_TYPE_EXHIBIT = "EXHIBIT";						/** 기획전(프로모션) 웹뷰 */
	public static final String NPLINK_TYPE_CATEGORY = "CATEGORY";						/** 서브카테고리 강제오픈 */
	private static final String NPLINK_TYPE_GNB = "GNB";							/** 메인화면 GNB 강제오픈 */
	public static final String NPLINK_TYPE_CATEGORY_GROUP = "CATEGORY_GROUP";				/** 서브카테고리 그룹 강제오픈 */
	public static final String NPLINK_TYPE_TOUR = "TOUR";							/** 투어 */
	public static final String NPLINK_TYPE_WSTYLE_MAIN = "WSTYLE_MAIN";	        /** W.STYLE MAIN */
	public static final String NPLINK_TYPE_WSTYLE_DEAL = "WSTYLE_DEAL";                /** W.STYLE 딜 */
	public static final String NPLINK_TYPE_WSTYLE_PROD = "WSTYLE_PROD";                /** W.STYLE 본품 */
	public static final String NPLINK_TYPE_WSTYLE_CATEGORY = "WSTYLE_CATEGORY";        /** W.STYLE 카테고리 */
	public static final String NPLINK_TYPE_WSTYLE_BRAND = "WSTYLE_BRAND";              /** W.STYLE 브랜드 */
	public static final String NPLINK_TYPE_WSTYLE_PROMOTION = "WSTYLE_PROMOTION";      /** W.STYLE PROMOTION */
	public static final String NPLINK_TYPE_WSTYLE_BRAND_ALL = "WSTYLE_BRAND_ALL";      /** W.STYLE 브랜드 리스트*/
	public static final String NPLINK_TYPE_WSTYLE_WEEKLY = "WSTYLE_WEEKLY";            /** W.STYLE 요일별 랜덤 */
	static final String NPLINK_TYPE_APP_CALL = "APP_CALL";                       /** APP 기능 호출 */
	public static final int NPLINK_TYPE_INT_VALUE_CATEGORY_GROUP = 0;        	/** app내부 탭 그룹 연결 예외 처리 링크 */
	public static final int NPLINK_TYPE_INT_VALUE_CATEGORY = 1;				/** app내부 탭 연결 예외 처리 링크 */
	private static final String NPLINK_TYPE_DIRECT_CS = "DIRECT_CS";				/** 고객센터 이동 */
	public static final String NPLINK_TYPE_DEAL = "DEAL";                             /** 딜 상세페이지 이동 */
	public static final String NPLINK_TYPE_LIVE_DEAL = "LIVE_DEAL";                             /** LIVE 딜 상세페이지 이동 */
	public static final String PERSONAL_WEBVIEW = "PERSONAL_WEBVIEW"; // 개인화 웹뷰
	private static final String NPLINK_TYPE_WONDER_TALK = "WONDER_TALK";			        /** 고객센터 톡 상담 화면 */
	private static final String NPLINK_TYPE_HIST_WEBVIEW = "HIST_WEBVIEW"; // 구매연동 웹뷰
	
	/**
	 * Returns an empty Link for null data, the base Link when the type is null, and null for an
	 * unknown type.
	 */
	public static Link convertToLink(LinkData data) {

		Link returnLink = new Link();
		if (data == null ) {
			return returnLink;
		}

		String npType = data.getType();
		returnLink.setNpType(npType);
		returnLink.setNpValue(data.getValue());
		returnLink.setImage(data.getImgUrl());
		returnLink.setImageAlt(data.getImgAlt());
		returnLink.setWidth(data.getImgWidth());
		returnLink.setHeight(data.getImgHeight());
		returnLink.setName(data.getLabel());
		returnLink.setValue(data.getValue());
		/*아이콘 노출 여부*/
		returnLink.setUseNewIcon("Y".equalsIgnoreCase(data.getIconUseYn()));

		LinkData.NpLinkOption option = data.getOption();

		return npType != null ? getLinkData(returnLink, npType, option) : returnLink;
	}
	public static Link doParse(JsonObject jObj) {
		return convertToLink(GsonUtils.fromJson(jObj, LinkData.class));
	}
	static Link getLinkData(Link link, String npType, LinkData.NpLinkOption option) {
		switch (npType) {
			case NPLINK_TYPE_HIST_WEBVIEW: {//구매연동 웹뷰
				link.setType(17);
				setLinkOption(link, option);
				break;
			}
			case NPLINK_TYPE_DIRECT_CS: {//고객센터 이동
				link.setType(21);
				break;
			}
			case NPLINK_TYPE_WONDER_TALK: { //고객센터 톡 상담 화면
				link.setType(21); //GOTALK
				link.setDepth(1);
				break;
			}
			case PERSONAL_WEBVIEW: {// 개인화 웹뷰. 특수처리
				link.setSubLoc(PERSONAL_WEBVIEW);
				break;
			}
			case NPLINK_TYPE_CATEGORY:
			case NPLINK_TYPE_CATEGORY_GROUP:
			{ //서브카테고리 그룹 강제오픈
				link.setMode(4);
				link.setType(8);
				link.setMenuType(4);
				// CATEGORY and CATEGORY_GROUP share settings and differ only in depth: 0 for the
				// group, 1 for a single category.
				link.setDepth(NPLINK_TYPE_CATEGORY_GROUP.equals(npType) ? 0 : 1);
				break;
			}
			case NPLINK_TYPE_URL: {//외부 웹(브라우저 형태로 열어야 하는 경우)
				link.setType(2);
				break;
			}
			case NPLINK_TYPE_SEARCH: {//검색
				link.setType(7);
				// The original value becomes the search keyword and value is replaced by the fixed
				// string "7000".
				link.setSearchKeyword(link.getValue());
				link.setValue("7000");
				break;
			}
			case NPLINK_TYPE_EXHIBIT:
			case NPLINK_TYPE_EVENT: {//기획전
				link.setMode(4);
				link.setType(17);
				String baseUrl = null;
				if (npType.equals(NPLINK_TYPE_EXHIBIT)) {
					link.setDepth(0);
					if (ApiWizard.getIntance().getAppInitInfo().getDelivery().getUrls() != null) {
						baseUrl = ApiWizard.getIntance().getAppInitInfo().getDelivery().getUrls().getPromotion();
					}
				} else {
					link.setDepth(1);
					if (ApiWizard.getIntance().getAppInitInfo().getDelivery().getUrls() != null) {
						baseUrl = ApiWizard.getIntance().getAppInitInfo().getDelivery().getUrls().getEvent();
					}
				}
				if (!TextUtils.isEmpty(baseUrl)) {
					link.setValue(baseUrl + link.getValue());
				} else {
					link.setValue("");
				}

				break;
			}
			case NPLINK_TYPE_TOUR: {//TOUR
				link.setType(5);
				link.setMode(6);
				if (option != null) {//쿼리값이 있을수 있음
					parseQuery(link, option.getQuery());
				}
				break;
			}
			case NPLINK_TYPE_FULL_WEBVIEW: {//웹뷰(풀 타입)
				link.setType(17);
				link.setMode(4);
				setLinkOption(link, option);
				break;
			}
			case NPLINK_TYPE_NONE: {
				//아무 화면 연결 안함
				break;
			}
			case NPLINK_TYPE_LIVE_EVENT: {//LIVE 이벤트
				link.setType(11);
				break;
			}
			case NPLINK_TYPE_WONDER_CULTURE: {//문화권역
				link.setType(5);
				link.setMode(5);
				if (option != null) {//쿼리값이 있을수 있음
					parseQuery(link, option.getQuery());
				}
				break;
			}
			// LIVE_DEAL ignores option, unlike DEAL and PROD.
			case NPLINK_TYPE_LIVE_DEAL:
				link.setMode(0);
				link.setType(5);
				break;
			case NPLINK_TYPE_DEAL:
			case NPLINK_TYPE_PROD: {//본품, 딜
				link.setMode(4);
				link.setType(5);
				if (npType.equals(NPLINK_TYPE_DEAL)) {
					link.setDepth(0);
				} else {
					link.setDepth(1);
				}
				if (option != null) {//쿼리값이 있을수 있음
					parseQuery(link, option.getQuery());
					setLinkOption(link, option);
				}
				break;
			}
			case NPLINK_TYPE_WONDER_WEBVIEW: {//자유 URL
				link.setType(22);
				break;
			}
			case NPLINK_TYPE_MENU_LOCATION: {/** 특정 메뉴로 이동하여 해당 메뉴에 대해서 카테고리 메뉴 노출 */
				// Without an option, MENU_LOCATION returns the link with none of the menu fields
				// set.
				if (option == null) {
					break;
				}
				link.setType(8); /* 메뉴 type */
				String menuLink = link.getValue();
				if (menuLink != null) {
					if (menuLink.equalsIgnoreCase("WONDER")) {
						link.setMenuType(17);
					} else if (menuLink.equalsIgnoreCase("BIZ")) {
						link.setMenuType(22);
					}
				}
				link.setGnbId(option.getGnbId()); /* GNB ID */
				link.setDepth(option.getDepth()); /* depth */

				int cateCd = option.getCateCd(); /* 카테고리 코드 */
				// A category code of 0 means the GNB id itself becomes the value, e.g. gnbId 3
				// with cateCd 0 gives "3".
				if (cateCd == 0) {
					link.setValue(StringBuilderFactory.create("").append(link.getGnbId()).toString());
				} else {
					link.setValue("" + cateCd);
				}
				break;
			}
			case NPLINK_TYPE_GNB: {//GNB 강제 오픈
				link.setType(8);
				// GNB links always point at GNB id 110000; the option only adds depth and
				// sub-location.
				link.setGnbId(110000);
				if (option != null) {//쿼리값이 있을수 있음
					link.setDepth(option.getDepth());
					link.setSubLoc("" + option.getCateCd());
				}
				break;
			}

			case NPLINK_TYPE_WSTYLE_WEEKLY:
			case NPLINK_TYPE_WSTYLE_MAIN: /*W.STYLE 핫소스, FULL WEBVIEW 연결*/
			case NPLINK_TYPE_WSTYLE_DEAL:/*W.STYLE WEBDEAL, 딜상세 연결*/
			case NPLINK_TYPE_WSTYLE_PROD:/*W.STYLE 본품*/
			case NPLINK_TYPE_WSTYLE_CATEGORY:/*W.STYLE 카테고리*/
			case NPLINK_TYPE_WSTYLE_BRAND:/*W.STYLE 브랜드*/
			case NPLINK_TYPE_WSTYLE_PROMOTION: /*W.STYLE PROMOTION*/
			case NPLINK_TYPE_WSTYLE_BRAND_ALL: {/*W.STYLE 브랜드 리스트*/
				WStyleLinkConverter converter = new WStyleLinkConverter();

				Link linkData = converter.convertLink(link, npType);
				if (linkData != null && option != null) {
					linkData.setValue(converter.addQuery(linkData.getValue(), option.getQuery()));
				}
				// The converter may return null; setLinkOption ignores null, and then null is
				// returned for this type.
				setLinkOption(linkData, option);
				link = linkData;
				break;
			}
			default:
				// Unknown types yield null, which doParseList skips.
				link = null;
		}

		if(link != null) {
			link.setNpType(npType);
		}

		return link;

	}

	private static void parseQuery(Link link, JsonObject jObj) {
		if(link != null && jObj != null && jObj.isJsonObject()) {
			Param param = link.getParam();
			// An existing Param is kept and only its query replaced.
			if (link.getParam() == null) {
				param = new Param();
			}
			param.query = jObj;
			link.setParam(param);
		}
	}

	private static void setLinkOption(Link link, LinkData.NpLinkOption option) {
		if(link != null && option != null) {
			// An Option is created only when WMain is present, so any earlier Option stays
			// otherwise.
			Boolean wMain = option.getWMain();
			if(wMain != null) {
				Option linkOption = new Option();
				linkOption.setWMain(wMain);
				link.setOption(linkOption);
			}
		}
	}

	/**
	 * Each element must be a JSON object; its inner "link" object is what gets parsed.
	 */
	public ArrayList<Link> doParseList(JsonArray jObj) {
		ArrayList<Link> list = new ArrayList<>();
		for (int i = 0; i < jObj.size(); i++) {
			JsonObject jLink = jObj.get(i).getAsJsonObject();
			jLink = GsonUtils.getJsonObject(jLink, "link");
			Link link = doParse(jLink);
			if (link != null) {
				list.add(link);
			}
		}
		return list;
	}

}
