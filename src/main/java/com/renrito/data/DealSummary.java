/*
 * Extends Deal with summary display fields: an exposed price, a main name, a square image URL and
 * a seller recommendation message. Only sellerRecommend has a default, the empty string; the other
 * fields stay null or 0 until they are set.
 */
package com.renrito.data;

public class DealSummary extends Deal {
	private long priceExpose;	
	private String mainName;
	private String imgAppOnecutSquare;	
	private String sellerRecommend = "";

	public String getImgAppOnecutSquare() {
		return imgAppOnecutSquare;
	}

	public String getMainName() {
		return mainName;
	}

	public long getPriceExpose() {
		return priceExpose;
	}
	
	public String getSellerRecommend() {
		return sellerRecommend;
	}

	public void setImgAppOnecutSquare(String imgAppOnecutSquare) {
		this.imgAppOnecutSquare = imgAppOnecutSquare;
	}


	public void setMainName(String mainName) {
		this.mainName = mainName;
	}

	public void setPriceExpose(long priceExpose) {
		this.priceExpose = priceExpose;
	}
	
	public void setSellerRecommend(String message) {
		sellerRecommend = message;
	}
}
