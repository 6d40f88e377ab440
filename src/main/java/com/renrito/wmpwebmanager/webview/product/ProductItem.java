/*
 * Product data read from JSON by Gson through the serialized field names and exposed by getters;
 * the product id and type override BridgeResult.
 */
package com.renrito.wmpwebmanager.webview.product;

import com.google.gson.annotations.SerializedName;

public class ProductItem extends BridgeResult {

	@SerializedName("image_url")
	private String imageUrl;

	@SerializedName("is_adult")
	private boolean isAdult;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("status")
	private String status;

	/**
	 * Stays -1 when the JSON has no type field.
	 */
	@SerializedName("type")
	private int type = -1;

	public String getImageUrl() {
		return imageUrl;
	}

	public boolean getIsAdult() {
		return isAdult;
	}

	@Override
	public String getProductId() {
		return productId;
	}

	public String getStatus() {
		return status;
	}

	@Override
	public int getType() {
		return type;
	}

}
