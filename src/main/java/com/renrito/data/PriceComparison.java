/*
 * Plain holder for five price-comparison texts. They are kept as strings with no parsing, and a
 * price and its unit are stored separately.
 */
package com.renrito.data;

/**
 * Price-comparison line of a deal: the lowest price found elsewhere, its channel and texts.
 */
public class PriceComparison {
	/**
	 * The lowest price as text; epMinPriceUnit holds its unit.
	 */
	String epMinPrice;
	String epChannelNm;
	String epInfo;
	String epMinPriceUnit;
	String epComparisonText;

	public String getEpMinPrice() {
		return epMinPrice;
	}

	public String getEpChannelNm() {
		return epChannelNm;
	}

	public String getEpInfo() {
		return epInfo;
	}

	public String getEpMinPriceUnit() {
		return epMinPriceUnit;
	}

	public String getEpComparisonText() {
		return epComparisonText;
	}

	public void setEpMinPrice(String epMinPrice) {
		this.epMinPrice = epMinPrice;
	}

	public void setEpChannelNm(String epChannelNm) {
		this.epChannelNm = epChannelNm;
	}

	public void setEpInfo(String epInfo) {
		this.epInfo = epInfo;
	}

	public void setEpMinPriceUnit(String epMinPriceUnit) {
		this.epMinPriceUnit = epMinPriceUnit;
	}

	public void setEpComparisonText(String epComparisonText) {
		this.epComparisonText = epComparisonText;
	}
}
