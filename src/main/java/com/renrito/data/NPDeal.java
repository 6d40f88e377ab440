/*
 * Extends Deal with the list-item fields of one product deal, most of them filled by Gson, some
 * under remapped JSON names. Many string getters turn a null field into "", and getLables creates
 * and keeps an empty list on its first read. Stickers come in two forms. setStickerV2WithInfo
 * converts a DealStickerV2 into the DealListSticker layout through getLegacyStickerData and then
 * stores both, so getSticker and getStickerLabels read from the same input. setAdType creates an
 * AdInfo when none exists yet.
 */
package com.renrito.data;

import android.text.TextUtils;

import app.log.Logger;
import com.google.gson.annotations.SerializedName;
import com.renrito.network.api.data.ad.Tracker;

import java.util.ArrayList;
import java.util.List;

public class NPDeal extends Deal {

	/**
	 * Reference price type codes for refPriceType; this class stores that field without checking
	 * it against these values.
	 */
	public static final String REF_PRICE_TYPE_BIZ	= "BIZ";
	public static final String REF_PRICE_TYPE_WMP	= "WMP";
	public static final String REF_PRICE_TYPE_CHN	= "CHN";
	public static final String REF_PRICE_TYPE_BLK	= "BLK";
	public static final String REF_PRICE_TYPE_ONE	= "ONE";
	public static final String REF_PRICE_TYPE_LIM	= "LIM";

	// 판매중(A), 판매종료(S)
	public static final String SALE_STATUS_ABLE_SALE	= "A"; // 판매중
	public static final String SALE_STATUS_SOLD_OUT	= "S"; // 판매종료
	
	@SerializedName("ad")
	AdInfo ad;																//광고관련 필드
	@SerializedName("tracker")
	Tracker tracker;

	String refPriceType;
	String priceMaskingText; //가격 노출 문구
	@SerializedName("catalog")
	public PcCatalog searchPCCatalog = null;								// PC 카탈로그
	/**
	 * shipGuide is matched by its field name, while shipGuideV1 comes from the key "shipGuide_v1".
	 */
	private ShipGuide shipGuide;											//배송안내
	@SerializedName("shipGuide_v1")
	private ShipGuide shipGuideV1;											//배송안내
	@SerializedName("displayPosition")
	private int displayPosition = 0;

	private DealLink link;											//딜 상세 정보에 대한 ID값 및 키값을 가지고 있음
	/**
	 * Null until setStickerV2 or setStickerV2WithInfo stores a value; getStickerLabels and
	 * isNeedCheckIfExistStickerV2 both test for that null.
	 */
	private DealStickerV2 stickerV2 = null;								//스티커 정보
	String freeCondition; 													//딜아이템 무료배송 조건
	private String discountText = "";										//할인 정보
	private String linkInfo = "";											//딜 상세 정보에 대한 ID값 및 키값을 가지고 있음
	private String linkType = "";											//딜 상품의 타입
	String autoLabel1; 														//딜아이템 자동 라벨1
	String autoLabel2; 														//딜아이템 자동 라벨2
	String salesCountSuffix; 
	private String adultLimitYn = "";
	DealListSticker sticker;
	@SerializedName("labelList")
	ArrayList<DealLabel> lables; 
	String shipText;
	private String saleStatus = "";											//딜 판매상태

	private int discountPrice = 0;											// 딜가
	private String refPriceText = "";

	/**
	 * 기존 스티커 데이터 형식으로 변경한다.
     */
	private DealListSticker.StickerPosition getLegacySticker(StickerItem stickerData) {
		// Both the square and the wide entries must be present, because getUrl is called on each
		// without a null check.
		DealListSticker.StickerPosition stickerPosition = new DealListSticker.StickerPosition();
		stickerPosition.setSquareImgUrl(stickerData.getSquare().getUrl());
		stickerPosition.setWideImgUrl(stickerData.getWide().getUrl());

		return stickerPosition;
	}


	/**
	 * 기존 스티커 데이터 형식으로 변경한다. DealStickerV2 -> DealListSticker
     */
	private DealListSticker getLegacyStickerData(DealStickerV2 stickerData) {
		// stickerData itself must not be null. A null sticker list logs an info line and returns
		// null instead of an empty DealListSticker.
		List<StickerItem> datas = stickerData.getStickers();
		DealListSticker stickerLegacySort = null;
		if( datas != null ) {
			stickerLegacySort = new DealListSticker();

			// Items are placed by the dispPos string. For positions "1", "3", "9", position1 and
			// position3 are set and "9" is logged as an error and dropped. A later item with the
			// same position overwrites the earlier one.
			for( StickerItem data : datas ) {
				if( "1".equals( data.getDispPos() ) ) {
					stickerLegacySort.setPosition1( getLegacySticker(data) );
				} else if( "2".equals( data.getDispPos() ) ) {
					stickerLegacySort.setPosition2( getLegacySticker(data) );
				} else if( "3".equals( data.getDispPos() ) ) {
					stickerLegacySort.setPosition3( getLegacySticker(data) );
				} else if( "4".equals( data.getDispPos() ) ) {
					stickerLegacySort.setPosition4( getLegacySticker(data) );
				} else {
					Logger.error("StickerV2", "지정되지 않은 Display Position 입니다. position = " + data.getDispPos() );
				}
			}

		} else {
			Logger.info("StickerV2", "스티커가 존재 하지 않습니다. Deal Id = " + stickerData.getLinkInfo() );
		}
		return stickerLegacySort;
	}
	
	public AdInfo getAd() {
		return ad;
	}
	public String getAdType() {
		// A missing AdInfo and an empty or null ad type both yield "".
		if(ad != null && !TextUtils.isEmpty(ad.getAdType())) {
			return ad.getAdType();
		}
		return "";
	}
	public String getAdultLimitYn() {
		return adultLimitYn;
	}
	public String getAutoLabel1() {
		return (autoLabel1 != null) ? autoLabel1 : "";	
	}
	public String getAutoLabel2() {
		return (autoLabel2 != null) ? autoLabel2 : "";	
	}
	
	public int getDiscountPrice() {
		return discountPrice;
	}

	public String getDiscountText() {
		return discountText;
	}
	public int getDisplayPosition() {
		return displayPosition;
	}
	public String getFreeCondition() {
		return (freeCondition != null) ? freeCondition : "";
	}
	public ArrayList<DealLabel> getLables() {
		// The new list is stored in the field, so anything a caller adds to the returned list
		// stays on the deal.
		if(lables == null) {
			lables = new ArrayList<DealLabel>();
		}
		
		return lables;
	}
	public String getLinkInfo() {
		return linkInfo;
	}
	public DealLink getLink() {
		return link;
	}
	public PriceComparison getPriceComparison() {
		return priceComparison;
	}
	public String getLinkType() {
		return linkType;
	}

	/**
	 * Declared among the getters and not annotated, so Gson fills it by its field name.
	 */
	PriceComparison priceComparison;

	public String getPriceMaskingText() {
		return (priceMaskingText != null) ? priceMaskingText : "";
	}
	
	public String getRefPriceText() {
		return refPriceText;
	}

	public String getRefPriceType() {
		return (refPriceType != null) ? refPriceType : "";
	}
	public String getSaleStatus() {
		return saleStatus;
	}
	public String getSalesCountSuffix() {
		return (salesCountSuffix != null) ? salesCountSuffix : "";	
	}
	
	public ShipGuide getShipGuide() {
		return shipGuide;
	}

	public ShipGuide getShipGuideV1() {
		return shipGuideV1;
	}

	public String getShipText() {
		return (shipText != null) ? shipText : "";
	}
	public DealListSticker getSticker() {
		return sticker;
	}

	/**
	 * DealStickerV2의 라벨 목록을 반환한다. 없으면 빈 목록을 반환한다.
     */
	public List<Object> getStickerLabels() {
		if( stickerV2 != null ) {
			// A null label list becomes a fresh empty list, so callers never receive null.
			return stickerV2.getLabels() == null ? new ArrayList<>() : stickerV2.getLabels();
		}

		return new ArrayList<>();
	}
	public Tracker getTracker() {
		return tracker;
	}
	public boolean isNeedCheckIfExistStickerV2() {
		// True when no V2 sticker has been stored yet.
		return stickerV2 == null;
	}
	public void setAd(AdInfo ad) {
		this.ad = ad;
	}
	public void setAdType(String type) {
		// The AdInfo is created on demand so the type can be set before any setAd call; a later
		// setAd replaces this object.
		if(ad == null) {
			ad = new AdInfo();
		}
		ad.setAdType(type);
	}
	public void setAdultLimitYn(String yn) {
		adultLimitYn = yn;
	}

	public void setAutoLabel1(String label) {
		autoLabel1 = label;
	}

	public void setAutoLabel2(String label) {
		autoLabel2 = label;
	}

	public void setDiscountPrice(int discountPrice) {
		this.discountPrice = discountPrice;
	}
	public void setDiscountText(String text) {
		discountText = text;
	}
	public void setDisplayPosition(int pos) {
		displayPosition = pos;
	}

	public void setFreeCondition(String condition) {
		freeCondition = condition;
	}

	public void setLabels(ArrayList<DealLabel> labels) {
		lables = labels;
	}

	public void setLink(DealLink item) {
		link = item;
	}

	public void setLinkInfo(String info) {
		linkInfo = info;
	}
	public void setLinkType(String type) {
		linkType = type;
	}
	public void setPriceComparison(PriceComparison item) {
		priceComparison = item;
	}

	public void setPriceMaskingText(String text) {
		priceMaskingText = text;
	}
	
	public void setRefPriceText(String text) {
		refPriceText = text;
	}
	
	public void setRefPriceType(String type) {
		refPriceType = type;
	}
	
	public void setSaleStatus(String status) {
		saleStatus = status;
	}
	public void setSalesCountSuffix(String suffix) {
		this.salesCountSuffix = suffix;
	}
	public void setShipGuide(ShipGuide guide) {
		shipGuide = guide;
	}

	public void setShipGuideV1(ShipGuide shipGuide) {
		this.shipGuideV1 = shipGuide;
	}

	public void setShipText(String text) {
		shipText = text;
	}

	public void setSticker(DealListSticker sticker) {
		this.sticker = sticker;
	}

	public void setStickerV2(DealStickerV2 sticker) {
		this.stickerV2 = sticker;
	}

	public void setStickerV2WithInfo(DealStickerV2 sticker) {

		// 스티커 호환 처리
		setSticker(getLegacyStickerData(sticker));
		setStickerV2(sticker);

	}
	public void setTracker(Tracker tracker) {
		this.tracker = tracker;
	}
}
