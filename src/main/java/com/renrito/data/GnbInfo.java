/*
 * Describes one navigation entry: shop type, id, name, depth, icon data, ordering index, update
 * time, bitmaps keyed by int, and an ordered collection of top-level CategoryLoc entries. The
 * constructor runs reset, which restores defaults and empties the bitmap and category collections.
 * setShopType maps an int onto a ShopType constant by its ordinal and keeps the current value when
 * none matches.
 */
package com.renrito.data;

import android.graphics.Bitmap;
import android.util.SparseArray;

import app.util.OrderedSparseArray;
import gnb.ShopType;

public class GnbInfo {
	/**
	 * ShopType.None is the default, and reset restores it.
	 */
	private ShopType shopType = ShopType.None;
	
	private int gnbId = 0;
	private String gnbName = "";
	private int depth = 0;
	private String icon = "";
	private int iconSize = 0;
	private String iconModify = "";
	private int index = 0;
	private int updatetime = 0;
	/**
	 * The caller chooses the keys, and getBitmapIcons returns null for a key that was never put.
	 */
	private SparseArray<Bitmap> bitmapIcons = new SparseArray<Bitmap>();

	private OrderedSparseArray<CategoryLoc> locs = new OrderedSparseArray<CategoryLoc>();	//gnb카테고리 최상위 locId를 가지고 있다 
	private String newIconUrl = "";

	public GnbInfo(){
		reset();
	}
	
	public Bitmap getBitmapIcons(int id) {
		return bitmapIcons.get(id);
	}
	
	public int getDepth() {
		return depth;
	}

	public int getGnb_id() {
		return gnbId;
	}

	public String getGnb_name() {
		return gnbName;
	}

	
	public String getIcon() {
		return icon;
	}
	
	public String getIconModify() {
		return iconModify;
	}
	
	public int getIconSize() {
		return iconSize;
	}
	
	public int getIndex() {
		return index;
	}
	
	public OrderedSparseArray<CategoryLoc> getLocs() {
		return locs;
	}

	public String getNewIconUrl() {
		return newIconUrl;
	}
	
	public ShopType getShopType() {
		return shopType;
	}
	
	public int getUpdatetime() {
		return updatetime;
	}
	
	/**
	 * iconSize, iconModify and newIconUrl are not restored here and keep their values across a
	 * reset.
	 */
	public void reset(){
		shopType = ShopType.None;
		
		gnbId = 0;
		gnbName = "";
		depth = 0;
		icon = "";
		index = 0;
		updatetime = 0;
		bitmapIcons.clear();
		locs.clear();
	}
	
	public void setBitmapIcons(int index, Bitmap bitmap) {
		bitmapIcons.put(index, bitmap);
	}
	
	public void setDepth(int depth) {
		this.depth = depth;
	}
	
	public void setGnb_id(int gnb_id) {
		this.gnbId = gnb_id;
	}
	
	public void setGnb_name(String gnb_name) {
		this.gnbName = gnb_name;
	}
	
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public void setIconModify(String modify) {
		this.iconModify = modify;
	}
	
	public void setIconSize(int iconSize) {
		this.iconSize = iconSize;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	/**
	 * The collection passed in is stored as is, so a later reset clears that same object.
	 */
	public void setLocs(OrderedSparseArray<CategoryLoc> locs) {
		this.locs = locs;
	}

	public void setNewIconUrl( String url ) {this.newIconUrl = url; }
	
	// 일치하는 타입이 없으면 기존 값을 유지한다
	public void setShopType(int type) {
		// A constant's ordinal equals its position in values(), so type 0 picks the first
		// constant, and a negative or out-of-range type matches nothing.
		for (int i = 0; i < ShopType.values().length; i++) {
			if (ShopType.values()[i].ordinal() == type) {
				this.shopType = ShopType.values()[i];
				return;
			}
		}
	}
	
	public void setUpdatetime(int updatetime) {
		this.updatetime = updatetime;
	}
}
