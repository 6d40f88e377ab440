/*
 * Plain holder for three ad strings, set and read through accessors. The fields are
 * package-visible, and any field not set stays null.
 */
package com.renrito.data;

/**
 * Ad fields of a deal: the ad type and the ids the ad logs report.
 */
public class AdInfo {
	String adType;
	String apt;
	String addId;

	public String getAdType() {
		return adType;
	}

	public String getApt() {
		return apt;
	}

	public String getAddId() {
		return addId;
	}

	public void setAdType(String adType) {
		this.adType = adType;
	}

	public void setApt(String apt) {
		this.apt = apt;
	}

	public void setAddId(String addId) {
		this.addId = addId;
	}
}
