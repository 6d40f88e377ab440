/*
 * Gson-mapped label attached to a deal: the JSON keys labelNm, dispType and imgUrl fill the name,
 * type and image URL fields, which the getters and setters read and write directly.
 */
package com.renrito.data;

import com.google.gson.annotations.SerializedName;

public class DealLabel {
    @SerializedName("labelNm")
	String labelName;
    @SerializedName("dispType")
	String labelType;
    @SerializedName("imgUrl")
	String imageUrl;

	public String getImgUrl() {
		return imageUrl;
	}
	
	public String getName() {
		return labelName;
	}
	
	public String getType() {
		return labelType;
	}
	
	public void setImgUrl(String imgUrl) {
		this.imageUrl = imgUrl;
	}
	
	public void setName(String name) {
		this.labelName = name;
	}
	
	public void setType(String type) {
		this.labelType = type;
	}
}
